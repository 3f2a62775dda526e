/*
 * Fetches the signed-in user's name and profile picture from the Graph API me endpoint, then
 * parses the raw JSON into FacebookUser with the given Moshi adapter. The request blocks inside
 * the Single, so the subscriber's scheduler decides which thread it runs on.
 */
package cz.alrenex.a4e.model.api

import android.os.Bundle

import com.facebook.GraphRequest
import com.squareup.moshi.JsonAdapter

import cz.alrenex.a4e.model.api.entity.FacebookUser
import cz.alrenex.a4e.model.exception.FacebookApiException

import io.reactivex.Single

class FacebookApi(private val fbTokenProvider: FacebookTokenProvider,
                  private val fbUserConverter: JsonAdapter<FacebookUser>) : FacebookApiDescription {

    override fun getUserDetails(): Single<FacebookUser> {
        return Single.fromCallable {
            return@fromCallable GraphRequest.newMeRequest(fbTokenProvider.token, null).apply {
                parameters = Bundle().apply {
                    putString("fields", "name,picture.width($PROFILE_PIC_SIZE)")
                }
            }.executeAndWait()
        }.map { response ->
            when {
                // A Graph error becomes a FacebookApiException, which reaches the subscriber as
                // onError of the Single.
                response.error != null -> throw FacebookApiException(response.error!!)
                else -> fbUserConverter.fromJson(response.rawResponse ?: "")
            }
        }

    }

    companion object {
        private const val PROFILE_PIC_SIZE = 400
    }
}
