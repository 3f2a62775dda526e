package cz.alrenex.a4e.model

/**
 * A session as a list shows it: with the user's like and the avatars of friends who liked it.
 */
data class SessionItemData(
    private val session: Session,
    private val isLiked: Boolean,
    private val friendAvatars: List<Image>
) : SessionData {
    /**
     * The properties are private, so no generated getters clash with these SessionData overrides.
     */
    override fun getSession(): Session = session

    override fun isLiked(): Boolean = isLiked

    override fun getFriendAvatars(): List<Image> = friendAvatars
}
