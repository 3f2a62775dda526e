package cz.alrenex.a4e.model

/**
 * A group of info pages; [infos] is filled from the category's "info" subcollection.
 */
data class InfoCategory(
    @JvmField var id: String = "",
    var name: String? = null,
    var order: Int? = null,
    var infos: List<Info> = emptyList()
) : FirestoreEntity {
    /**
     * Needed for the entity interface, since the JvmField id generates no getter.
     */
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }
}
