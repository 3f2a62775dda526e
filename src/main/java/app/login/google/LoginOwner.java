package app.login.google;

import android.content.Intent;

import io.reactivex.SingleEmitter;

/**
 * Holds the pending Google sign-in: the emitter waiting for the activity result and the source of
 * the sign-in intent. GoogleLoginRx is the owner the login flow runs through.
 */
public abstract class LoginOwner {
    /**
     * Not final, so each sign-in can set the emitter that waits for its result.
     */
    public SingleEmitter<String> pendingEmitter;
    public final IntentProvider intentProvider;

    protected LoginOwner(IntentProvider intentProvider) {
        this.intentProvider = intentProvider;
    }

    /**
     * Supplies the sign-in intent; the owner receives it once, in the constructor.
     */
    public interface IntentProvider {
        Intent createIntent();
    }
}
