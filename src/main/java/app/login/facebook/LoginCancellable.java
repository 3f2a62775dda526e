/*
 * Disposal hook for a login Single. It unregisters the session's CallbackManager from the shared
 * LoginManager so that later results no longer reach the disposed emitter.
 */
package app.login.facebook;

import io.reactivex.functions.Cancellable;

public final class LoginCancellable implements Cancellable {
    public final LoginSession session;

    @Override
    public final void cancel() {
        session.getInstance().unregisterCallback(session.callbackManager);
    }

    public LoginCancellable(LoginSession session) {
        this.session = session;
    }
}
