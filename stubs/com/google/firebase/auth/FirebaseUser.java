// Stand-in for Firebase Auth's FirebaseUser (sign-in service, not rebuilt).
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private boolean anonymous;
    private String displayName;
    private Uri photoUrl;

    FirebaseUser(FirebaseAuth auth, String uid, boolean anonymous) {
        this.auth = auth;
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** Fails with a collision when the credential already belongs to another user. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.complete(() -> {
            FirebaseUser owner = auth.accounts.get(credential.key());
            if (owner != null && owner != this) {
                throw new FirebaseAuthUserCollisionException("This credential is already associated with a different user account.");
            }
            auth.accounts.put(credential.key(), this);
            anonymous = false;
            return () -> this;
        });
    }

    /** Only the given parts change; profile edits do not reach the auth state listeners. */
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return auth.complete(() -> {
            if (request.displayName != null) {
                displayName = request.displayName;
            }
            if (request.photoUri != null) {
                photoUrl = request.photoUri;
            }
            return null;
        });
    }
}
