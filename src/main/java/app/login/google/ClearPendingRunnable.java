/*
 * Action that sets the owner's pendingEmitter to null, so the owner no longer holds the sign-in
 * emitter.
 */
package app.login.google;

import io.reactivex.functions.Action;

public final class ClearPendingRunnable implements Action {
    public final LoginOwner owner;

    @Override
    public final void run() {
        owner.pendingEmitter = null;
    }

    public ClearPendingRunnable(LoginOwner owner) {
        this.owner = owner;
    }
}
