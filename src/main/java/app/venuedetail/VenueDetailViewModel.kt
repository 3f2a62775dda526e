package app.venuedetail

import androidx.lifecycle.ViewModel
import cz.alrenex.a4e.model.repository.ProgramRepository
import cz.alrenex.a4e.model.repository.VenueDetailData
import cz.alrenex.a4e.model.repository.VenueDetailRepository
import io.reactivex.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Holds the venue id and the repository that emits that venue with its sessions by day.
 */
class VenueDetailViewModel(val venueId: String, val programRepository: ProgramRepository) : ViewModel(), KoinComponent {

    /**
     * The repository is a factory definition taking the id, so each view model gets its own
     * repository bound to this venue.
     */
    private val venueDetailRepository: VenueDetailRepository = get { parametersOf(venueId) }

    fun observeVenueDetail(): Observable<VenueDetailData> = venueDetailRepository.observe()
}
