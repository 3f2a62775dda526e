package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.info.detail.InfoDetailFragment
import cz.alrenex.a4e.cdw.R

/**
 * An info page of a category; [body] is HTML, [categoryId] is set when the category is loaded.
 */
data class Info(
    @JvmField var id: String = "",
    var title: String? = null,
    var body: String? = null,
    var order: Int? = null,
    var categoryId: String? = null
) : Searchable {
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }

    override fun getIconRes(): Int = R.drawable.ic_nav_info

    /**
     * A missing title shows as an empty string, so list and search rows never get null text.
     */
    override fun getText(): String = title.orEmpty()

    override fun getDetailFragment(): Fragment = InfoDetailFragment.newInstance(id)

    /**
     * Only the title is scored; the HTML body plays no part in search.
     */
    override fun calculateSearchScore(phrase: String): Double = searchScore(title, phrase)
}
