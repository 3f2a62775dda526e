/*
 * Checked exception that keeps the FacebookRequestError of a failed Facebook SDK request so
 * callers can read it back through the getter.
 */
package cz.alrenex.a4e.model.exception;

import com.facebook.FacebookRequestError;

public final class FacebookApiException extends Exception {

  private final FacebookRequestError facebookError;

  public FacebookApiException(FacebookRequestError facebookError) {
    this.facebookError = facebookError;
  }

  public FacebookRequestError getFacebookError() {
    return this.facebookError;
  }
}
