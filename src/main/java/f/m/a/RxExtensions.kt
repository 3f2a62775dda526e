@file:JvmMultifileClass
@file:JvmName("Extensions")

package f.m.a

import app.ui.decoration.FirestoreObservable
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import cz.alrenex.a4e.model.Day
import cz.alrenex.a4e.model.FirestoreEntity
import cz.alrenex.a4e.model.Session
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Emits the mapped query result now and on every change; disposing removes the snapshot listener. */
fun <T> Query.observeList(mapper: (QuerySnapshot) -> List<T>): Observable<List<T>> =
    Observable.create(FirestoreObservable<List<T>>(this, mapper))

/** The query's documents as [T], each carrying its document id. */
inline fun <reified T : FirestoreEntity> Query.observeList(): Observable<List<T>> =
    observeList { snapshot -> snapshot.map { document -> document.toObject(T::class.java).apply { id = document.id } } }

/**
 * Subscription work, such as attaching the query listener, runs on the IO pool instead of the
 * calling thread.
 */
fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun Completable.observeOnMainThread(): Completable = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.observeOnMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Lets a nullable field be disposed without a null check: a null receiver does nothing.
 */
fun Disposable?.dispose() {
    // The safe call resolves to Disposable's own dispose, so this does not call itself.
    this?.dispose()
}

/** Whether the session starts within the day. */
fun Day.contains(session: Session): Boolean {
    val start = session.timeFrom ?: return false
    // Both bounds are inclusive, and a day missing either bound contains no session.
    return timeFrom?.let { it <= start } == true && timeTo?.let { start <= it } == true
}
