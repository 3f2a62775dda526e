/*
 * Fills one session list item: avatar, title, detail view, like button state, friend avatars and a
 * progress bar for a session running now. Callers set sessionData and onLikeClick before binding.
 * bind only forwards to bindBase, which subclasses can also call.
 */
package app.detail.models

import app.model.BaseEpoxyModel
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.SessionData
import f.m.a.clicks
import f.m.a.loadImage
import f.m.a.setVisible
import kotlin.math.roundToInt

abstract class SessionBinder<T : ItemBinding> : BaseEpoxyModel<T>() {
    /**
     * Must be set before bindBase runs; reading it while unset throws at the first image lookup.
     */
    lateinit var sessionData: SessionData

    @JvmField var onItemClick: ((SessionData) -> Unit)? = null
    @JvmField var onTitleClick: ((String?) -> Unit)? = null
    /**
     * Unlike the nullable callbacks, this has no default, so tapping the like button throws if it
     * was never assigned.
     */
    lateinit var onLikeClick: (SessionData) -> Unit

    @JvmField var showFullDate: Boolean = true
    @JvmField var showVenue: Boolean = true
    @JvmField var progressEnabled: Boolean = true
    @JvmField var showLikeButton: Boolean = true

    fun bindBase(binding: T) {
        val image = sessionData.session.images?.firstOrNull()
        binding.imgAvatar.loadImage(image, true)

        binding.txtTitle.text = sessionData.session.formattedName(binding.view.context)
        binding.sessionDetailView.bindSession(
            sessionData.session,
            showFullDate,
            showVenue,
            onTitleClick
        )

        binding.view.clicks {
            onItemClick?.invoke(sessionData)
        }

        binding.likeButton.setVisible(showLikeButton)
        binding.likeButton.setImageResource(if (sessionData.isLiked) R.drawable.ic_session_added else R.drawable.ic_session_add)
        binding.likeButton.clicks {
            onLikeClick(sessionData)
        }

        binding.avatarsView.setAvatars(sessionData.friendAvatars)

        // The bar shows only when it is enabled and the current Unix second lies inside
        // timeFrom..timeTo, both ends inclusive; a missing bound hides it.
        val showProgress = if (!progressEnabled) false
        else {
            val from = sessionData.session.timeFrom
            val to = sessionData.session.timeTo
            if (from == null || to == null) false
            else {
                val now = System.currentTimeMillis() / 1000
                from.seconds <= now && to.seconds >= now
            }
        }

        binding.progressTime.setVisible(showProgress)
        binding.progressTime.apply {
            if (showProgress) {
                // Percentage of the session's time span that has already elapsed
                val now = System.currentTimeMillis() / 1000
                // Both bounds are non-null here because showProgress required them, so the 0L
                // fallbacks do not apply. Example: from 1000, to 4600 and now 1900 give maxTime
                // 3600, current 900 and progress 25.
                val maxTime = (sessionData.session.timeTo?.seconds ?: 0L) - (sessionData.session.timeFrom?.seconds ?: 0L)
                val current = (now - (sessionData.session.timeFrom?.seconds ?: 0L)).toFloat()
                progress = (current / maxTime * 100).roundToInt()
            }
        }
    }

    override fun bind(binding: T) {
        bindBase(binding)
    }
}
