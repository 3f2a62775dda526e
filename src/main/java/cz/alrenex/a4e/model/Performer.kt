/*
 * A performer mapped from stored data that also serves as a search result, scored by name and
 * opening the performer detail screen.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.performer.detail.PerformerDetailFragment
import cz.alrenex.a4e.cdw.R

/**
 * A speaker or artist, with the sessions they appear in.
 */
data class Performer(
    @JvmField var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var sessionIds: List<String>? = null,
    var tags: List<String>? = null,
    var customFields: List<CustomField>? = null,
    var links: List<Link>? = null
) : Searchable {
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }

    override fun getIconRes(): Int = R.drawable.ic_speakers

    override fun getText(): String = name.orEmpty()

    override fun getDetailFragment(): Fragment = PerformerDetailFragment.newInstance(id!!)

    /**
     * Only the name is searched, and tags, description and custom fields do not affect the score:
     * phrase "trio" on the name "Jazz Trio" gives 0.5.
     */
    override fun calculateSearchScore(phrase: String): Double = searchScore(name, phrase)
}
