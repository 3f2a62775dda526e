package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Language;
import cz.alrenex.a4e.model.Session;

import f.g.c.w.f_2;
import f.g.c.w.g0;
import f.g.c.w.j0.b0;
import f.g.c.w.j0.c1;
import f.g.c.w.j0.d1;
import f.g.c.w.j0.f1;
import f.g.c.w.k;
import f.g.c.w.l0.l;
import f.g.c.w.l0.p.c;
import f.g.c.w.o0.o;
import f.g.c.w.o0.x_2;
import f.g.c.w.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import s.d.e0.g;
import s.d.i0.a;
import s.d.n;

import t.w.c.j;

/**
 * Sessions repository that also adjusts a session's like count in every language copy of the
 * session document.
 */
public final class SessionsRepositoryImpl extends SearchableRepositoryImpl<Session> implements SessionsRepository {
    private final FirebaseFirestore firestore;
    private final LanguagesRepository languagesRepository;

    public SessionsRepositoryImpl(FirebaseFirestore firestore, LanguagesRepository languagesRepository, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        j.e(firestore, "firestore");
        j.e(languagesRepository, "languagesRepository");
        j.e(chosenLanguageRepository, "chosenLanguageRepository");
        this.firestore = firestore;
        this.languagesRepository = languagesRepository;
    }

    @Override
    public void decrementLikeCount(String sessionId) {
        j.e(sessionId, "sessionId");
        updateLikeCount(sessionId, false);
    }

    @Override
    public s.d.w_2<List<SearchResult>> search(String query) {
        j.e(query, "query");
        return SessionsRepository.DefaultImpls.search(this, query);
    }

    /**
     * Applies a +1 or -1 increment to the "likes" field of the session under each known language,
     * so all language copies stay in step.
     */
    private final void updateLikeCount(String sessionId, boolean increment) {
        // Empty language lists are skipped so the write waits for the first non-empty emission;
        // only that one list is used, then the stream completes.
        s.d.w_2<List<Language>> firstOrError = this.languagesRepository.observeCollection().skipWhile(EmptyLanguagesPredicate.INSTANCE).firstOrError();
        firstOrError.d(new g<List<? extends Language>>() {
            @Override
            public final void accept(List<? extends Language> languages) {
                j.d(languages, "languages");
                ArrayList arrayList = new ArrayList(a.q(languages, 10));
                Iterator<? extends Language> it = languages.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().getId());
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String languageId = (String) it2.next();
                    // A server-side increment, so concurrent likes from several clients add up
                    // instead of overwriting each other.
                    k.d incrementValue = increment ? new k.d(1L) : new k.d(-1L);
                    j.d(incrementValue, "if (increment) FieldValu\u2026 FieldValue.increment(-1)");
                    // Path is languages/{languageId}/sessions/{sessionId}; one separate write is
                    // issued per language.
                    f_2 sessionRef = SessionsRepositoryImpl.this.firestore.a("languages").g(languageId).c("sessions").g(sessionId);
                    Object[] extraArgs = new Object[0];
                    g0 dataReader = sessionRef.b.f_4;
                    Comparator comparator = x_2.a_4;
                    List fieldsAndValues = new ArrayList();
                    fieldsAndValues.add("likes");
                    fieldsAndValues.add(incrementValue);
                    Collections.addAll(fieldsAndValues, extraArgs);
                    // Every even position has to hold a field name or a field path
                    for (int i = 0; i < fieldsAndValues.size(); i += 2) {
                        Object field = fieldsAndValues.get(i);
                        // Arguments must alternate name, value; a non-name at an even index fails
                        // before anything is written.
                        if (!(field instanceof String) && !(field instanceof f.g.c.w.j)) {
                            throw new IllegalArgumentException(f.c.b.a.a.t("Excepted field name at argument position ")
                                    .append(++i + 1).append(" but got ").append(field)
                                    .append(" in call to update.  The arguments to update should alternate between field names and values")
                                    .toString());
                        }
                    }
                    Objects.requireNonNull(dataReader);
                    f.g.c.w.o0.a.c(fieldsAndValues.size() % 2 == 0,
                            "Expected fieldAndValues to contain an even number of elements");
                    // The accumulator collects the field mask and any transforms such as the
                    // increment, which are sent alongside the plain update data.
                    c1 accumulator = new c1(f1.Update);
                    d1 rootContext = accumulator.a();
                    l updateData = new l();
                    Iterator iterator = fieldsAndValues.iterator();
                    while (iterator.hasNext()) {
                        Object fieldArg = iterator.next();
                        // Safe to take two items per pass because the list was checked to have an
                        // even size above.
                        Object value = iterator.next();
                        boolean isString = fieldArg instanceof String;
                        f.g.c.w.o0.a.c(isString || fieldArg instanceof f.g.c.w.j, "Expected argument to be String or FieldPath.");
                        f.g.c.w.l0.j fieldPath;
                        if (isString) {
                            fieldPath = f.g.c.w.j.a((String) fieldArg).a_4;
                        } else {
                            fieldPath = ((f.g.c.w.j) fieldArg).a_4;
                        }
                        // A delete marker only adds the path to the mask and carries no value.
                        if (value instanceof k.c) {
                            rootContext.a(fieldPath);
                            continue;
                        }
                        f.g.c.w.l0.a parentPath = rootContext.b;
                        f.g.c.w.l0.j childPath;
                        if (parentPath == null) {
                            childPath = null;
                        } else {
                            childPath = (f.g.c.w.l0.j) parentPath.d(fieldPath);
                        }
                        d1 childContext = new d1(rootContext.a_4, childPath, false);
                        if (childPath != null) {
                            for (int i = 0; i < childContext.b.q(); i++) {
                                childContext.e(childContext.b.m(i));
                            }
                        }
                        f.g.d.a.x_2 parsedValue = dataReader.b(value, childContext);
                        if (parsedValue != null) {
                            rootContext.a(fieldPath);
                            updateData.h(fieldPath, parsedValue);
                        }
                    }
                    Set<f.g.c.w.l0.j> fieldMaskPaths = accumulator.b;
                    c fieldMask = new c(fieldMaskPaths);
                    List fieldTransforms = Collections.unmodifiableList(accumulator.c);
                    b0 client = sessionRef.b.h;
                    f.g.c.w.l0.g documentKey = sessionRef.a_4;
                    // Precondition that the document exists, so a like on a missing session does
                    // not create a new document.
                    f.g.c.w.l0.p.k precondition = f.g.c.w.l0.p.k.a(true);
                    // The result is not awaited; failures of the write are not reported back to
                    // the caller.
                    client.c(Collections.singletonList(new f.g.c.w.l0.p.j(documentKey, updateData, fieldMask, precondition, fieldTransforms))).f(o.b, x_2.b);
                }
            }
        }, IgnoreErrorConsumer.INSTANCE);
    }

    @Override
    public void incrementLikeCount(String sessionId) {
        j.e(sessionId, "sessionId");
        updateLikeCount(sessionId, true);
    }

    @Override
    public n<List<Session>> dependentCollectionObservable(f_2 $this$dependentCollectionObservable) {
        j.e($this$dependentCollectionObservable, "$this$dependentCollectionObservable");
        // Sessions of the given language document, ordered by start time.
        w_2 query = $this$dependentCollectionObservable.c("sessions").b("timeFrom");
        j.d(query, "collection(SESSIONS)\n        .orderBy(TIME_FROM)");
        return f.m.a.a.J(query, SessionsListMapper.INSTANCE);
    }
}
