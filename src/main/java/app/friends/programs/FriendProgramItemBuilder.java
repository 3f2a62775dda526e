/*
 * Chainable setters for a program row model: each returns the builder, so edit mode, key, both
 * click callbacks and the program can be set in one expression.
 */
package app.friends.programs;

import cz.alrenex.a4e.model.UserProgram;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FriendProgramItemBuilder {
    FriendProgramItemBuilder setEditMode(boolean editMode);

    FriendProgramItemBuilder setKey(CharSequence key);

    FriendProgramItemBuilder setOnActionClick(Function1<? super UserProgram, Unit> onActionClick);

    FriendProgramItemBuilder setOnItemClick(Function1<? super UserProgram, Unit> onItemClick);

    FriendProgramItemBuilder setUserProgram(UserProgram userProgram);
}
