/*
 * Contract for a stream of one performer's detail data.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.Observable;

public interface PerformerDetailRepository {

    Observable<PerformerDetailData> observe();
}
