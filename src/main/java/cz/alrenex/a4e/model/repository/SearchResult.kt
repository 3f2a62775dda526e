/*
 * Pairs a searchable item with the numeric score it received.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Searchable

data class SearchResult(
    val searchable: Searchable,
    val score: Double
)
