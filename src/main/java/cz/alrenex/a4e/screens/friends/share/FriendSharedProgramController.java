/*
 * Builds the screen for a program someone shares. Given a UserProgramFull, buildModels adds a
 * header with the sharer's image and name. It then groups the liked sessions by the calendar date
 * of their start time and adds a date title plus session rows for each group. Nothing is added
 * until a program is set. Session rows forward session, like and venue clicks to the callbacks
 * passed to the constructor.
 */
package cz.alrenex.a4e.screens.friends.share;

import android.content.Context;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;

import app.friends.share.program.SharingUserHeaderModel;
import app.friends.programs.ProgramSectionTitleModel;
import app.detail.models.SessionItemModel;
import app.ui.decoration.DatePattern;
import app.model.BoundRequest;

import com.airbnb.epoxy.EpoxyController;
import f.m.a.Extensions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.threeten.bp.LocalDate;

public final class FriendSharedProgramController extends EpoxyController {
    public static final KProperty[] $$delegatedProperties;

    private final Context context;

    private final ReadWriteProperty userProgram$delegate;

    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    private final Function1<String, Unit> onVenueClick;

    public FriendSharedProgramController(Context context, Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick) {
        this.context = context;
        this.onSessionClick =  (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        // Starts null; buildModels checks for this and adds nothing until setUserProgram is
        // called.
        this.userProgram$delegate = new BoundRequest(this, null, null);
    }

    public final UserProgramFull getUserProgram() {
        // Index 0 is the only slot filled in the static block.
        return (UserProgramFull) this.userProgram$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setUserProgram(UserProgramFull userProgramFull) {
        this.userProgram$delegate.setValue(this, $$delegatedProperties[0], userProgramFull);
    }

    @Override
    public void buildModels() {
        UserProgramFull userProgram = getUserProgram();
        if (userProgram != null) {
            SharingUserHeaderModel headerModel = new SharingUserHeaderModel();
            // A fixed id is enough here, because the header is added at most once per build.
            headerModel.id("program_header");
            headerModel.imageUrl = userProgram.getImage();
            headerModel.name = userProgram.getName();
            add(headerModel);
            Iterable<SessionData> likedSessions = userProgram.getLikedSessions();
            // Group the liked sessions by the day they start on, keeping their order
            LinkedHashMap sessionsByDate = new LinkedHashMap();
            for (SessionData sessionData : likedSessions) {
                Timestamp timeFrom = sessionData.getSession().getTimeFrom();
                // Sessions without a start time get a null date, so they all land together in one
                // group under the null key.
                LocalDate sessionDate = timeFrom != null ? Extensions.toLocalDateTime(timeFrom, null, 1).toLocalDate() : null;
                Object group = sessionsByDate.get(sessionDate);
                // A list is created only when a session is about to join it. Every group therefore
                // holds at least one session, and first() below does not meet an empty list.
                if (group == null) {
                    group = new ArrayList();
                    sessionsByDate.put(sessionDate, group);
                }
                ((List) group).add(sessionData);
            }
            // Groups come out in the order their first session appeared, not sorted by date. For
            // example, liked sessions A (Monday), B (Tuesday), C (Monday) give Monday [A, C] and
            // then Tuesday [B].
            for (Map.Entry entry : (Set<Map.Entry>) sessionsByDate.entrySet()) {
                LocalDate date = (LocalDate) entry.getKey();
                List<SessionData> sessions = (List<SessionData>) entry.getValue();
                ProgramSectionTitleModel programSectionTitleModel = new ProgramSectionTitleModel();
                // The id uses the date's string form, so the group without a date gets
                // "program_null".
                programSectionTitleModel.id("program_" + date);
                Timestamp groupTimeFrom = CollectionsKt.first(sessions).getSession().getTimeFrom();
                // The title is formatted from the first session's timestamp, not from the date
                // key. In the group without a date that timestamp is null, so the title is empty.
                programSectionTitleModel.title = groupTimeFrom != null ? Extensions.format(groupTimeFrom, this.context, false, null, DatePattern.DAY_WITH_MONTH, 6) : "";
                add(programSectionTitleModel);
                for (SessionData sessionData : sessions) {
                    SessionItemModel sessionItemModel = new SessionItemModel();
                    // Each row is keyed by its session id.
                    sessionItemModel.id("session_" + sessionData.getSession().getId());
                    sessionItemModel.sessionData = sessionData;
                    sessionItemModel.onSessionClick(this.onSessionClick);
                    sessionItemModel.onLikeSessionClick(this.onLikeSessionClick);
                    sessionItemModel.onVenueClick(this.onVenueClick);
                    add(sessionItemModel);
                }
            }
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference1Impl(FriendSharedProgramController.class, "userProgram", "getUserProgram()Lcz/alrenex/a4e/model/UserProgramFull;", 0);
        $$delegatedProperties = properties;
    }
}
