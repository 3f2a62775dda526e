/*
 * Chainable setters for the share description model: fullscreen flag, Epoxy key and share
 * callback, each returning the builder.
 */
package app.friends.programs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FriendProgramListDescriptionBuilder {
    FriendProgramListDescriptionBuilder setFullscreen(boolean fullscreen);

    FriendProgramListDescriptionBuilder setKey(CharSequence key);

    FriendProgramListDescriptionBuilder setOnShareClick(Function0<Unit> onShareClick);
}
