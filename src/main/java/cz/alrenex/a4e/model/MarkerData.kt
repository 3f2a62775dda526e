/*
 * An immutable marker in the form the map needs, with a resolved Category and a required position.
 */
package cz.alrenex.a4e.model

import com.google.android.gms.maps.model.LatLng
import java.util.Date

/**
 * A map marker; venues open their detail when [hasDetailData].
 */
data class MarkerData(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val category: Category,
    val createdAt: Date?,
    val location: LatLng,
    val hasDetailData: Boolean
) {
    enum class Category(val id: String) {
        VENUE("venue"),
        OTHER("other");

        companion object {
            /**
             * The stored id must match exactly, and null or an unknown id falls back to OTHER:
             * "venue" gives VENUE, while "park" gives OTHER.
             */
            fun getById(id: String?): Category = values().firstOrNull { it.id == id } ?: OTHER
        }
    }
}
