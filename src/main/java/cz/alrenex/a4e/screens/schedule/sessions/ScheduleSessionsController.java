package cz.alrenex.a4e.screens.schedule.sessions;

import app.detail.models.SessionItemModel;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The schedule's session list: one session row a session, in the order given (the day's sessions
 * by start); a tap on a row opens it, the like button likes or unlikes it.
 */
public final class ScheduleSessionsController extends TypedEpoxyController<List<SessionData>> {
    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;

    public ScheduleSessionsController(Function1<SessionData, Unit> onSessionClick, Function1<SessionData, Unit> onLikeSessionClick) {
        this.onSessionClick = onSessionClick;
        this.onLikeSessionClick = onLikeSessionClick;
    }

    @Override
    protected void buildModels(List<SessionData> sessions) {
        // An empty list leaves the schedule blank.
        for (SessionData sessionData : sessions) {
            // The id comes from the session id, so each session may appear only once in the list.
            new SessionItemModel()
                    .id("session_" + sessionData.getSession().getId())
                    .sessionData(sessionData)
                    .liked(sessionData.isLiked())
                    .onSessionClick(onSessionClick)
                    .onLikeSessionClick(onLikeSessionClick)
                    .addTo(this);
        }
    }
}
