package cz.alrenex.a4e.model

/**
 * A language of the event data; its id is the language code, [default] marks the fallback choice.
 */
data class Language(
    @JvmField var id: String = "",
    var default: Boolean? = null
) : FirestoreEntity {
    /**
     * Accessor for the entity interface; the JvmField id has none generated.
     */
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }
}
