// Stand-in for Firebase Auth's AuthCredential (sign-in service, not rebuilt): a provider and the token it gave.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    String key() {
        return provider + "/" + token;
    }
}
