/*
 * Turns Facebook login callbacks into a single RxJava result. Success emits the access token
 * string, cancellation becomes a LoginException error, and SDK failures are passed through
 * unchanged.
 */
package app.login.facebook;

import app.login.error.LoginException;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import io.reactivex.SingleEmitter;

public final class LoginResultHandler implements FacebookCallback<LoginResult> {
    public final SingleEmitter<String> emitter;

    public LoginResultHandler(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // Only the token string leaves here, and everything else in LoginResult is dropped.
        emitter.onSuccess(result.getAccessToken().getToken());
    }

    @Override
    public void onCancel() {
        emitter.onError(new LoginException());
    }

    @Override
    public void onError(FacebookException error) {
        emitter.onError(error);
    }
}
