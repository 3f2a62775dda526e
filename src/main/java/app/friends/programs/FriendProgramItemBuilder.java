package app.friends.programs;

import cz.alrenex.a4e.model.UserProgram;
import kotlin.Unit;

/**
 * Fluent setters for FriendProgramItem. Each one returns the builder so calls can be chained.
 */
public interface FriendProgramItemBuilder {
    FriendProgramItemBuilder setEditMode(boolean editMode);

    FriendProgramItemBuilder setKey(CharSequence key);

    FriendProgramItemBuilder setOnActionClick(t.w.b.l<? super UserProgram, Unit> onActionClick);

    FriendProgramItemBuilder setOnItemClick(t.w.b.l<? super UserProgram, Unit> onItemClick);

    FriendProgramItemBuilder setUserProgram(UserProgram userProgram);
}
