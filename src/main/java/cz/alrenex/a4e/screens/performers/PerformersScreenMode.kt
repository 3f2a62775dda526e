package cz.alrenex.a4e.screens.performers

import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.Session

/**
 * Which performers a performers screen lists; used as a map key for its tag filter.
 */
sealed class PerformersScreenMode : java.io.Serializable {
    /**
     * The modes are data classes compared by value, which keeps them usable as map keys.
     */
    abstract fun isValid(performer: Performer): Boolean

    /** Performers tagged "offscreen", or every performer when [allPerformers]. */
    data class OffscreenMode(val allPerformers: Boolean) : PerformersScreenMode() {
        /**
         * Null tags count as not offscreen, because == true turns a null result into false.
         */
        override fun isValid(performer: Performer): Boolean =
            allPerformers || performer.tags?.contains(Session.OFFSCREEN_TAG) == true
    }
}
