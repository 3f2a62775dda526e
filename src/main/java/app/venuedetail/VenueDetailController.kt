/*
 * Epoxy controller for the venue detail list. Setting venueDetailData requests a model build.
 * buildModels adds an optional description, then for each day a spacer, a day title and one row
 * per session. Each session row is wired to the two callbacks passed in.
 */
package app.venuedetail

import app.detail.models.DescriptionModel_
import app.detail.models.SessionItemModel
import app.detail.models.SpaceModel_
import app.detail.models.TitleModel_
import app.ui.decoration.DatePattern
import com.airbnb.epoxy.EpoxyController
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.repository.VenueDetailData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The venue detail list: the venue's description, then its sessions under a title per day.
 */
class VenueDetailController(
    private val onSessionClick: (SessionData) -> Unit,
    private val onLikeClick: (SessionData) -> Unit
) : EpoxyController() {

    /**
     * Each assignment, null included, schedules a new build of the models.
     */
    var venueDetailData: VenueDetailData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // With null data no models are built, so the list stays empty until the first data
        // arrives.
        val data = venueDetailData ?: return
        val description = data.venue.description
        // A null or empty description adds no model, so the list starts directly with the first
        // day.
        if (!description.isNullOrEmpty()) {
            DescriptionModel_().id("description").text(description).addTo(this)
        }
        // The formatter is created on each build using the device's default locale.
        val dayFormat = SimpleDateFormat(DatePattern.DAY_WITH_SHORT_WEEKDAY.pattern, Locale.getDefault())
        data.daysWithSessions.forEach { (day, sessions) ->
            SpaceModel_().id("space_" + day.timeFrom?.seconds).height(20).addTo(this)
            // A day with no timeFrom gets a null title.
            TitleModel_().id("day_" + day.timeFrom?.seconds).title(day.timeFrom?.toDate()?.let(dayFormat::format)).addTo(this)
            // Session rows take the session's id as their model id. The liked state is set
            // separately from sessionData.
            sessions.forEach { sessionData ->
                SessionItemModel()
                    .id("session_" + sessionData.session.id)
                    .sessionData(sessionData)
                    .liked(sessionData.isLiked)
                    .onSessionClick(onSessionClick)
                    .onLikeSessionClick(onLikeClick)
                    .addTo(this)
            }
        }
    }
}
