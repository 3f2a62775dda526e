/*
 * Immutable holder that serves a session, its liked flag and its friend avatars through the
 * SessionData accessors, and also exposes the session's performers and sub-sessions as public
 * fields.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Image
import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData

data class SessionDetailData(
        private val session: Session,
        private val isLiked: Boolean,
        private val friendAvatars: List<Image>,
        val performers: List<Performer>,
        val subSessions: List<SessionData>
): SessionData {
    override fun getSession(): Session = session

    override fun isLiked(): Boolean = isLiked

    override fun getFriendAvatars(): List<Image> = friendAvatars
}
