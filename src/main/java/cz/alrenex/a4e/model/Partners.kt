package cz.alrenex.a4e.model

/**
 * The event's partners document ("eventProperties/partners").
 */
data class Partners(@JvmField var id: String = "") : FirestoreEntity {
    /**
     * Accessor for the entity interface; the JvmField id has no generated getter.
     */
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }
}
