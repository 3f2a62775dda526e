/*
 * Performs one Facebook login per subscription. It registers a callback that feeds the emitter,
 * then starts either a read-permission or a publish-permission login from an activity or a
 * fragment. Last, it attaches a LoginCancellable so that disposing the subscription unregisters
 * the callback.
 */
package app.login.facebook;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Collection;

public final class LoginSubscriber implements SingleOnSubscribe<String> {
    public final LoginSession session;
    /**
     * Publish permissions; a null value selects the read-permission login instead.
     */
    public final Collection<String> permissions;
    public final Activity activity;
    public final Fragment fragment;
    public final Collection<String> readPermissions;

    /**
     * Registration must come before the login call, so the callback is already in place when the
     * login result is forwarded back through the CallbackManager.
     */
    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        // First, register the login callback with the CallbackManager

        session.getInstance().registerCallback(session.callbackManager, new LoginResultHandler(emitter));

        // Next up is the login call

        if (permissions == null) {
            // read permissions
            if (activity != null) {
                // A non-null activity wins over the fragment; the fragment is used only when the
                // activity is null.
                session.getInstance().logInWithReadPermissions(activity, readPermissions);
            } else {
                session.getInstance().logInWithReadPermissions(
                    fragment,
                    readPermissions
                );
            }
        } else {
            // Publish permissions are requested only when permissions is non-null, and in that
            // case readPermissions is ignored.
            if (activity != null) {
                session.getInstance().logInWithPublishPermissions(activity, permissions);
            } else {
                session.getInstance().logInWithPublishPermissions(
                    fragment,
                    permissions
                );
            }
        }

        // Lastly, we'll add a cancellable to the emitter so that everything is cleaned up properly

        emitter.setCancellable(new LoginCancellable(session));
    }

    public LoginSubscriber(
        LoginSession session,
        Collection<String> permissions,
        Activity activity,
        Fragment fragment,
        Collection<String> readPermissions
    ) {
        this.session = session;
        this.permissions = permissions;
        this.activity = activity;
        this.fragment = fragment;
        this.readPermissions = readPermissions;
    }
}
