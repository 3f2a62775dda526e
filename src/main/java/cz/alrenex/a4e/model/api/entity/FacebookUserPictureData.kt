/*
 * Holds the size, URL and silhouette flag of a profile picture, with is_silhouette mapped from its
 * snake-case JSON key.
 */
package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUserPictureData(val width: Int,
                                   val height: Int,
                                   @Json(name = "is_silhouette") val isSilhouette: Boolean,
                                   val url: String
)
