package cz.alrenex.a4e.model

/**
 * A venue plan image, shown in [order].
 */
data class PlanImage(
    @JvmField var id: String = "",
    var order: Int? = null,
    var image: Image? = null
) : FirestoreEntity {
    /**
     * Accessor for the entity interface; the JvmField id has no generated getter.
     */
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }
}
