/*
 * Wraps picture data to match the nested data object in the picture JSON.
 */
package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUserPicture(val data: FacebookUserPictureData)
