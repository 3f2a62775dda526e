// STAND-IN: com.google.firebase.firestore.SetOptions (Firestore is not served): set() that merges into the stored fields.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
