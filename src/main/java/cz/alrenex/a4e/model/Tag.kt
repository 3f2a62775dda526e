/*
 * A performer tag wrapped as a search result, whose text serves as its id, its display text and
 * its search target.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.performers.PerformersFragment
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import cz.alrenex.a4e.cdw.R

/**
 * A performer tag as a search result; the tag text is its id.
 */
data class Tag(@JvmField var id: String) : Searchable {
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }

    override fun getIconRes(): Int = R.drawable.ic_speakers

    override fun getText(): String = id

    /**
     * Opens the performers screen in OffscreenMode(true), passing a one-element list that holds
     * this tag.
     */
    override fun getDetailFragment(): Fragment = PerformersFragment.newInstance(PerformersScreenMode.OffscreenMode(true), listOf(id))

    override fun calculateSearchScore(phrase: String): Double = searchScore(id, phrase)
}
