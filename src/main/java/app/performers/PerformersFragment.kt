package app.performers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.fragment.BaseFragment
import app.list.ListScreen
import app.list.NoOpListInit
import app.ui.decoration.ResourceIds
import app.ui.layout.ProgramListUi
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.Group
import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.repository.GroupsRepository
import cz.alrenex.a4e.model.repository.PerformersRepository
import cz.alrenex.a4e.model.repository.TagsRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.performers.PerformersController
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import f.m.a.observeOnMainThread
import io.reactivex.Observable
import io.reactivex.functions.Function4
import org.koin.android.ext.android.inject

/**
 * The performers that the screen mode admits (the More menu opens the offscreen ones), by name,
 * under the performer groups and the mode's tags. A tag narrows the list to the performers that
 * carry it; while a filter is set only its tags are listed, and a tap on one lets it go. A tap on
 * a performer opens its detail screen. The filter is kept per mode by the tags repository; the
 * tags handed in (a tag search result) replace it.
 */
@Suppress("UNCHECKED_CAST")
class PerformersFragment : BaseFragment() {
    private val performersRepository: PerformersRepository by inject()
    private val groupsRepository: GroupsRepository by inject()
    private val tagsRepository: TagsRepository by inject()
    /**
     * The argument must be a PerformersScreenMode; anything else fails the cast on first use.
     */
    private val mode by lazy { requireArguments().getSerializable(ARG_MODE) as PerformersScreenMode }
    /**
     * Lazy because the tag callback reads mode, which needs the arguments.
     */
    private val controller by lazy {
        // Toggles the tag: filter {a}, tap a gives {}, tap b gives {a, b}.
        PerformersController({ tag ->
            if (tag in tagsRepository.getFilterTags(mode)) tagsRepository.removeFilterTag(mode, tag)
            else tagsRepository.setFilterTags(mode, tagsRepository.getFilterTags(mode) + tag)
        }, { performer -> getFragmentActivity()?.let { FragmentActivity.showFragment(it, performer.detailFragment, null, 2, null) } })
    }

    override fun getToolbarTitle(): String =
        getString(if (mode == PerformersScreenMode.OffscreenMode(false)) R.string.navigation_offscreen else ResourceIds.performersTitleRes)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tags = requireArguments().getStringArrayList(ARG_TAGS).orEmpty()
        // Only on first creation, so a restored fragment keeps the filter the repository holds; an
        // empty list leaves the stored filter as it is.
        if (savedInstanceState == null && tags.isNotEmpty()) tagsRepository.setFilterTags(mode, tags.toSet())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListScreen(requireContext(), controller, null, emptyList(), NoOpListInit.INSTANCE as Function1<ProgramListUi, Unit>).view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emits only after all four streams have emitted once, then again on any change.
        disposables.add(Observable.combineLatest(groupsRepository.observePerformerGroups(), tagsRepository.observeAllTags(mode),
            tagsRepository.observeFilterTags(mode), performersRepository.observeCollection(),
            Function4 { groups: List<Group>, tags: Set<String>, filter: Set<String>, performers: List<Performer> ->
                Triple(groups, filter.ifEmpty { tags },
                    performers.filter { mode.isValid(it) && (filter.isEmpty() || it.tags.orEmpty().any(filter::contains)) })
            }).observeOnMainThread()
            .subscribe({ (groups, tags, performers) -> controller.setData(groups, tags, performers) }, { handleError(it) }))
    }

    companion object {
        private const val ARG_MODE = "mode"
        private const val ARG_TAGS = "tags"

        fun newInstance(mode: PerformersScreenMode, tags: List<String>) = PerformersFragment().apply {
            // An ArrayList so onCreate can read the tags back with getStringArrayList.
            arguments = bundleOf(ARG_MODE to mode, ARG_TAGS to ArrayList(tags))
        }
    }
}
