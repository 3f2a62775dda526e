/*
 * A programme item mapped from stored data that also serves as a search result. The offscreen flag
 * is not stored: it is derived from tags on each read, so it follows any change to tags. Search
 * and the detail screen use only the name and the id.
 */
package cz.alrenex.a4e.model

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.firebase.Timestamp
import app.sessiondetail.SessionDetailFragment
import cz.alrenex.a4e.cdw.R

/**
 * A programme item; a subsession has [hasParent] set and its parent's id in [parentId].
 */
data class Session(
    @JvmField var id: String = "",
    var name: String? = null,
    var timeFrom: Timestamp? = null,
    var timeTo: Timestamp? = null,
    var venueId: String? = null,
    var venueName: String? = null,
    var tags: List<String>? = null,
    var hasParent: Boolean = false,
    var parentId: String? = null,
    var performerIds: List<String>? = null,
    var subsessionIds: List<String>? = null,
    var images: List<Image>? = null,
    var links: List<Link>? = null
) : Searchable {

    /** Sessions tagged "offscreen" belong to the offscreen programme. */
    val isOffscreen: Boolean
        get() = tags?.contains(OFFSCREEN_TAG) == true

    fun formattedName(context: Context): String = name.orEmpty()

    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }

    override fun getIconRes(): Int = R.drawable.ic_timeline_liked_session

    override fun getText(): String = name.orEmpty()

    override fun getDetailFragment(): Fragment = SessionDetailFragment.newInstance(id!!)

    /**
     * The score comes from the name alone: phrase "talk" gives 0.5 on "Closing talk" and 0.75 on
     * "Talks".
     */
    override fun calculateSearchScore(phrase: String): Double = searchScore(name, phrase)

    companion object {
        // isOffscreen matches this tag case-sensitively, because List.contains compares with
        // equals.
        const val OFFSCREEN_TAG = "offscreen"
    }
}
