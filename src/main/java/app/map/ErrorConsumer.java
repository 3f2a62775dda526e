package app.map;

import app.base.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

    /**
     * Sends stream errors to the fragment's common error handling.
     */
    public final class ErrorConsumer<T> implements Consumer {
        public ErrorConsumer(MapFragment fragment) {
            this.fragment = fragment;
        }
        public final MapFragment fragment;

        @Override
        public void accept(Object value) {
            Throwable it = (Throwable) value;
            BaseFragment fragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            int defaultFlag = MapFragment.defaultFlag;
            fragment.handleError(it);
        }
    }
