package cz.alrenex.a4e.model

/**
 * A user's programme with its liked sessions loaded.
 */
data class UserProgramFull(
    val id: String?,
    val name: String?,
    val image: String?,
    val likedSessions: List<SessionData>
)
