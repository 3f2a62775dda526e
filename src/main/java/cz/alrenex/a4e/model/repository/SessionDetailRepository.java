/*
 * Exposes a stream of detail data for one session.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.Observable;

public interface SessionDetailRepository {
    Observable<SessionDetailData> observe();
}
