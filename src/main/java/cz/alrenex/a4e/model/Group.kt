package cz.alrenex.a4e.model

/**
 * A named group with images; groups of [Type.PERFORMER] are shown with the performers.
 */
data class Group(
    @JvmField var id: String = "",
    var name: String? = null,
    var order: Int? = null,
    var type: Type? = null,
    var images: List<Image>? = null
) : FirestoreEntity {
    /**
     * Because type is nullable, a stored group can carry neither constant.
     */
    enum class Type { PERFORMER, SESSION }

    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }
}
