/*
 * Declares a call that emits one FacebookUser through an RxJava Single.
 */
package cz.alrenex.a4e.model.api;

import cz.alrenex.a4e.model.api.entity.FacebookUser;

import io.reactivex.Single;

public interface FacebookApiDescription {

    Single<FacebookUser> getUserDetails();
}
