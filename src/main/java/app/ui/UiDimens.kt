package app.ui

/**
 * Display values shared by the timeline and the session lists.
 */
object UiDimens {
    /** Minutes between two time labels in the timeline's header. */
    @JvmField
    val density: Float = 60f

    /** Width in dp of [density] minutes of the timeline (4 dp a minute). */
    @JvmField
    val day_width: Float = 4 * density

    /** Session tags that are not shown to the user. */
    @JvmField
    val hiddenTags: Collection<String> = emptySet()
}
