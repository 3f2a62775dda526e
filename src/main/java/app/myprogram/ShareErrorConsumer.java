package app.myprogram;

import app.base.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * Shows share failures on the fragment instead of letting them reach the error handler.
 */
public final class ShareErrorConsumer<T> implements Consumer {
    public ShareErrorConsumer(MyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        baseFragment.showError(it);
    }

    public final MyProgramFragment fragment;
}
