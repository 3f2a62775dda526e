/*
 * A user's stored programme, turned into a UserProgramFull once its sessions are loaded.
 */
package cz.alrenex.a4e.model

/**
 * A user's programme ("userPrograms/{uid}"): the liked sessions, shared when [isPublic].
 */
data class UserProgram(
    @JvmField var id: String = "",
    var name: String? = null,
    var image: String? = null,
    var likedSessionsIds: List<String> = emptyList(),
    var isPublic: Boolean = false
) : FirestoreEntity {
    override fun getId(): String = id

    /**
     * A null id is stored as empty, so id stays non-null.
     */
    override fun setId(id: String?) {
        this.id = id.orEmpty()
    }

    /**
     * Copies id, name and image, and drops the id list and isPublic.
     */
    fun toUserProgramFull(likedSessions: List<SessionData>): UserProgramFull = UserProgramFull(id, name, image, likedSessions)
}
