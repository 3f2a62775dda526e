package app.login.facebook;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

public final class LoginSession {
    /**
     * Always returns the shared LoginManager, so every session drives the same manager.
     */
    public final LoginManager getInstance() {
        return LoginManager.getInstance();
    }

    public final void logOut() {
        getInstance().logOut();
    }

    /**
     * Each session owns its own callback manager for registering and unregistering.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
}
