/*
 * Filter for pre-draw events that lets an event through only when the view has been laid out with
 * a positive width and height.
 */
package app.map;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

    public final class ViewLaidOutPredicate<T> implements Predicate {
        public ViewLaidOutPredicate(View view) {
            this.view = view;
        }
        public final View view;

        @Override
        public boolean test(Object value) {
            kotlin.Unit it = (kotlin.Unit) value;
            Intrinsics.checkNotNullParameter(it, "it");
            View view = this.view;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Both sides must be positive: a view of 1080 by 0 pixels is rejected, and one of 1080
            // by 1920 passes.
            if (view.getWidth() > 0) {
                view = this.view;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                if (view.getHeight() > 0) {
                    return true;
                }
            }

            return false;
        }
    }
