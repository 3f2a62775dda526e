/*
 * Starts the sign-in screen from the activity if one is given, otherwise from the fragment, using
 * an intent from the owner's intentProvider. It then keeps the emitter on the owner as its pending
 * emitter.
 */
package app.login.google;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class LoginLauncher implements SingleOnSubscribe<String> {
    public final Activity activity;
    public final LoginOwner owner;
    public final Fragment fragment;

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        // Launch the sign-in screen with request code 10000
        if (activity != null) {
            // Both branches use request code 10000, so the returned result must be matched against
            // that code.
            activity.startActivityForResult(owner.intentProvider.createIntent(), 10000);
        } else {
            fragment.startActivityForResult(owner.intentProvider.createIntent(), 10000);
        }

        // Only one pending emitter is held, so a second subscription replaces the first one's
        // emitter.
        owner.pendingEmitter = emitter;
    }

    public LoginLauncher(Activity activity, LoginOwner owner, Fragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }
}
