/*
 * Builds one session row per stored session and hands session, like and venue taps to the three
 * callbacks given at construction. The sessions list sits behind a property delegate created in
 * the constructor. getSessions and setSessions read and write through that delegate, and
 * buildModels reads it through getSessions whenever Epoxy asks for models.
 */
package cz.alrenex.a4e.screens.myprogram;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.SessionData;

import app.model.BoundRequest;
import app.detail.models.SessionItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MyProgramController extends EpoxyController {

    // Property references handed to the delegate
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MyProgramController.class, "sessions",
                    "getSessions()Ljava/util/List;", 0))
    };

    /**
     * Holds the sessions value, which is reached only through getSessions and setSessions with the
     * first property reference.
     */
    private final ReadWriteProperty sessions$delegate;

    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    private final Function1<String, Unit> onVenueClick;

    public MyProgramController(Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick,
                               Function1<? super String, Unit> onVenueClick) {
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;

        // Starts as an empty list, so buildModels has something to iterate before setSessions is
        // called.
        List<SessionData> noSessions = CollectionsKt.emptyList();
        sessions$delegate = new BoundRequest(this, noSessions, noSessions);
    }

    @Override
    public void buildModels() {
        for (SessionData sessionData : getSessions()) {
            SessionItemModel sessionItemModel = new SessionItemModel();

            // The id gets the prefix "session_", so a session with id 42 becomes the row id
            // session_42.
            sessionItemModel.id("session_" + sessionData.getSession().getId());
            sessionItemModel.sessionData(sessionData);
            sessionItemModel.liked(sessionData.isLiked());
            sessionItemModel.onSessionClick(onSessionClick);
            sessionItemModel.onLikeSessionClick(onLikeSessionClick);
            sessionItemModel.onVenueClick(onVenueClick);

            add(sessionItemModel);
        }
    }

    public final List<SessionData> getSessions() {
        // Reads the value through the delegate, using the matching property reference from
        // $$delegatedProperties.
        return (List<SessionData>) sessions$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setSessions(List<? extends SessionData> data) {
        sessions$delegate.setValue(this, $$delegatedProperties[0], data);
    }
}
