/*
 * Keeps only the sessions for which the given predicate returns true, in their original order, for
 * use as an RxJava map step.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilteredSessionsMapper<T, R> implements Function {
    /**
     * Predicate applied to each session; it must return a Boolean, because the result is cast and
     * unboxed.
     */
    public final Function1 filter;

    public FilteredSessionsMapper(Function1 filter) {
        this.filter = filter;
    }

    @Override
    public Object apply(Object obj) {
        return apply((List) obj);
    }

    public final List<Session> apply(List<Session> sessions) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        // Empty input or no matches yields an empty list, not null.
        ArrayList filteredSessions = new ArrayList();
        for (Session session : sessions) {
            if (((Boolean) this.filter.invoke(session)).booleanValue()) {
                filteredSessions.add(session);
            }
        }
        return filteredSessions;
    }
}
