/*
 * Keeps the app's current Firebase user and connects Facebook and Google sign-in to it. An auth
 * state listener pushes every user change into a subject that replays the latest value, while
 * login errors go to a second subject that reaches only current subscribers. Each login runs as an
 * Rx flow started from a fragment, and the host must pass activity results to onLoginResult for
 * that flow to continue. A successful login ends in createFirebaseUpdateRequest, which updates the
 * profile, emits the user again and merges name and image into a Firestore document.
 */
package cz.alrenex.a4e.model.repository

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.login.LoginType
import app.ui.decoration.Optional
import app.login.error.LoginException
import app.login.facebook.LoginSession
import io.social.login.rx.google.GoogleLoginRx
import cz.alrenex.a4e.model.api.FacebookApiDescription
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The two factories turn a provider token into a Firebase credential; by default the Google one
 * passes null as the access token, so only the ID token is used.
 */
class UserRepositoryImpl(private val auth: FirebaseAuth,
                         private val firestore: FirebaseFirestore,
                         private val rxFacebookLogin: LoginSession,
                         private val rxGoogleLogin: GoogleLoginRx,
                         private val facebookApi: FacebookApiDescription,
                         private val provideFacebookAuthCredential: (String) -> AuthCredential = { FacebookAuthProvider.getCredential(it) },
                         private val provideGoogleAuthCredential: (String) -> AuthCredential = { GoogleAuthProvider.getCredential(it, null) })
    : UserRepository {

    // New subscribers get the latest user at once; Optional(null) means nobody is signed in.
    private val userSubject = BehaviorSubject.create<Optional<FirebaseUser>>()
    // Errors emitted while nobody is subscribed are not replayed later.
    private val loginErrorSubject = PublishSubject.create<Throwable>()
    // Each disposable holds the single running flow of its kind, and starting that flow again
    // disposes the previous one first.
    private var facebookLoginDisposable: Disposable? = null
    private var googleLoginDisposable: Disposable? = null
    private var userDataUpdateDisposable: Disposable? = null

    init {
        auth.addAuthStateListener {
            // The empty value is emitted before the anonymous sign-in starts, so observers see
            // empty first and then the anonymous user when the listener fires again.
            userSubject.onNext(if (it.currentUser != null) Optional(it.currentUser!!) else Optional(null))
            // Sign in anonymously whenever no user is signed in
            if (it.currentUser == null) {
                it.signInAnonymously()
            }
        }
    }

    override fun observeCurrentUser(): Observable<Optional<FirebaseUser>> = userSubject
    override fun observeLoginErrors(): Observable<Throwable> = loginErrorSubject

    override fun startFacebookLogin(fragment: Fragment) {
        facebookLoginDisposable?.dispose()
        facebookLoginDisposable = rxFacebookLogin
                .login(fragment, listOf("public_profile"))
                .subscribe({ facebookToken ->
                    val credential = provideFacebookAuthCredential(facebookToken)
                    // Link the credential to the current user, or sign in with it when nobody is signed in
                    (auth.currentUser?.linkWithCredential(credential) ?: auth.signInWithCredential(credential))
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    updateFirebaseUserFromFacebook(task.result!!.user!!)
                                } else {
                                    // A collision means the Facebook account already belongs to
                                    // another Firebase user, so linking fails and the flow signs
                                    // in as that user instead.
                                    if (task.exception is FirebaseAuthUserCollisionException) {
                                        signInWithFacebookCredentials(credential)
                                    } else {
                                        // Ending the Facebook session lets the next attempt start
                                        // from a fresh login.
                                        rxFacebookLogin.logOut()
                                        task.exception?.let { loginErrorSubject.onNext(it) }
                                    }
                                }
                            }
                }, { e ->
                    if (e !is LoginException)
                        loginErrorSubject.onNext(e)
                })
    }

    override fun startGoogleLogin(fragment: Fragment) {
        googleLoginDisposable?.dispose()
        googleLoginDisposable = rxGoogleLogin
                .login(fragment)
                .subscribe({ googleToken ->
                    val credential = provideGoogleAuthCredential(googleToken)
                    // The Google credential is always used for sign-in and never linked, so a
                    // signed-in anonymous user is replaced.
                    auth.signInWithCredential(credential).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // If the activity is gone, no Google account is cached or the task has
                            // no user, the profile update is skipped silently, but the sign-in
                            // still holds.
                            val activity = fragment.activity ?: return@addOnCompleteListener
                            val googleAccount = GoogleSignIn.getLastSignedInAccount(activity) ?: return@addOnCompleteListener
                            val user = task.result?.user ?: return@addOnCompleteListener
                            // A missing display name is stored as an empty string.
                            createFirebaseUpdateRequest(googleAccount.displayName ?: "", googleAccount.photoUrl, user)
                        } else {
                            rxGoogleLogin.logOut()
                            task.exception?.let { loginErrorSubject.onNext(it) }
                        }
                    }
                }, { e ->
                    if (e !is LoginException)
                        loginErrorSubject.onNext(e)
                    rxGoogleLogin.logOut()
                })
    }

    override fun logOut() {
        // Signing out fires the auth listener, which emits empty and starts a new anonymous
        // sign-in.
        auth.signOut()
        rxFacebookLogin.logOut()
        rxGoogleLogin.logOut()
    }

    // This sends the result to the SDK that started the login, and the login Observable emits its
    // token only after that.
    override fun onLoginResult(requestCode: Int, resultCode: Int, data: Intent?, loginType: LoginType) {
        when (loginType) {
            LoginType.FACEBOOK -> rxFacebookLogin.onActivityResult(requestCode, resultCode, data)
            LoginType.GOOGLE -> rxGoogleLogin.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Reached only after linking failed with a collision.
    private fun signInWithFacebookCredentials(credential: AuthCredential) {
        auth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        updateFirebaseUserFromFacebook(task.result!!.user!!)
                    } else {
                        rxFacebookLogin.logOut()
                        task.exception?.let {loginErrorSubject.onNext(it)}
                    }
                }
    }

    private fun updateFirebaseUserFromFacebook(firebaseUser: FirebaseUser) {
        // Disposing the previous request means only the latest details fetch writes the profile.
        userDataUpdateDisposable?.dispose()
        userDataUpdateDisposable = facebookApi
                .getUserDetails()
                .subscribeOn(Schedulers.io())
                .subscribe({ user ->
                    val photoUrl = Uri.parse(user.picture.data.url)
                    val displayName = user.name
                    createFirebaseUpdateRequest(displayName, photoUrl, firebaseUser)
                }) { e ->
                    loginErrorSubject.onNext(e)
                }
    }

    private fun createFirebaseUpdateRequest(displayName: String?, photoUrl: Uri?, firebaseUser: FirebaseUser) {
        val key = firebaseUser.uid
        // The photo is set only when it is non-null; after success the user is emitted again so
        // observers get the new name and photo.
        firebaseUser.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(displayName).apply { photoUrl?.let { setPhotoUri(it) } }.build()).addOnSuccessListener {
            userSubject.onNext(Optional(auth.currentUser!!))
        }
        // With a merge, only name and, if present, image are written, and other fields in the
        // document stay as they are.
        val data = mutableMapOf<String, Any?>("name" to displayName)
        photoUrl?.let { data["image"] = it.toString() }
        // The uid is the document key, so there is one document per user; the result of the write
        // is not observed and failures are not reported.
        firestore
                .collection("userPrograms")
                .document(key)
                .set(data.toMap(), SetOptions.merge())
    }
}
