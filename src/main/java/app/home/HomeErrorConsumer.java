/*
 * Routes errors from the home screen's Rx subscriptions to HomeFragment.showError. Each instance
 * holds an index and the object it reports to. HomeFragment creates one for each of its five
 * subscriptions, using indices 0 to 4, and each of those indices leads to the same showError call.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the home screen errors
 */
public final class HomeErrorConsumer<T> implements Consumer {

    @Override
    public final void accept(Object o) {
        // The item must be a non-null Throwable and fragment must be a HomeFragment, or the cast
        // or the null check throws. An index outside 0 to 4 matches no case and reaches throw
        // null, which throws a NullPointerException.
        switch (index) {
            case 0:
            HomeFragment homeFragment = (HomeFragment)this.fragment;
            Intrinsics.checkNotNullExpressionValue((Throwable)o, "it");
            homeFragment.showError((Throwable)o);
            return;
            case 1:
            homeFragment = (HomeFragment)this.fragment;
            Intrinsics.checkNotNullExpressionValue((Throwable)o, "it");
            homeFragment.showError((Throwable)o);
            return;
            case 2:
            homeFragment = (HomeFragment)this.fragment;
            Intrinsics.checkNotNullExpressionValue((Throwable)o, "it");
            homeFragment.showError((Throwable)o);
            return;
            case 3:
            homeFragment = (HomeFragment)this.fragment;
            Intrinsics.checkNotNullExpressionValue((Throwable)o, "it");
            homeFragment.showError((Throwable)o);
            return;
            case 4:
            homeFragment = (HomeFragment)this.fragment;
            Intrinsics.checkNotNullExpressionValue((Throwable)o, "it");
            homeFragment.showError((Throwable)o);
            return;
        }
        throw null;
    }

    public final int index;

    public final Object fragment;

    public HomeErrorConsumer(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

}
