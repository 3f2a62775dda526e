/*
 * A stored map pin with optional text, creation time and position, whose id is read and written
 * through FirestoreEntity. Every parameter has a default, so a no-argument constructor also
 * exists.
 */
package cz.alrenex.a4e.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

/**
 * A map pin as stored ("pins"); see [FirestoreMarkerDataKt.toMarkerData].
 */
data class FirestoreMarkerData(
    @JvmField var id: String = "",
    var title: String? = null,
    var subtitle: String? = null,
    var category: String? = null,
    var createdAt: Timestamp? = null,
    var location: GeoPoint? = null
) : FirestoreEntity {
    override fun getId(): String = id

    override fun setId(id: String) {
        this.id = id
    }
}
