package cz.alrenex.a4e.model.repository

import app.ui.decoration.Optional
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import cz.alrenex.a4e.model.FirestoreEntity
import f.m.a.observeList
import io.reactivex.Observable

/**
 * Every snapshot of the document, mapped; the listener is removed when the subscription ends.
 */
fun <T : Any> DocumentReference.observe(mapper: (DocumentSnapshot) -> T): Observable<T> =
        Observable.create { emitter ->
            val registration = addSnapshotListener { snapshot, error ->
                if (error != null) emitter.tryOnError(error)
                // Still runs after an error; the emitter drops values once the stream has ended.
                if (snapshot != null) emitter.onNext(mapper(snapshot))
            }
            // Removing the registration on dispose stops Firestore from calling a finished
            // emitter.
            emitter.setCancellable { registration.remove() }
        }

/**
 * The document with the given id among the query's documents, or an empty Optional.
 */
inline fun <reified T : FirestoreEntity> Query.observeDocument(id: String): Observable<Optional<T>> =
        observeList<T>().map { list -> Optional(list.firstOrNull { it.id == id }) }
