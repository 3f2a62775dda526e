/*
 * Contract exposing a stream of a single Info item.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;

import io.reactivex.Observable;

public interface InfoDetailRepository {

  Observable<Info> observe();

}
