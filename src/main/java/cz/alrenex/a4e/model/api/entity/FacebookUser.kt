/*
 * Holds a user's id, name and picture, with a Moshi adapter generated at compile time.
 */
package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUser(val id: String,
                        val name: String,
                        val picture: FacebookUserPicture
)
