package app.friends.programs;

/**
 * Fluent setters for FriendProgramListDescription.
 */
public interface FriendProgramListDescriptionBuilder {
    FriendProgramListDescriptionBuilder setFullscreen(boolean fullscreen);

    FriendProgramListDescriptionBuilder setKey(CharSequence key);

    FriendProgramListDescriptionBuilder setOnShareClick(t.w.b.a<t.q_2> onShareClick);
}
