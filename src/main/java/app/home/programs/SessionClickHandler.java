/*
 * Click function built in SessionCardModelBase.bind. On each click it looks up the model's current
 * onSessionClick and calls it with the captured Session, doing nothing when the callback is null.
 * The clicked View is checked for null but otherwise unused.
 */
package app.home.programs;

import android.view.View;

import cz.alrenex.a4e.model.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionClickHandler extends Lambda implements Function1 {
    public final SessionCardModelBase model;
    public final Session session;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (model.onSessionClick != null) {
            Unit result = (Unit) model.onSessionClick.invoke(session);
        }
        return Unit.INSTANCE;
    }

    public SessionClickHandler(SessionCardModelBase model, Session session) {
        super(1);
        this.model = model;
        this.session = session;
    }
}
