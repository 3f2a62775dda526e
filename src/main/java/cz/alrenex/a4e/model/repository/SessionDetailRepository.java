package cz.alrenex.a4e.model.repository;

import s.d.n;

public interface SessionDetailRepository {
    /**
     * Emits the detail of one session, updated as its sources change.
     */
    n<SessionDetailData> observe();
}
