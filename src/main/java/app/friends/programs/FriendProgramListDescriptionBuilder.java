package app.friends.programs;

import kotlin.Unit;

/**
 * Fluent setters for FriendProgramListDescription.
 */
public interface FriendProgramListDescriptionBuilder {
    FriendProgramListDescriptionBuilder setFullscreen(boolean fullscreen);

    FriendProgramListDescriptionBuilder setKey(CharSequence key);

    FriendProgramListDescriptionBuilder setOnShareClick(t.w.b.a<Unit> onShareClick);
}
