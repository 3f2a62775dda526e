/*
 * Firestore-backed session repository that keeps like counts on each language's copy of a session
 * and supplies each language's sessions ordered by start time. incrementLikeCount and
 * decrementLikeCount both go through updateLikeCount. updateLikeCount waits for the first
 * non-empty language list, then sends one likes update per language to
 * languages/{languageId}/sessions/{sessionId}. Search is delegated to
 * SessionsRepository.DefaultImpls.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Language;
import cz.alrenex.a4e.model.Session;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.Query;
import f.m.a.Extensions;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsRepositoryImpl extends SearchableRepositoryImpl<Session> implements SessionsRepository {
    private final FirebaseFirestore firestore;
    /**
     * Source of the language ids whose session documents receive like updates.
     */
    private final LanguagesRepository languagesRepository;

    public SessionsRepositoryImpl(FirebaseFirestore firestore, LanguagesRepository languagesRepository, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(languagesRepository, "languagesRepository");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
        this.firestore = firestore;
        this.languagesRepository = languagesRepository;
    }

    @Override
    public void decrementLikeCount(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Same path as incrementLikeCount, with a step of -1 instead of +1.
        updateLikeCount(sessionId, false);
    }

    @Override
    public Single<List<SearchResult>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Delegates to the interface's shared search logic, passing this repository.
        return SessionsRepository.DefaultImpls.search(this, query);
    }

    /**
     * The subscription is neither kept nor returned, so callers cannot cancel it or learn its
     * outcome. The increment flag picks a step of +1 or -1.
     */
    private final void updateLikeCount(String sessionId, boolean increment) {
        // skipWhile drops empty lists and firstOrError takes the first non-empty one. If the
        // stream ends without such a list, firstOrError produces an error, which
        // IgnoreErrorConsumer discards.
        this.languagesRepository.observeCollection().skipWhile(EmptyLanguagesPredicate.INSTANCE).firstOrError().subscribe(new Consumer<List<? extends Language>>() {
            @Override
            public final void accept(List<? extends Language> languages) {
                Intrinsics.checkNotNullExpressionValue(languages, "languages");
                ArrayList<String> languageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                Iterator<? extends Language> languagesIterator = languages.iterator();
                while (languagesIterator.hasNext()) {
                    languageIds.add(languagesIterator.next().getId());
                }
                Iterator<String> languageIdsIterator = languageIds.iterator();
                // Example: with two languages, a and b, one like sends two updates, moving likes
                // by 1 on each language's copy of the session.
                while (languageIdsIterator.hasNext()) {
                    String languageId = languageIdsIterator.next();
                    FieldValue incrementValue = increment ? FieldValue.increment(1L) : FieldValue.increment(-1L);
                    Intrinsics.checkNotNullExpressionValue(incrementValue, "if (increment) FieldValu\u2026 FieldValue.increment(-1)");
                    DocumentReference sessionRef = SessionsRepositoryImpl.this.firestore.collection("languages").document(languageId).collection("sessions").document(sessionId);
                    // Precondition that the document exists, so a like on a missing session does
                    // not create a new document.
                    // The result is not awaited; failures of the write are not reported back to
                    // the caller.
                    sessionRef.update("likes", incrementValue);
                }
            }
        }, IgnoreErrorConsumer.INSTANCE);
    }

    @Override
    public void incrementLikeCount(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        updateLikeCount(sessionId, true);
    }

    @Override
    public Observable<List<Session>> dependentCollectionObservable(DocumentReference languageDocument) {
        Intrinsics.checkNotNullParameter(languageDocument, "$this$dependentCollectionObservable");
        // Sessions of one language document, ordered ascending by timeFrom, are handed with
        // SessionsListMapper to Extensions.observeList.
        Query query = languageDocument.collection("sessions").orderBy("timeFrom");
        Intrinsics.checkNotNullExpressionValue(query, "collection(SESSIONS)\n        .orderBy(TIME_FROM)");
        return Extensions.observeList(query, SessionsListMapper.INSTANCE);
    }
}
