/*
 * Handles HomeController's per-session callbacks, chosen by index. Index 0 opens the clicked
 * session's detail in the host FragmentActivity. Index 1 passes the SessionData to
 * programRepository.likeOrUnlikeSession to toggle its like. fragment must be a HomeFragment.
 */
package app.home;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class SessionClickHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
            SessionData sessionData = (SessionData) o;
            Intrinsics.checkNotNullParameter(sessionData, "sessionData");
            FragmentActivity activity = ((HomeFragment)this.fragment).getFragmentActivity();
            // Skipped when the fragment has no FragmentActivity.
            if (activity != null) {
                FragmentActivity.showFragment(activity, sessionData.getSession().getDetailFragment(), null, 2, null);
            }
            return Unit.INSTANCE;
            case 1:
            sessionData = (SessionData) o;
            Intrinsics.checkNotNullParameter(sessionData, "sessionData");
            HomeFragment homeFragment = (HomeFragment)this.fragment;
            // This may be the first read of the lazy view model, which then creates it here.
            HomeViewModel homeViewModel = homeFragment.getViewModel();
            homeViewModel.programRepository.likeOrUnlikeSession(sessionData);
            return Unit.INSTANCE;
        }
        // Any index other than 0 or 1 throws a NullPointerException through throw null.
        throw null;
    }

    public final int index;

    public final Object fragment;

    public SessionClickHandler(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

}
