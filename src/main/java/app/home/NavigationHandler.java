/*
 * Gives HomeController's no-argument callbacks their action, chosen by index. Indices 0 to 3 open
 * my program, the timeline, news and friends inside the host FragmentActivity, and 4 starts
 * LoginActivity. fragment must be a HomeFragment, since each case casts it.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.friends.FriendsFragment;
import app.myprogram.MyProgramFragment;
import app.news.NewsFragment;
import timeline.TimelineFragment;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.login.LoginActivity;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class NavigationHandler extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
            FragmentActivity activity = ((HomeFragment)this.fragment).getFragmentActivity();
            // When getFragmentActivity returns null the click does nothing; cases 1 to 3 follow
            // the same rule.
            if (activity != null) {
                FragmentActivity.showFragment(activity, new MyProgramFragment(), null, 2, null);
            }
            return Unit.INSTANCE;
            case 1:
            activity = ((HomeFragment)this.fragment).getFragmentActivity();
            if (activity != null) {
                FragmentActivity.showFragment(activity, new TimelineFragment(), null, 2, null);
            }
            return Unit.INSTANCE;
            case 2:
            activity = ((HomeFragment)this.fragment).getFragmentActivity();
            if (activity != null) {
                FragmentActivity.showFragment(activity, new NewsFragment(), null, 2, null);
            }
            return Unit.INSTANCE;
            case 3:
            activity = ((HomeFragment)this.fragment).getFragmentActivity();
            if (activity != null) {
                FragmentActivity.showFragment(activity, new FriendsFragment(), null, 2, null);
            }
            return Unit.INSTANCE;
            case 4:
            app.base.fragment.BaseFragment hostFragment = (HomeFragment)this.fragment;
            androidx.fragment.app.FragmentActivity hostActivity = hostFragment.getActivity();
            // The Intent uses the fragment's current activity as its context and passes through
            // the singleTop helper with true before the extras are added.
            Intent intent = Extensions.singleTop(new Intent(hostActivity, LoginActivity.class), true);
            // All three extras are put with explicit null values, so the keys exist on the intent
            // but carry no data.
            intent.putExtra("fragment_name", (String)null);
            intent.putExtra("fragment_arguments", (Bundle)null);
            intent.putExtra("deeplink", (Parcelable)null);
            hostFragment.startActivity(intent);
            return Unit.INSTANCE;
        }
        // Reached only for an index outside 0 to 4; throw null throws a NullPointerException.
        throw null;
    }

    public final int index;

    public final Object fragment;

    public NavigationHandler(int index, Object fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

}
