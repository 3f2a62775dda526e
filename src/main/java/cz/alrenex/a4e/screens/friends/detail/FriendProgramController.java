/*
 * Shows one friend's program grouped by day. The controller keeps a single ProgramData in a
 * delegated property, and buildModels walks its day-to-sessions map. For each day it adds a
 * formatted day title, followed by one session row per session. Every session row forwards clicks
 * on the session, its like control and its venue to the three callbacks given at construction.
 */
package cz.alrenex.a4e.screens.friends.detail;

import android.content.Context;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.SessionData;

import app.friends.programs.ProgramSectionTitleModel;
import app.detail.models.SessionItemModel;
import app.ui.decoration.DatePattern;
import app.model.BoundRequest;

import com.airbnb.epoxy.EpoxyController;
import f.m.a.Extensions;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FriendProgramController extends EpoxyController {
    public static final KProperty[] $$delegatedProperties;

    private final Context context;

    private final ReadWriteProperty programData$delegate;

    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    private final Function1<String, Unit> onVenueClick;

    public FriendProgramController(Context context, Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick) {
        this.context = context;
        this.onSessionClick =  (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        // Starts with an empty map, so a build before setProgramData adds no models.
        ProgramData programData = new ProgramData("", MapsKt.emptyMap());
        this.programData$delegate = new BoundRequest(this, programData, programData);
    }

    public final ProgramData getProgramData() {
        // Index 0 is the only slot filled in the static block.
        return (ProgramData) this.programData$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setProgramData(ProgramData programData) {
        this.programData$delegate.setValue(this, $$delegatedProperties[0], programData);
    }

    @Override
    public void buildModels() {
        // Days are shown in the map's iteration order; nothing here sorts them.
        for (Map.Entry<Day, List<SessionData>> entry : getProgramData().getDaysWithSessions().entrySet()) {
            Day day = entry.getKey();
            List<SessionData> list = entry.getValue();
            ProgramSectionTitleModel programSectionTitleModel = new ProgramSectionTitleModel();
            // The prefixes keep day and session ids apart: day 5 gives "day_5" while session 5
            // gives "session_5".
            programSectionTitleModel.id("day_" + day.getId());
            Timestamp timeFrom = day.getTimeFrom();
            // A day without a start time throws NullPointerException here and stops the build,
            // rather than producing a section without a title.
            Intrinsics.checkNotNull(timeFrom);
            // The title is the day's start time in DAY_WITH_MONTH form, rendered with the context
            // stored at construction.
            String title = Extensions.format(timeFrom, this.context, false, null, DatePattern.DAY_WITH_MONTH, 6);
            // The models are not added yet, so fields are written directly; the click setters
            // of the session model check for changes made after it has been added.
            programSectionTitleModel.title = title;
            add(programSectionTitleModel);
            for (SessionData sessionData : list) {
                SessionItemModel sessionItemModel = new SessionItemModel();
                // Rows are keyed by the session's id, not by their position, so a row keeps its id
                // when sessions are reordered.
                sessionItemModel.id("session_" + sessionData.getSession().getId());
                sessionItemModel.sessionData = sessionData;
                sessionItemModel.onSessionClick(this.onSessionClick);
                sessionItemModel.onLikeSessionClick(this.onLikeSessionClick);
                sessionItemModel.onVenueClick(this.onVenueClick);
                add(sessionItemModel);
            }
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference1Impl(FriendProgramController.class, "programData", "getProgramData()Lcz/alrenex/a4e/model/ProgramData;", 0);
        $$delegatedProperties = properties;
    }
}
