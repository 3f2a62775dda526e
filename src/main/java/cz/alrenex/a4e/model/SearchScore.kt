package cz.alrenex.a4e.model

/**
 * How well [text] matches a search phrase: 1 for the whole text, 0.75 for its start, 0.5 for the
 * start of a later word, 0.25 anywhere else, 0 for no match or a blank phrase. Case is ignored.
 */
fun searchScore(text: String?, phrase: String): Double {
    val query = phrase.trim()
    // Trimming first makes a whitespace-only phrase score 0.
    if (query.isEmpty() || text == null) return 0.0
    return when {
        text.equals(query, ignoreCase = true) -> 1.0
        text.startsWith(query, ignoreCase = true) -> 0.75
        // The leading space finds a later word start, e.g. "Jazz Night" scores 0.5 for "night".
        text.contains(" $query", ignoreCase = true) -> 0.5
        text.contains(query, ignoreCase = true) -> 0.25
        else -> 0.0
    }
}
