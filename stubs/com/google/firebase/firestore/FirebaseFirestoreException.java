// STAND-IN: com.google.firebase.firestore.FirebaseFirestoreException (Firestore is not served): a failed read, write or listen.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Only four of Firestore's codes exist here.
     */
    public enum Code { NOT_FOUND, PERMISSION_DENIED, ABORTED, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
