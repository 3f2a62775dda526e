/*
 * Error handler for the marker stream that MapFragment.onViewCreated subscribes to; it casts each
 * received value to Throwable and passes it to the fragment's handleError.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

    public final class ErrorConsumer<T> implements Consumer {
        public ErrorConsumer(MapFragment fragment) {
            this.fragment = fragment;
        }
        public final MapFragment fragment;

        @Override
        public void accept(Object value) {
            Throwable it = (Throwable) value;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this.fragment.handleError(it);
        }
    }
