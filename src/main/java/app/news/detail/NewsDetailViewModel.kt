/*
 * A view model that holds the repository of one news item.
 */
package app.news.detail

import androidx.lifecycle.ViewModel
import cz.alrenex.a4e.model.repository.NewsDetailRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class NewsDetailViewModel(val newsItemId: String) : ViewModel(), KoinComponent {
    /**
     * Koin creates the repository once, with this item's id as the parameter.
     */
    val repository: NewsDetailRepository = get { parametersOf(newsItemId) }
}
