package cz.alrenex.a4e.screens.venues

import app.search.item.SearchableModel
import com.airbnb.epoxy.TypedEpoxyController
import cz.alrenex.a4e.model.Searchable
import cz.alrenex.a4e.model.Venue

/**
 * One row a venue (its icon and name), in the given order, keyed by the venue's id.
 */
class VenuesController(private val onVenueClick: (Venue) -> Unit) : TypedEpoxyController<List<Venue>>() {
    override fun buildModels(venues: List<Venue>) {
        // Row ids are venue ids, so each venue may appear only once. The click hands on the
        // captured venue, not the callback's argument.
        venues.forEach { venue ->
            SearchableModel().apply {
                searchable = venue
                onClick = object : Function1<Searchable, Unit> {
                    override fun invoke(searchable: Searchable) = onVenueClick(venue)
                }
            }.id(venue.id).addTo(this)
        }
    }
}
