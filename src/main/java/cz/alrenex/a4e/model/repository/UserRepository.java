package cz.alrenex.a4e.model.repository;

import android.content.Intent;

import com.google.firebase.auth.FirebaseUser;

import app.login.c;
import app.ui.decoration.v_2;

import q.o.b.l;

import s.d.n;

/**
 * Sign-in state, login errors and the Google and Facebook login flows.
 */
public interface UserRepository {
    void logOut();

    n<v_2<FirebaseUser>> observeCurrentUser();

    n<Throwable> observeLoginErrors();

    /**
     * Forwards an activity result to the login flow named by loginType.
     */
    void onLoginResult(int requestCode, int resultCode, Intent data, c loginType);

    void startFacebookLogin(l activity);

    void startGoogleLogin(l activity);
}
