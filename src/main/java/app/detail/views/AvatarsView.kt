package app.detail.views

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import cz.alrenex.a4e.model.Image
import f.m.a.loadImage

/**
 * A row of overlapping round avatars (the friends who liked a session); at most [maxCount] of
 * them, the rest are left out.
 */
class AvatarsView(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
    }

    fun setAvatars(avatars: List<Image>?, maxCount: Int = DEFAULT_MAX_COUNT) {
        // Clears earlier avatars, so repeated calls replace the row rather than adding to it.
        removeAllViews()
        // Converts dp to pixels and truncates: at density 2.0, 24 dp gives 48 px.
        val size = (AVATAR_SIZE_DP * resources.displayMetrics.density).toInt()
        // maxCount must not be negative, since take throws for it. A null list counts as empty.
        avatars.orEmpty().take(maxCount).forEachIndexed { index, image ->
            val view = ImageView(context)
            // Each avatar after the first overlaps the previous one by a third; at 48 px the
            // margin is -16.
            addView(view, LayoutParams(size, size).apply { if (index > 0) marginStart = -size / 3 })
            view.loadImage(image, circular = true)
        }
        visibility = if (childCount == 0) GONE else VISIBLE
    }

    companion object {
        const val DEFAULT_MAX_COUNT = 3
        private const val AVATAR_SIZE_DP = 24

        /** The `$default` form Java calls: mask bit 2 leaves [maxCount] at its default. */
        @JvmStatic
        fun setAvatars(view: AvatarsView, avatars: List<Image>?, maxCount: Int, mask: Int) =
            view.setAvatars(avatars, if (mask and 2 != 0) DEFAULT_MAX_COUNT else maxCount)
    }
}
