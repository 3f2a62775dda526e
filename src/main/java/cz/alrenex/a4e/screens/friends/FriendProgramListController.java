/*
 * Backs a list of programs shared by friends. Three delegated properties hold the login flag, the
 * edit mode and the friend programs, and buildModels turns the current values into one item model
 * per program plus a sharing description. Item clicks go to the show callback and action clicks go
 * to the delete callback, each with the program of that row. The description model is added only
 * outside edit mode, and it is marked full-screen when there are no programs to show.
 */
package cz.alrenex.a4e.screens.friends;

import cz.alrenex.a4e.model.UserProgram;

import app.friends.programs.FriendProgramItemModel;
import app.friends.programs.FriendProgramListDescriptionModel;
import app.model.BoundRequest;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FriendProgramListController extends EpoxyController {
    /**
     * Property references for the delegates. The index each accessor passes must match the slot
     * filled in the static block: 0 is loggedIn, 1 is editMode and 2 is friendPrograms.
     */
    public static final KProperty[] $$delegatedProperties;

    private final ReadWriteProperty editMode$delegate;

    private final ReadWriteProperty friendPrograms$delegate;

    private final ReadWriteProperty loggedIn$delegate;

    private final Function1<UserProgram, Unit> onDeleteFriendProgramClick;

    private final Function1<UserProgram, Unit> onShowFriendProgramClick;

    private final Function0<Unit> onShareMyProgramClick;

    public FriendProgramListController(Function1<? super UserProgram, Unit> onShowFriendProgramClick, Function1<? super UserProgram, Unit> onDeleteFriendProgramClick, Function0<Unit> onShareMyProgramClick) {
        this.onShowFriendProgramClick =  (Function1<UserProgram, Unit>) onShowFriendProgramClick;
        this.onDeleteFriendProgramClick =  (Function1<UserProgram, Unit>) onDeleteFriendProgramClick;
        this.onShareMyProgramClick = onShareMyProgramClick;
        // loggedIn and friendPrograms start as null, so a build before the first set adds no item
        // models.
        this.loggedIn$delegate = new BoundRequest(this, null, null);
        Boolean editModeDefault = false;
        // Edit mode starts off, so a fresh controller adds the description model.
        this.editMode$delegate = new BoundRequest(this, editModeDefault, editModeDefault);
        this.friendPrograms$delegate = new BoundRequest(this, null, null);
    }

    public final Boolean getLoggedIn() {
        return (Boolean) this.loggedIn$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setLoggedIn(Boolean loggedIn) {
        this.loggedIn$delegate.setValue(this, $$delegatedProperties[0], loggedIn);
    }

    public final boolean getEditMode() {
        // The delegate starts with false and the setter stores a boxed primitive, so through these
        // accessors the value unboxed here is not null.
        return ((Boolean) this.editMode$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setEditMode(boolean editMode) {
        this.editMode$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(editMode));
    }

    public final List<UserProgram> getFriendPrograms() {
        return (List) this.friendPrograms$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setFriendPrograms(List<UserProgram> friendPrograms) {
        this.friendPrograms$delegate.setValue(this, $$delegatedProperties[2], friendPrograms);
    }

    @Override
    public void buildModels() {
        List<UserProgram> friendPrograms = getFriendPrograms();
        // A null list is treated like an empty one: no item models are added, and the description
        // below becomes full-screen.
        if (friendPrograms != null) {
            for (UserProgram userProgram : friendPrograms) {
                FriendProgramItemModel friendProgramItemModel = new FriendProgramItemModel();
                friendProgramItemModel.setKey(userProgram.getId());
                friendProgramItemModel.setUserProgram(userProgram);
                // The row's program is handed back to the caller, so show and delete act on the
                // clicked program.
                friendProgramItemModel.setOnItemClick(program -> this.onShowFriendProgramClick.invoke((UserProgram) program));
                friendProgramItemModel.setOnActionClick(program -> this.onDeleteFriendProgramClick.invoke((UserProgram) program));
                // Every row gets the same edit flag, read at build time.
                friendProgramItemModel.setEditMode(getEditMode());
                add(friendProgramItemModel);
            }
        }
        // Example: with programs [A, B] and edit mode off, the build adds A, B and a description
        // that is not full-screen. With edit mode on it adds only A and B. With an empty list and
        // edit mode on it adds nothing.
        if (!getEditMode()) {
            FriendProgramListDescriptionModel friendProgramListDescriptionModel = new FriendProgramListDescriptionModel();
            friendProgramListDescriptionModel.setKey("share_description");
            // The share click just runs the caller's action; it passes no program.
            friendProgramListDescriptionModel.setOnShareClick(this.onShareMyProgramClick::invoke);
            List currentPrograms = getFriendPrograms();
            // The list is read again through the getter, and null counts the same as empty.
            friendProgramListDescriptionModel.setFullscreen(currentPrograms == null || currentPrograms.isEmpty());
            add(friendProgramListDescriptionModel);
        }
    }

    static {
        KProperty[] properties = new KProperty[3];
        properties[0] = new MutablePropertyReference1Impl(FriendProgramListController.class, "loggedIn", "getLoggedIn()Ljava/lang/Boolean;", 0);
        properties[1] = new MutablePropertyReference1Impl(FriendProgramListController.class, "editMode", "getEditMode()Z", 0);
        properties[2] = new MutablePropertyReference1Impl(FriendProgramListController.class, "friendPrograms", "getFriendPrograms()Ljava/util/List;", 0);
        $$delegatedProperties = properties;
    }
}
