// Stand-in for the Facebook SDK's CallbackManager (sign-in service, not rebuilt): holds the login callback registered on it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Ignores every result, unlike the SDK's manager, which hands results to its
            // callbacks.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
