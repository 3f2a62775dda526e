/*
 * A CardView that carries a one-argument callback fixed to a shared no-op function, which rejects
 * a null argument and otherwise returns Unit.
 */
package app.card;

import android.content.Context;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class CallbackCardView extends CardView{
    /**
     * Final and set to the one NoOpCallback singleton, so every card holds the same function and
     * invoking it has no effect beyond the null check.
     */
    public final Function1<Object, Unit> callback = NoOpCallback.INSTANCE;

    public CallbackCardView(Context ctx) {
        super(ctx);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }

    public static final class NoOpCallback extends Lambda implements Function1{

        public static final NoOpCallback INSTANCE = new NoOpCallback();

        public NoOpCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            Intrinsics.checkParameterIsNotNull(value, "receiver$0");
            return Unit.INSTANCE;
        }

    }
}
