/*
 * Click callback for the two login buttons. The index chosen in LoginFragment picks the provider,
 * the view model records it as loginType, and the repository starts that provider's flow with the
 * fragment as host.
 */
package app.login;

import android.view.View;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginClickListener extends Lambda implements Function1 {
    public final int index;
    public final Object owner;

    public LoginClickListener(int index, Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 1 is wired to the Google button and index 0 to the Facebook button. loginType is
        // set before the flow starts because onActivityResult forwards results only while it is
        // non-null.
        if (this.index != 0) {
            if (this.index != 1) {
                throw null;
            }
            LoginFragment loginFragment = (LoginFragment) this.owner;
            LoginViewModel loginViewModel = loginFragment.getViewModel();
            Objects.requireNonNull(loginViewModel);
            loginViewModel.loginType = LoginType.GOOGLE;
            loginViewModel.userRepository.startGoogleLogin(loginFragment);
            return Unit.INSTANCE;
        }
        LoginFragment loginFragment = (LoginFragment) this.owner;
        LoginViewModel loginViewModel = loginFragment.getViewModel();
        Objects.requireNonNull(loginViewModel);
        loginViewModel.loginType = LoginType.FACEBOOK;
        loginViewModel.userRepository.startFacebookLogin(loginFragment);
        return Unit.INSTANCE;
    }
}
