package app.partners

import androidx.lifecycle.ViewModel
import cz.alrenex.a4e.model.repository.PartnersRepository

/**
 * Holds the partners document stream of the chosen language.
 */
class PartnersViewModel(partnersRepository: PartnersRepository) : ViewModel() {
    /**
     * Taken once per view model, so a rebuilt view subscribes to the same stream again.
     */
    val partners = partnersRepository.getPartners()
}
