/*
 * Wraps the process-wide Facebook LoginManager and keeps one CallbackManager per session. Each
 * subscription to login registers a result callback and then starts the login flow. The host
 * screen must forward its onActivityResult to this session, or the CallbackManager never delivers
 * the outcome and the Single never completes.
 */
package app.login.facebook;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import io.reactivex.Single;

import java.util.Collection;

public final class LoginSession {
    public final LoginManager getInstance() {
        return LoginManager.getInstance();
    }

    public final void logOut() {
        getInstance().logOut();
    }

    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    /**
     * One Facebook login per subscription with the given read permissions; emits the token.
     */
    public final Single<String> login(Fragment fragment, Collection<String> permissions) {
        // With null publish permissions and a null activity, LoginSubscriber takes the
        // read-permission, fragment-based branch, so the fragment must not be null.
        return Single.create(new LoginSubscriber(this, null, null, fragment, permissions));
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
