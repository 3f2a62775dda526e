/*
 * The two login providers, set on LoginViewModel when a button is clicked.
 */
package app.login;

public enum LoginType {
  FACEBOOK,
  GOOGLE
}
