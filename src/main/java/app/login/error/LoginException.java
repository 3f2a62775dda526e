/*
 * Checked exception with no message, used to report a Facebook login that the user cancelled.
 */
package app.login.error;

public final class LoginException extends Exception {
}
