// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (sign-in service, not rebuilt).
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends Exception {
    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
