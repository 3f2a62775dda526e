/*
 * Returns the Facebook SDK's current access token on each call, which is null when nobody is
 * logged in.
 */
package cz.alrenex.a4e.model.api;

import com.facebook.AccessToken;

public final class FacebookTokenProvider {

    public final AccessToken getToken() {
        return AccessToken.getCurrentAccessToken();
    }
}
