/*
 * Shows the news list as a ListScreen driven by a NewsController, filled from the repository's
 * collection stream on the main thread. A tap on an item shows that item's detail fragment in the
 * host FragmentActivity.
 */
package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment
import app.list.ListScreen
import app.list.NoOpListInit
import app.ui.layout.ProgramListUi
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.repository.NewsRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.news.NewsController
import f.m.a.observeOnMainThread
import org.koin.android.ext.android.inject

/**
 * The news list, newest first (the repository's order); a tap opens the item's detail screen.
 */
@Suppress("UNCHECKED_CAST")
class NewsFragment : BaseFragment() {
    /**
     * Injected lazily by Koin on first use.
     */
    private val newsRepository: NewsRepository by inject()
    /**
     * Built with the fragment; without an activity, the tap does nothing.
     */
    private val newsController = NewsController { newsItem ->
        getFragmentActivity()?.let { FragmentActivity.showFragment(it, newsItem.detailFragment, null, 2, null) }
        Unit
    }

    override fun getToolbarTitle(): String = getString(R.string.navigation_news)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListScreen(requireContext(), newsController, null, emptyList(), NoOpListInit.INSTANCE as Function1<ProgramListUi, Unit>).view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.add(newsRepository.observeCollection().observeOnMainThread()
            .subscribe({ newsController.setData(it) }, { handleError(it) }))
    }
}
