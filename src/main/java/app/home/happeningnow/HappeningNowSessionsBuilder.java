/*
 * Function that fills the section's controller. It sorts the owning model's sessions by the START
 * key of SessionSortKeys, then by NAME, and adds one non-compact SessionItemModel per session,
 * keyed by the session id. The model's fields are read through the kept reference each time it
 * runs. A null sessions list adds nothing. A null callback throws on the first session, before
 * that session is added.
 */
package app.home.happeningnow;

import cz.alrenex.a4e.model.SessionData;

import app.detail.models.SessionItemModel;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class HappeningNowSessionsBuilder extends Lambda implements Function1 {
    public final HappeningNowModelBase model;

    @Override
    public Object invoke(Object o) {
        EpoxyController controller = (EpoxyController) o;
        Intrinsics.checkNotNullParameter(controller, "$receiver");
        if (model.sessions != null) {
            // sortedWith returns a new sorted list, so the model's own list keeps its order;
            // sessions with equal START are ordered by NAME.
            for (SessionData session : CollectionsKt.sortedWith(model.sessions, ComparisonsKt.compareBy(SessionSortKeys.START, SessionSortKeys.NAME))) {
                SessionItemModel sessionItemModel = new SessionItemModel();
                sessionItemModel.id(session.getSession().getId());
                sessionItemModel.sessionData = session;
                sessionItemModel.compact = false;
                if (model.onSessionClick != null) {
                    sessionItemModel.onSessionClick(model.onSessionClick);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onSessionClick");
                    throw null;
                }
                if (model.onLikeSessionClick != null) {
                    sessionItemModel.onLikeSessionClick(model.onLikeSessionClick);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onLikeSessionClick");
                    throw null;
                }
                controller.add(sessionItemModel);
            }
        }
        return Unit.INSTANCE;
    }

    public HappeningNowSessionsBuilder(HappeningNowModelBase model) {
        super(1);
        this.model = model;
    }

}
