package app.ui

import android.content.res.Resources

/**
 * Display values shared by the timeline and the session lists.
 */
object UiDimens {
    /** Pixels per density-independent pixel of the device. */
    @JvmField
    val density: Float = Resources.getSystem().displayMetrics.density

    /** Width in pixels of one minute of the timeline (4 dp). */
    @JvmField
    val day_width: Float = 4 * density

    /** Session tags that are not shown to the user. */
    @JvmField
    val hiddenTags: Collection<String> = emptySet()
}
