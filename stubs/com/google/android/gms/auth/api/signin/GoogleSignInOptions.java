// Stand-in for Google Sign-In's GoogleSignInOptions (sign-in service, not rebuilt).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
}
