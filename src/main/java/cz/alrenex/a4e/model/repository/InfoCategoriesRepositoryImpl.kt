/*
 * Streams the info categories stored under a language document, sorted by order and then name,
 * with each category carrying its own info items sorted by order and then title. Whenever the
 * category list changes, switchMap drops the previous per-category info streams and subscribes
 * fresh ones, so stale categories stop contributing. Each info item is stamped with its category
 * id before being copied into the category, and any change to a single info list re-emits the
 * whole category list.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Info
import cz.alrenex.a4e.model.InfoCategory
import f.m.a.observeList
import io.reactivex.Observable

class InfoCategoriesRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : LanguageDependentRepositoryImpl<InfoCategory>(firestore, chosenLanguageRepository),
    InfoCategoriesRepository {

    override fun dependentCollectionObservable(languageDocument: DocumentReference): Observable<List<InfoCategory>> = languageDocument.run {
        collection("infoCategories")
            .observeList<InfoCategory>()
            .map { it.sortedWith(compareBy(InfoCategory::order, InfoCategory::name)) }
            .switchMap { categoryList: List<InfoCategory> ->
                if (categoryList.isNotEmpty()) {
                    // Each category is combined with its own info subcollection
                    val categoryObservables = categoryList.map { infoCategory ->
                        collection("infoCategories").document(infoCategory.id).collection("info")
                            .observeList<Info>()
                            .map { it.sortedWith(compareBy(Info::order, Info::title)) }
                            .doOnNext { it.forEach { info -> info.categoryId = infoCategory.id } }
                            .map { infoList -> infoCategory.copy(infos = infoList) }
                    }
                    // combineLatest emits nothing until every category's info stream has emitted
                    // at least once, then keeps the categories in their sorted order; the combiner
                    // receives untyped values, hence the cast back to InfoCategory.
                    Observable.combineLatest(categoryObservables) { it.map { category -> category as InfoCategory } }
                } else {
                    // RxJava's combineLatest over an empty source list completes without emitting,
                    // so an empty category list is answered explicitly with an empty result.
                    Observable.just(emptyList())
                }
            }
    }
}
