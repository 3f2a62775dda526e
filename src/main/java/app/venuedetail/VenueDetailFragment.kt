/*
 * Shows one venue's detail. The view model is built with the venue id from the arguments and
 * streams that venue's data. Each emission sets the header title to the venue's name and hands the
 * data to the controller, which rebuilds the list. A session tap opens that session's detail, and
 * a like tap toggles the like through the program repository.
 */
package app.venuedetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.base.BaseFragment
import com.airbnb.epoxy.EpoxyController
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import f.m.a.observeOnMainThread
import io.reactivex.rxkotlin.plusAssign
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Detail of one venue (argument [ARG_VENUE_ID]): its name in the header, its description and its
 * sessions grouped by day.
 */
class VenueDetailFragment : BaseFragment() {

    /**
     * The argument is read when the view model is first needed. requireArguments throws if the
     * fragment has no arguments, so create it with newInstance.
     */
    private val viewModel: VenueDetailViewModel by viewModel { parametersOf(requireArguments().getString(ARG_VENUE_ID)) }

    /**
     * Assigned when createController runs. The subscription in onViewCreated writes the venue data
     * into it.
     */
    private lateinit var controller: VenueDetailController

    /**
     * If there is no host activity, the session tap is ignored.
     */
    override fun createController(): EpoxyController = VenueDetailController(
        { sessionData ->
            getHostActivity()?.let { FragmentActivity.openFragment(it, sessionData.session.detailFragment, null) }
        },
        { sessionData -> viewModel.programRepository.likeOrUnlikeSession(sessionData) }
    ).also { controller = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and the list are both updated from the same emission, so they always show the
        // same venue data.
        disposables += viewModel.observeVenueDetail().observeOnMainThread().subscribe({ data ->
            detailScreenView.setTitle(data.venue.name, null)
            controller.venueDetailData = data
        }, { showError(it) })
    }

    companion object {
        const val ARG_VENUE_ID = "venue_id"

        @JvmStatic
        fun newInstance(venueId: String) = VenueDetailFragment().apply {
            // The venue id is the only argument the fragment reads.
            arguments = bundleOf(ARG_VENUE_ID to venueId)
        }
    }
}
