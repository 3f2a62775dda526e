/*
 * Error callback of the share request that passes any failure in obtaining the share link to the
 * fragment's showError.
 */
package app.myprogram;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ShareErrorConsumer<T> implements Consumer {
    public ShareErrorConsumer(MyProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this.fragment.showError(it);
    }

    public final MyProgramFragment fragment;
}
