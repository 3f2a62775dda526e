/*
 * A venue mapped from stored data, with an optional geographic position. As a search result it is
 * matched by name and opens the venue detail screen by id.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import com.google.firebase.firestore.GeoPoint
import app.venuedetail.VenueDetailFragment
import cz.alrenex.a4e.cdw.R

/**
 * A place where sessions happen; sorted by [order], then [name]; used as a map key.
 */
data class Venue(
    @JvmField var id: String = "",
    var name: String? = null,
    var order: Int? = null,
    var description: String? = null,
    var location: GeoPoint? = null
) : Searchable {
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }

    override fun getIconRes(): Int = R.drawable.ic_venue_hall

    override fun getText(): String = name.orEmpty()

    override fun getDetailFragment(): Fragment = VenueDetailFragment.newInstance(id!!)

    /**
     * The description is not searched: phrase "hall" on "Main hall" scores 0.5.
     */
    override fun calculateSearchScore(phrase: String): Double = searchScore(name, phrase)
}
