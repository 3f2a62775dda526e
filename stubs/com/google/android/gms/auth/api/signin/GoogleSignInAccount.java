// Stand-in for Google Sign-In's GoogleSignInAccount (sign-in service, not rebuilt).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String displayName;
    private final Uri photoUrl;

    GoogleSignInAccount(String displayName, Uri photoUrl) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Built from the name, not a signed ID token.
     */
    public String getIdToken() {
        return "google-" + displayName;
    }

    public String getServerAuthCode() {
        return "google-code-" + displayName;
    }
}
