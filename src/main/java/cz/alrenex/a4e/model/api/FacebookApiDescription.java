package cz.alrenex.a4e.model.api;

import cz.alrenex.a4e.model.api.entity.FacebookUser;

import s.d.w_2;

/**
 * Facebook Graph call returning the current user's details.
 */
public interface FacebookApiDescription {

    w_2<FacebookUser> getUserDetails();
}
