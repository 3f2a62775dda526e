/*
 * Function that fills the liked-sessions row. For each entry in the model's liked sessions, it
 * adds one SessionCardModel carrying that session data, keyed by the session id, with the model's
 * onMySessionClick as its click callback. A null userProgram or a null liked-sessions list adds
 * nothing. A null callback throws on the first session.
 */
package app.home.programs;

import cz.alrenex.a4e.model.SessionData;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyProgramSessionsBuilder extends Lambda implements Function1 {
    public final MyProgramModelBase model;

    @Override
    public Object invoke(Object o) {
        EpoxyController controller = (EpoxyController) o;
        Intrinsics.checkNotNullParameter(controller, "$receiver");
        if (model.userProgram != null) {
            Iterable likedSessions = model.userProgram.getLikedSessions();
            if (likedSessions != null) {
                // Cards are added in the order the liked sessions are returned, without sorting.
                for (SessionData sessionData : (Iterable<SessionData>) likedSessions) {
                    SessionCardModel sessionCardModel = new SessionCardModel();
                    sessionCardModel.id(sessionData.getSession().getId());
                    sessionCardModel.sessionData(sessionData);
                    if (model.onMySessionClick != null) {
                        sessionCardModel.onSessionClick(model.onMySessionClick);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onMySessionClick");
                        throw null;
                    }
                    controller.add(sessionCardModel);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public MyProgramSessionsBuilder(MyProgramModelBase model) {
        super(1);
        this.model = model;
    }


}
