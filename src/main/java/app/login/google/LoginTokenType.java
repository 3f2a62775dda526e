/*
 * Names two token kinds for the Google login code: a server auth code and an ID token.
 */
package app.login.google;

public enum LoginTokenType {
    SERVER_AUTH_CODE,
    ID_TOKEN;

    LoginTokenType() {}
}
