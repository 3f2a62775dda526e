/*
 * Shows one news item, whose id comes from the fragment arguments under ARG_ID. The view model
 * obtains the item's repository for that id. Each emission sets the toolbar title and hands the
 * item to the detail controller.
 */
package app.news.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.fragment.BaseFragment
import app.list.ListScreen
import app.list.NoOpListInit
import app.ui.layout.ProgramListUi
import cz.alrenex.a4e.screens.news.detail.NewsDetailController
import f.m.a.observeOnMainThread
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One news item: its title in the toolbar and its body below; an item that is not there leaves
 * the screen empty.
 */
@Suppress("UNCHECKED_CAST")
class NewsDetailFragment : BaseFragment() {
    /**
     * requireArguments throws when the fragment was created without arguments; newInstance is the
     * way to supply them.
     */
    private val viewModel: NewsDetailViewModel by viewModel { parametersOf(requireArguments().getString(ARG_ID)) }
    private val newsDetailController = NewsDetailController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListScreen(requireContext(), newsDetailController, null, emptyList(), NoOpListInit.INSTANCE as Function1<ProgramListUi, Unit>).view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and the controller data are updated together on each emission, so they always
        // show the same item.
        disposables.add(viewModel.repository.observe().observeOnMainThread().subscribe({
            setToolbarTitle(it.title)
            newsDetailController.setData(it)
        }, { handleError(it) }))
    }

    companion object {
        /**
         * The same key is written by newInstance and read by the view model lookup.
         */
        private const val ARG_ID = "news_item_id"

        @JvmStatic
        fun newInstance(newsItemId: String) = NewsDetailFragment().apply { arguments = bundleOf(ARG_ID to newsItemId) }
    }
}
