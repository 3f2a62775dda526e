/*
 * Turns each pair of the full session list and the selected day into an observable of session data
 * for that day. A session is kept only if it has no parent, falls in the day according to
 * Extensions.contains, and carries no tag from UiDimens.hiddenTags. The kept sessions, in their
 * original order, go to the view model's session data provider together with the program
 * repository.
 */
package app.schedule.sessions;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.Session;

import app.ui.UiDimens;
import f.m.a.Extensions;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SessionsForDayMapper<T, R> implements Function {
    public final SessionsViewModel viewModel;

    @Override
    public Object apply(Object value) {
        kotlin.Pair pair = (kotlin.Pair) value;
        Iterable sessions = (List) pair.getFirst();
        Day day = (Day) pair.getSecond();
        ArrayList filtered = new ArrayList<>();
        for (Object item : sessions) {
            Session session = (Session) item;
            boolean include = false;
            // Only top-level sessions of the selected day without any hidden tag
            if (!session.getHasParent() && Extensions.contains(day, session)) {
                List tags = session.getTags();
                // A null tag list counts as empty, so an untagged session is kept.
                if (tags == null) {
                    tags = CollectionsKt.emptyList();
                }
                boolean hasHiddenTag = false;
                for (Object tag : tags) {
                    // One match is enough: a session with three tags, one of them in hiddenTags,
                    // is dropped.
                    if (UiDimens.hiddenTags.contains((String) tag)) {
                        hasHiddenTag = true;
                        break;
                    }
                }
                if (!hasHiddenTag) {
                    include = true;
                }
            }
            if (include) {
                filtered.add(item);
            }
        }
        SessionsViewModel model = viewModel;
        return model.sessionDataProvider.observeSessionData(model.programRepository, filtered);
    }

    public SessionsForDayMapper(SessionsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
