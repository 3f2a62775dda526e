package cz.alrenex.a4e.model

import com.google.firebase.Timestamp

/**
 * One event day, from [timeFrom] to [timeTo]; used as a map key.
 */
data class Day(
    @JvmField var id: String? = null,
    var name: String? = null,
    var timeFrom: Timestamp? = null,
    var timeTo: Timestamp? = null
) : FirestoreEntity {

    /** The form Java callers use for Kotlin default arguments; every default is null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(id: String?, name: String?, timeFrom: Timestamp?, timeTo: Timestamp?, mask: Int, marker: Any?) :
        this(id, name, timeFrom, timeTo)

    /**
     * Equality and hash use all four fields, so a Day must not be changed while it is a map key.
     */
    override fun getId(): String? = id

    override fun setId(id: String?) {
        this.id = id
    }
}
