package cz.alrenex.a4e.model

import cz.alrenex.a4e.cdw.R

/**
 * A performer's link; a [Type] other than the first is shown by its description instead of the URI.
 */
data class Link(
    var uri: String? = null,
    var type: Type? = null
) {
    /**
     * Every type uses the same icon, so only descriptionRes tells the types apart on screen.
     */
    enum class Type(val iconRes: Int, val descriptionRes: Int) {
        WEB(R.drawable.ic_link, R.string.link_web),
        FACEBOOK(R.drawable.ic_link, R.string.link_facebook),
        TWITTER(R.drawable.ic_link, R.string.link_twitter),
        INSTAGRAM(R.drawable.ic_link, R.string.link_instagram),
        YOUTUBE(R.drawable.ic_link, R.string.link_youtube)
    }
}
