@file:JvmMultifileClass
@file:JvmName("Extensions")

package f.m.a

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.GeoPoint

/** The map position of a stored location. */
fun GeoPoint.toLatLng(): LatLng = LatLng(latitude, longitude)
