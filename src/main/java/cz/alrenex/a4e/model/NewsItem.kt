/*
 * A news post that takes part in search and opens its detail screen by id.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.news.detail.NewsDetailFragment
import com.google.firebase.Timestamp
import cz.alrenex.a4e.cdw.R

/**
 * A news post; [body] is its text, newest [time] first.
 */
data class NewsItem(
    @JvmField var id: String = "",
    var title: String? = null,
    var body: String? = null,
    var time: Timestamp? = null
) : Searchable {
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }

    override fun getIconRes(): Int = R.drawable.ic_nav_news

    override fun getText(): String = title.orEmpty()

    override fun getDetailFragment(): Fragment = NewsDetailFragment.newInstance(id)

    /**
     * Body matches count half, so a body-only match tops out at 0.5. A title that starts with the
     * phrase scores 0.75, which beats even a body equal to the phrase (1.0 / 2).
     */
    override fun calculateSearchScore(phrase: String): Double = maxOf(searchScore(title, phrase), searchScore(body, phrase) / 2)
}
