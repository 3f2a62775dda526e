// Stand-in for the Facebook SDK's FacebookRequestError (Graph API, not rebuilt).
package com.facebook;

public class FacebookRequestError {
    final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
