/*
 * Contract for tags taken from performers. It covers reading and observing the full tag set,
 * optionally limited to one screen mode, and holds a separate set of filter tags for each
 * PerformersScreenMode.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Tag
import cz.alrenex.a4e.screens.performers.PerformersScreenMode

import io.reactivex.Observable

interface TagsRepository : SearchableRepository<Tag> {

    fun getFilterTags(screenMode: PerformersScreenMode): Set<String>
    fun observeFilterTags(screenMode: PerformersScreenMode): Observable<Set<String>>

    fun observeAllTags(mode: PerformersScreenMode? = null): Observable<Set<String>>

    fun setFilterTags(screenMode: PerformersScreenMode, filterTags: Set<String>)
    fun removeFilterTag(screenMode: PerformersScreenMode, filterTag: String)

}
