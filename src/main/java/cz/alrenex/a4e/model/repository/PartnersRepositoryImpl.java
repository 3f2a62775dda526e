/*
 * Streams the partners document for whichever language is currently chosen. Each present language
 * value opens a Firestore snapshot listener on languages/{language}/eventProperties/partners. Each
 * snapshot is turned into a Partners object carrying the document id. switchMap drops the inner
 * stream for the previous language when the language changes, which also removes that listener.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import cz.alrenex.a4e.model.Partners;
import cz.alrenex.a4e.model.exception.EntityNotFoundException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

public final class PartnersRepositoryImpl implements PartnersRepository {
    private final FirebaseFirestore firestore;
    private final ChosenLanguageRepository chosenLanguageRepository;

    public PartnersRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        this.firestore = firestore;
        this.chosenLanguageRepository = chosenLanguageRepository;
    }

    @Override
    public Observable<Partners> getPartners() {
        // Emissions with no chosen language are skipped, so nothing is loaded and no listener
        // exists until a language is present.
        return chosenLanguageRepository.observeChosenLanguage()
                .filter(chosenLanguage -> chosenLanguage.isPresent())
                .map(chosenLanguage -> chosenLanguage.getValue())
                .switchMap(language -> {
                    DocumentReference doc = firestore.collection("languages").document(language)
                            .collection("eventProperties").document("partners");

                    // The listener keeps pushing updates until disposed. A snapshot that does not
                    // map to Partners, such as one for a missing document, ends the stream with
                    // EntityNotFoundException.
                    return Observable.<Partners>create(emitter -> {
                        ListenerRegistration listenerRegistration = doc.addSnapshotListener((documentSnapshot, firebaseFirestoreException) -> {
                            if (firebaseFirestoreException != null) {
                                emitter.onError(firebaseFirestoreException);
                            }

                            if (documentSnapshot != null) {
                                Partners partners = documentSnapshot.toObject(Partners.class);
                                if (partners != null) {
                                    partners.setId(documentSnapshot.getId());
                                    emitter.onNext(partners);
                                } else {
                                    // tryOnError does not throw if the emitter has already
                                    // terminated or been disposed.
                                    emitter.tryOnError(new EntityNotFoundException());
                                }
                            }
                        });

                        // Disposing the inner observable, including when switchMap moves to
                        // another language, removes the Firestore registration.
                        emitter.setDisposable(Disposables.fromRunnable(listenerRegistration::remove));
                    });
                });
    }
}
