/*
 * Keeps each user's program in Firestore. Liked session ids live in a userPrograms document keyed
 * by uid, and followed program ids live in a userData document. Most operations first resolve the
 * current user through userRepository: writes are skipped and observables fall back to empty
 * values when nobody is signed in. Liking a session adjusts the like count in sessionsRepository
 * and schedules a reminder through JobManager; unliking cancels the reminder. Full program views
 * switch from the program document to sessionDataProvider, which filters sessions by the liked
 * ids. Following and unfollowing run as Firestore transactions wrapped in Completables.
 */
package cz.alrenex.a4e.model.repository

import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction

import cz.alrenex.a4e.model.DeepLink
import cz.alrenex.a4e.model.FirestoreEntity
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.UserData
import cz.alrenex.a4e.model.UserProgram
import cz.alrenex.a4e.model.UserProgramFull
import cz.alrenex.a4e.model.exception.NotLoggedInException

import app.ui.decoration.Optional

import f.m.a.observeList

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import timber.log.Timber

/**
 * Starts listening to user changes as soon as it is constructed, so a sign-in that happens after
 * construction still merges the anonymous user's likes.
 */
class ProgramRepositoryImpl(
    val auth: FirebaseAuth,
    private val jobManager: JobManager,
    private val userRepository: UserRepository,
    private val sessionsRepository: SessionsRepository,
    private val sessionDataProvider: SessionDataProvider,
    private val settingsRepository: SettingsRepository,
    val firestore: FirebaseFirestore
): ProgramRepository {

    /**
     * Holds the user from the previous emission of observeCurrentUser, or null before the first
     * emission and after sign-out.
     */
    private var previousUser: PreviousUser? = null

    init {
        // Subscribed once for the repository's lifetime, and errors are only logged.
        userRepository.observeCurrentUser()
            .subscribe({ userOptional ->
                if (previousUser?.isAnonymous == true) {
                    // The merge runs only when an anonymous user is followed by a non-anonymous
                    // one; anonymous to anonymous, or anonymous to signed out, copies nothing.
                    if (userOptional.value?.isAnonymous == false) {
                        // Carry the liked sessions of the anonymous user over to the signed-in user
                        firestore.collection("userPrograms")
                            .document(previousUser!!.uid)
                            .get()
                            .addOnSuccessListener { previousSnapshot ->
                                val userProg = previousSnapshot.toObject(UserProgram::class.java)

                                // arrayUnion adds only ids the target array lacks, so likes
                                // present in both programs appear once. A missing anonymous
                                // document makes toObject return null, and the union is then
                                // empty.
                                val updates = mapOf(
                                    "likedSessionsIds" to FieldValue.arrayUnion(
                                        *(userProg?.likedSessionsIds ?: emptyList()).toTypedArray()
                                    )
                                )
                                // The merge write leaves the target document's other fields, such
                                // as isPublic, untouched and creates the document if it is
                                // missing.
                                firestore.collection("userPrograms")
                                    .document(userOptional.value.uid)
                                    .set(updates, SetOptions.merge())
                            }
                    }
                }
                // Assigned after the check, so the comparison above always sees the emission
                // before this one.
                previousUser = userOptional.value?.let { PreviousUser(it.uid, it.isAnonymous) }
            }, { Timber.d(it) })
    }

    /**
     * An existing snapshot is deserialized and its id is set to entityId. A missing document
     * yields fallback() and writes nothing, so callers see a default entity until the first real
     * write.
     */
    private inline fun <reified T: FirestoreEntity> getOrCreateFirestoreEntity(snapshot: DocumentSnapshot, entityId: String, fallback: () -> T): T {
        return if (snapshot.exists()) {
            snapshot.toObject(T::class.java)!!.apply { id = entityId }
        } else {
            fallback()
        }
    }

    class PreviousUser(val uid: String, val isAnonymous: Boolean)


    /**
     * Toggles a like using the state before the tap: sessionData.isLiked true means this call
     * unlikes. Only the first current user is taken, and nothing happens when nobody is signed in.
     */
    override fun likeOrUnlikeSession(sessionData: SessionData) {
        userRepository.observeCurrentUser()
            .firstOrError()
            .subscribe { user ->
                if (user.isPresent) {
                    val session = sessionData.session

                    // Cancel the previously scheduled reminder
                    val jobTag = "session_notification_job_${session.id}"
                    // Cancelling first means an unlike leaves no reminder, and a re-like never
                    // keeps a stale job next to the new one.
                    jobManager.cancelAllForTag(jobTag)

                    val updates = if (sessionData.isLiked) {
                        sessionsRepository.decrementLikeCount(session.id)

                        mapOf(
                            "likedSessionsIds" to FieldValue.arrayRemove(
                                session.id
                            )
                        )
                    } else {
                        sessionsRepository.incrementLikeCount(session.id)

                        // Schedule notification
                        val notificationInterval = settingsRepository.notificationsInterval
                        // Milliseconds from now until the reminder time. Example: with a 15 minute
                        // interval and a session at 10:00, the job fires at 9:45. If that moment
                        // has already passed, the delay is not positive and no job is scheduled.
                        val delay = session.timeFrom!!.seconds * 1000 - (notificationInterval * 60 * 1000) - System.currentTimeMillis()
                        if(delay > 0) {
                            val jobTag = "session_notification_job_${session.id}"
                            JobRequest.Builder(jobTag)
                                .apply {
                                    setExtras(
                                        PersistableBundleCompat().apply {
                                            putString(
                                                "session_id",
                                                session.id
                                            )
                                            putString(
                                                "session_name",
                                                session.name
                                            )
                                            putString(
                                                "venue_name",
                                                session.venueName
                                            )
                                            // Stored in epoch milliseconds, the same unit used for
                                            // the delay calculation above.
                                            putLong(
                                                "session_time",
                                                session.timeFrom!!.seconds * 1000
                                            )
                                        }
                                    )
                                    setRequirementsEnforced(false)
                                    // Replaces a still-pending job with the same tag instead of
                                    // adding a second one.
                                    setUpdateCurrent(true)
                                    // Runs once, exactly delay milliseconds from now.
                                    setExact(delay)
                                }
                                .build()
                                .schedule()
                        }

                        mapOf(
                            "likedSessionsIds" to FieldValue.arrayUnion(
                                session.id
                            )
                        )
                    }

                    // Applies either the arrayRemove or the arrayUnion to the user's own program,
                    // creating the document on the first like.
                    firestore.collection("userPrograms")
                        .document(user.value!!.uid)
                        .set(updates, SetOptions.merge())
                }
            }
    }

    /**
     * Emits the public programs whose ids appear in the user's followedPrograms. When the user is
     * signed out, it emits an empty list.
     */
    override fun observeFollowedUserPrograms(): Observable<List<UserProgram>> {
        val userDataObservable = userRepository.observeCurrentUser()
            .switchMap { optionalUser ->
                if (optionalUser.isPresent) {
                    firestore.collection("userData")
                        .document(optionalUser.value!!.uid)
                        .observe { snapshot ->
                            val uid = optionalUser.value.uid
                            // A user without a userData document is treated as following nothing.
                            getOrCreateFirestoreEntity(snapshot, uid) { UserData(uid) }
                        }
                        .map { userData -> Optional(userData) }
                } else {
                    Observable.just(Optional<UserData>(null))
                }
            }

        // combineLatest emits only after both sources have produced a value, then again whenever
        // either source changes.
        return Observable.combineLatest(
                userDataObservable,
                firestore.collection("userPrograms")
                    .whereEqualTo("isPublic", true)
                    .observeList<UserProgram>(),
                BiFunction<Optional<UserData>, List<UserProgram>, List<UserProgram>> { userData, userPrograms ->
                    if (userData.isPresent) {
                        // Example: followed [a, b] and public [a, c] gives [a]; a followed program
                        // that is no longer public drops out.
                        val followedProgramIds = userData.value!!.followedPrograms ?: emptyList()
                        userPrograms.filter { program -> followedProgramIds.contains(program.id) }
                    } else {
                        emptyList<UserProgram>()
                    }
                }
            )
    }

    /**
     * switchMap drops the old document listener when the user changes. A signed-out user gets a
     * placeholder program with no liked sessions.
     */
    override fun observeMyProgram(): Observable<UserProgram> {
        return userRepository.observeCurrentUser()
            .switchMap { user ->
                if(user.isPresent) {
                    firestore.collection("userPrograms")
                        .document(user.value!!.uid)
                        .observe { snapshot ->
                            val uid = user.value.uid
                            getOrCreateFirestoreEntity(snapshot, uid) { UserProgram(uid) }
                        }
                } else {
                    Observable.just(UserProgram(id = ""))
                }
            }
    }

    /**
     * Each new program emission replaces the previous session-data subscription, so the liked set
     * used for filtering is always current.
     */
    override fun observeMyProgramFull(): Observable<UserProgramFull> {
        return observeMyProgram()
            .switchMap { userProgram ->
                sessionDataProvider.observeSessionData(this) { session ->
                    session.id in userProgram.likedSessionsIds
                }
                    .map { sessionData ->
                        userProgram.toUserProgramFull(sessionData)
                    }
            }
    }

    /**
     * The isPublic filter keeps private programs out. firstOrError takes only the first query
     * result, so later edits to the liked ids are not reflected, while changes in session data
     * still are.
     */
    override fun observeUserProgram(uid: String): Observable<Optional<UserProgramFull>> {
        return firestore.collection("userPrograms")
            .whereEqualTo(FieldPath.documentId(), uid)
            .whereEqualTo("isPublic", true)
            .limit(1L)
            .observeDocument<UserProgram>(uid)
            .firstOrError()
            .flatMapObservable { userProgramOptional ->
                if (userProgramOptional.isPresent) {
                    val program = userProgramOptional.value!!
                    sessionDataProvider.observeSessionData(this) { session ->
                        session.id in program.likedSessionsIds
                    }.map { sessionDataList ->
                        Optional(program.toUserProgramFull(sessionDataList))
                    }
                } else {
                    Observable.just(Optional<UserProgramFull>(null))
                }
            }
    }

    /**
     * Fire-and-forget merge of the isPublic flag; nothing is written when nobody is signed in.
     */
    override fun setUserProgramSharingEnabled(sharingEnabled: Boolean) {
        userRepository.observeCurrentUser()
            .firstOrError()
            .subscribe { user ->
                if (user.isPresent) {
                    val updates = mapOf("isPublic" to sharingEnabled)

                    firestore.collection("userPrograms")
                        .document(user.value!!.uid)
                        .set(updates, SetOptions.merge())
                }
            }
    }

    /**
     * Sharing is enabled as a side effect. The Single succeeds without waiting for that write to
     * finish.
     */
    override fun shareProgramAndObtainLink(): Single<String> {
        return observeMyProgram()
            .firstOrError()
            .doOnSuccess {
                setUserProgramSharingEnabled(sharingEnabled = true)
            }
            .map { program ->
                DeepLink.ProgramLink(program.id).url
            }
    }

    /**
     * Reads and writes userData inside a transaction so concurrent changes to the followed list
     * are retried, not overwritten.
     */
    override fun startFollowing(programId: String): Completable {
        return Completable.create { emitter ->
            val user: FirebaseUser? = auth.currentUser
            if (user == null) {
                emitter.onError(NotLoggedInException())
                return@create
            }
            val userDataRef = firestore.collection("userData").document(user.uid)
            firestore.runTransaction(Transaction.Function<Transaction> { transaction ->
                val userData = transaction.get(userDataRef).toObject(UserData::class.java)
                // toSet removes duplicates while keeping order. Example: [a, b] plus b stays [a,
                // b], and a missing list becomes [programId].
                val followedPrograms = when(val previousIds = userData?.followedPrograms) {
                    null -> listOf(programId)
                    else -> previousIds.toSet().plus(programId).toList()
                }

                val updatedValues = UserData(followedPrograms = followedPrograms)
                transaction.set(userDataRef, updatedValues, SetOptions.merge())
            }).run {
                // The transaction's success and failure are forwarded to the Completable, so
                // subscribers learn about Firestore errors.
                addOnSuccessListener { emitter.onComplete() }
                addOnFailureListener { error -> emitter.onError(error) }
            }
        }
    }

    /**
     * Removes userId from the signed-in user's followedPrograms inside a transaction, failing with
     * NotLoggedInException when auth has no current user.
     */
    override fun stopFollowing(userId: String): Completable {
        return Completable.create { emitter ->
            val user: FirebaseUser? = auth.currentUser
            if (user == null) {
                emitter.onError(NotLoggedInException())
                return@create
            }
            val userDataRef = firestore.collection("userData").document(user.uid)
            firestore.runTransaction(Transaction.Function<Transaction> { transaction ->
                val userData = transaction.get(userDataRef).toObject(UserData::class.java)
                // When userId is in the stored list, find returns that same id.
                val followedPrograms = userData?.followedPrograms?.find { it == userId }

                // arrayRemove deletes every occurrence of the value from the stored array.
                val updatedValues = mapOf("followedPrograms" to FieldValue.arrayRemove(followedPrograms))
                transaction.set(userDataRef, updatedValues, SetOptions.merge())
            }).run {
                addOnSuccessListener { emitter.onComplete() }
                addOnFailureListener { error -> emitter.onError(error) }
            }
        }
    }
}
