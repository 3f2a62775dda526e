/*
 * Detail screen of one performer, whose id is read from the arguments. createController builds the
 * Epoxy controller with four callbacks: a link opens in the browser, a session opens its detail, a
 * like toggles through the program repository, and a venue id opens the venue detail.
 * onViewCreated then gets the performer's repository from Koin and pushes each emission into the
 * header title and the controller.
 */
package app.performer.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import com.airbnb.epoxy.EpoxyController
import cz.alrenex.a4e.model.repository.PerformerDetailRepository
import cz.alrenex.a4e.model.repository.ProgramRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.performerdetail.PerformerDetailController
import app.venuedetail.VenueDetailFragment
import f.m.a.observeOnMainThread
import io.reactivex.rxkotlin.plusAssign
import org.jetbrains.anko.support.v4.browse
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Detail of one performer (argument [ARG_PERFORMER_ID]): the name in the header, then its
 * sessions, custom fields, description, tags and links.
 */
class PerformerDetailFragment : BaseFragment() {

    /**
     * Read on first use; the !! throws if the argument is missing.
     */
    private val performerId: String by lazy { requireArguments().getString(ARG_PERFORMER_ID)!! }
    private val programRepository: ProgramRepository by inject()

    /**
     * Assigned only in createController; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: PerformerDetailController

    /**
     * A link with no uri is ignored.
     */
    override fun createController(): EpoxyController = PerformerDetailController(
        requireContext(),
        { link -> link.uri?.let { browse(it) } },
        { sessionData -> open(sessionData.session.detailFragment) },
        { sessionData -> programRepository.likeOrUnlikeSession(sessionData) },
        { venueId -> open(VenueDetailFragment.newInstance(venueId)) }
    ).also { controller = it }

    private fun open(fragment: Fragment) {
        // Without a host activity, nothing opens.
        getHostActivity()?.let { FragmentActivity.openFragment(it, fragment, null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new repository is resolved on each view creation, with the performer id as the Koin
        // parameter.
        val repository: PerformerDetailRepository = get { parametersOf(performerId) }
        disposables += repository.observe().observeOnMainThread().subscribe({ data ->
            detailScreenView.setTitle(data.performer.name, null)
            // The data goes to the controller that createController built.
            controller.performerDetailData = data
        }, { showError(it) })
    }

    companion object {
        const val ARG_PERFORMER_ID = "performer_id"

        @JvmStatic
        fun newInstance(performerId: String) = PerformerDetailFragment().apply {
            arguments = bundleOf(ARG_PERFORMER_ID to performerId)
        }
    }
}
