/*
 * Lists the venues. Each emission of the venues repository is passed on the main thread to a
 * VenuesController, whose list the ListScreen shows. A tap shows the venue's detail fragment in
 * the fragment activity. Stream errors go to handleError.
 */
package app.venues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment
import app.list.ListScreen
import app.list.NoOpListInit
import app.ui.decoration.ResourceIds
import app.ui.layout.ProgramListUi
import cz.alrenex.a4e.model.repository.VenuesRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.venues.VenuesController
import f.m.a.observeOnMainThread
import org.koin.android.ext.android.inject

/**
 * The venues (a More menu item) in the repository's order; a tap opens the venue's detail screen.
 */
@Suppress("UNCHECKED_CAST")
class VenuesFragment : BaseFragment() {
    private val venuesRepository: VenuesRepository by inject()
    /**
     * The controller is a field created with the fragment, so the same instance is reused when
     * onCreateView builds a new view.
     */
    private val venuesController = VenuesController { venue ->
        getFragmentActivity()?.let { FragmentActivity.showFragment(it, venue.detailFragment, null, 2, null) }
    }

    override fun getToolbarTitle(): String = getString(ResourceIds.venuesTitleRes)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListScreen(requireContext(), venuesController, null, emptyList(), NoOpListInit.INSTANCE as Function1<ProgramListUi, Unit>).view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces the controller's data with the full venue collection.
        disposables.add(venuesRepository.observeCollection().observeOnMainThread()
            .subscribe({ venuesController.setData(it) }, { handleError(it) }))
    }
}
