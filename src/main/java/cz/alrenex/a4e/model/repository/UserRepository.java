/*
 * Contract for sign-in state: starting Facebook or Google login from a Fragment, passing a result
 * back through onLoginResult, logging out, and observing the current user and login errors.
 */
package cz.alrenex.a4e.model.repository;

import android.content.Intent;

import com.google.firebase.auth.FirebaseUser;

import app.login.LoginType;
import app.ui.decoration.Optional;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public interface UserRepository {
    void logOut();

    Observable<Optional<FirebaseUser>> observeCurrentUser();

    Observable<Throwable> observeLoginErrors();

    void onLoginResult(int requestCode, int resultCode, Intent data, LoginType loginType);

    void startFacebookLogin(Fragment activity);

    void startGoogleLogin(Fragment activity);
}
