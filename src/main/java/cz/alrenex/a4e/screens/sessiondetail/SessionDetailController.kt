/*
 * Builds the session detail as Epoxy models from one SessionDetailData; setting sessionDetailData
 * stores it and requests a rebuild. buildModels adds the session row first, then the performers,
 * sub-sessions, tags and links. Each section, with its title, is added only when it has entries.
 * The build ends with a bottom spacer. Venue taps from the main row and the sub-session rows go
 * through one wrapper that drops a null venue id.
 */
package cz.alrenex.a4e.screens.sessiondetail

import app.detail.models.GroupsListModel_
import app.detail.models.LinkModel_
import app.detail.models.SessionItemModel
import app.detail.models.SessionItemModel_
import app.detail.models.SpaceModel_
import app.detail.models.TagsModel_
import app.detail.models.TitleModel_
import com.airbnb.epoxy.EpoxyController
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.Group
import cz.alrenex.a4e.model.Link
import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.repository.SessionDetailData

/**
 * The session detail list: the session's own row (time, venue, like button), its performers, its
 * sub-sessions, its tags and its links. Nothing is shown until [sessionDetailData] is set.
 */
class SessionDetailController(
    private val onLinkClick: (Link) -> Unit,
    private val onSessionClick: (SessionData) -> Unit,
    private val onLikeClick: (SessionData) -> Unit,
    private val onVenueClick: (String) -> Unit,
    private val onPerformerClick: (Performer) -> Unit
) : EpoxyController() {

    /**
     * Setting null empties the list on the next build, since buildModels then returns before
     * adding anything.
     */
    var sessionDetailData: SessionDetailData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        val data = sessionDetailData ?: return
        // The models hand over a nullable venue id; onVenueClick runs only when it is non-null.
        val onVenue: (String?) -> Unit = { id -> if (id != null) onVenueClick(id) }

        // This row is given no onSessionClick, unlike the sub-session rows, but it shares the like
        // and venue handlers.
        SessionItemModel_()
            .id("session")
            .sessionData(data)
            .liked(data.isLiked)
            .onLikeSessionClick(onLikeClick)
            .onVenueClick(onVenue)
            .addTo(this)

        if (data.performers.isNotEmpty()) {
            TitleModel_().id("performers_title").setTextRes(R.string.session_detail_performers).addTo(this)
            // Each performer becomes a group of type PERFORMER with the performer's id and name.
            // On a tap the performer is looked up again by the group id. onPerformerClick gets the
            // first performer with that id, and it is not called when none matches.
            val groups = data.performers.map { Group(it.id, it.name, null, Group.Type.PERFORMER, null) }
            (GroupsListModel_()
                .groups(groups)
                .title("performers")
                .onGroupClick { group -> data.performers.firstOrNull { it.id == group.id }?.let(onPerformerClick) }
                as GroupsListModel_).addTo(this)
        }

        if (data.subSessions.isNotEmpty()) {
            TitleModel_().id("subsessions_title").setTextRes(R.string.sessions_title).addTo(this)
            data.subSessions.forEach { subSession ->
                SessionItemModel()
                    .id("subsession_" + subSession.session.id)
                    .sessionData(subSession)
                    .liked(subSession.isLiked)
                    .onSessionClick(onSessionClick)
                    .onLikeSessionClick(onLikeClick)
                    .onVenueClick(onVenue)
                    .addTo(this)
            }
        }

        // Null tags count as none, so neither the title nor the tag model is added.
        val tags = data.session.tags.orEmpty()
        if (tags.isNotEmpty()) {
            TitleModel_().id("tags_title").setTextRes(R.string.session_detail_tags).addTo(this)
            TagsModel_().id("tags").tags(tags).addTo(this)
        }

        val links = data.session.links.orEmpty()
        if (links.isNotEmpty()) {
            TitleModel_().id("links_title").setTextRes(R.string.performer_detail_links).addTo(this)
            // Links with the same uri are kept once, the first one winning. This also keeps the
            // link_ ids unique within a build.
            links.distinctBy { it.uri }.forEach { link ->
                LinkModel_().id("link_" + link.uri).link(link).onClick(onLinkClick).addTo(this)
            }
        }

        // Added after every section on each build that has data, so the list always ends with the
        // spacer.
        SpaceModel_().id("bottom_space").height(20).addTo(this)
    }
}
