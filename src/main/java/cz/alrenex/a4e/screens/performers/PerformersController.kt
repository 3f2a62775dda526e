package cz.alrenex.a4e.screens.performers

import app.detail.models.GroupsListModel_
import app.detail.models.TitleModel_
import app.search.item.SearchableModel
import com.airbnb.epoxy.Typed3EpoxyController
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.Group
import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.Searchable
import cz.alrenex.a4e.model.Tag

/**
 * The performer groups as a row of cards, the given tags (one row each, a tap hands the tag on)
 * and one row a performer (its icon and name), in the given order.
 */
class PerformersController(
    private val onTagClick: (String) -> Unit,
    private val onPerformerClick: (Performer) -> Unit
) : Typed3EpoxyController<List<Group>, Collection<String>, List<Performer>>() {
    override fun buildModels(groups: List<Group>, tags: Collection<String>, performers: List<Performer>) {
        // Taps on a group card do nothing on this screen.
        if (groups.isNotEmpty()) {
            (GroupsListModel_().groups(groups).title("groups").onGroupClick { } as GroupsListModel_).addTo(this)
        }
        // The title is added only when tag rows follow it.
        if (tags.isNotEmpty()) TitleModel_().id("tags_title").setTextRes(R.string.session_detail_tags).addTo(this)
        // The tag_ prefix keeps tag row ids from clashing with performer ids.
        tags.forEach { tag -> row("tag_$tag", Tag(tag)) { onTagClick(tag) } }
        performers.forEach { performer -> row(performer.id, performer) { onPerformerClick(performer) } }
    }

    /**
     * Adapts the no-argument click to SearchableModel's callback, which passes the item and is
     * ignored here.
     */
    private fun row(id: String, item: Searchable, onRowClick: () -> Unit) {
        SearchableModel().apply {
            searchable = item
            onClick = object : Function1<Searchable, Unit> {
                override fun invoke(searchable: Searchable) = onRowClick()
            }
        }.id(id).addTo(this)
    }
}
