package cz.alrenex.a4e.model

/**
 * A user's private data ("userData/{uid}"): the ids of the programmes they follow.
 */
data class UserData(
    @JvmField var id: String = "",
    var followedPrograms: List<String>? = null
) : FirestoreEntity {
    /**
     * Accessor for the entity interface; the JvmField id has no generated getter.
     */
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }
}
