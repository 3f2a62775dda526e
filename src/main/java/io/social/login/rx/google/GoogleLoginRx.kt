/*
 * Wraps Google sign-in in a Single that gives the ID token or the server auth code, as tokenType
 * picks. Subscribing runs a LoginLauncher with this owner and the fragment, and doFinally runs
 * ClearPendingRunnable on this owner once the Single ends or is disposed. The host must forward
 * its activity results to onActivityResult, which completes pendingEmitter.
 */
package io.social.login.rx.google

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.login.error.LoginException
import app.login.google.ClearPendingRunnable
import app.login.google.LoginLauncher
import app.login.google.LoginOwner
import app.login.google.LoginTokenType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.reactivex.Single

/**
 * Google sign-in as a Single of the token: the sign-in screen is started for result and the
 * result, routed back through onActivityResult, completes the pending emitter.
 */
class GoogleLoginRx(private val client: GoogleSignInClient,
                    private val tokenType: LoginTokenType = LoginTokenType.ID_TOKEN)
    : LoginOwner(IntentProvider { client.signInIntent }) {

    fun login(fragment: Fragment): Single<String> =
            Single.create(LoginLauncher(null, this, fragment)).doFinally(ClearPendingRunnable(this))

    fun logOut() {
        client.signOut()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val emitter = pendingEmitter
        // Results with another request code, or with no login pending, are ignored, so the host
        // can forward every result here.
        if (requestCode != REQUEST_CODE || emitter == null) return
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        val account = if (task.isSuccessful) task.result else null
        // A failed task leaves account null, so the token is null too and one of the error
        // branches below runs.
        val token = if (tokenType == LoginTokenType.ID_TOKEN) account?.idToken else account?.serverAuthCode
        when {
            token != null -> emitter.onSuccess(token)
            // A cancelled screen gives a plain LoginException rather than the task's own
            // exception.
            resultCode == Activity.RESULT_CANCELED -> emitter.onError(LoginException())
            else -> emitter.onError(task.exception ?: LoginException())
        }
    }

    companion object {
        private const val REQUEST_CODE = 10000
    }
}
