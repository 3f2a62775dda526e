/*
 * Derives tag sets from the performers collection and keeps filter tags in memory, with one
 * BehaviorSubject per screen mode. A read before any write returns an empty set. Observers get the
 * current set at once and then each later change.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Tag
import cz.alrenex.a4e.screens.performers.PerformersScreenMode

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class TagsRepositoryImpl(
        private val performersRepository: PerformersRepository
) : TagsRepository {

    private val filterTagsSubjects = mutableMapOf<PerformersScreenMode, BehaviorSubject<Set<String>>>()

    override fun searchableSourceCollection(): Observable<List<Tag>> {
        return observeAllTags().map { tags -> tags.map { Tag(it) } }
    }

    override fun observeAllTags(mode: PerformersScreenMode?): Observable<Set<String>> {
        return performersRepository.observeCollection()
                .run { if (mode != null) this.map { it.filter { mode.isValid(it) } } else this }
                .map { it.map { it.tags ?: listOf() }.flatten().toSet() }
    }

    // Lazily creates one subject per screen mode, starting with no filter tags
    private fun getFilterTagsSubject(mode: PerformersScreenMode): BehaviorSubject<Set<String>> {
        if (!filterTagsSubjects.containsKey(mode)) {
            filterTagsSubjects[mode] = BehaviorSubject.createDefault(setOf())
        }

        return filterTagsSubjects.getValue(mode)
    }

    override fun getFilterTags(screenMode: PerformersScreenMode): Set<String> {
        // This is never null, because each subject starts with a default value and only non-null
        // sets are pushed to it.
        return getFilterTagsSubject(screenMode).value!!
    }

    override fun observeFilterTags(screenMode: PerformersScreenMode): BehaviorSubject<Set<String>> {
        return getFilterTagsSubject(screenMode)
    }

    override fun setFilterTags(screenMode: PerformersScreenMode, filterTags: Set<String>) {
        getFilterTagsSubject(screenMode).onNext(filterTags)
    }

    override fun removeFilterTag(screenMode: PerformersScreenMode, filterTag: String) {
        // Reads the current set and publishes it minus the tag. Removing an absent tag still emits
        // an equal set to observers.
        getFilterTagsSubject(screenMode).onNext(getFilterTags(screenMode) - filterTag)
    }

}
