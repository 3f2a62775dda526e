package cz.alrenex.a4e.model

/**
 * A named extra value of a performer.
 */
data class CustomField(
    var name: String? = null,
    var value: String? = null
)
