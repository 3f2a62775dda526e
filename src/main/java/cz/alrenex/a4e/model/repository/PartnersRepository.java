/*
 * Declares a stream that supplies Partners data to its subscribers.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Partners;

import io.reactivex.Observable;

public interface PartnersRepository {
    Observable<Partners> getPartners();
}
