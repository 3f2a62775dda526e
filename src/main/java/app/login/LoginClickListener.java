package app.login;

import android.view.View;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for the login buttons; index 0 starts Facebook login and 1 starts Google login.
 */
public final class LoginClickListener extends Lambda implements Function1 {
    public final int index;
    public final Object owner;

    public LoginClickListener(int i, Object obj) {
        super(1);
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.index != 0) {
            if (this.index != 1) {
                // Only indexes 0 and 1 are valid.
                throw null;
            }
            LoginFragment loginFragment = (LoginFragment) this.owner;
            int i = LoginFragment.BASE_INDEX;
            LoginViewModel loginViewModel = loginFragment.getViewModel();
            LoginFragment loginFragment2 = (LoginFragment) this.owner;
            Objects.requireNonNull(loginViewModel);
            // The type is stored before the flow starts, because onActivityResult needs it to
            // route the result; without it the result is ignored.
            loginViewModel.loginType = LoginType.GOOGLE;
            loginViewModel.userRepository.startGoogleLogin(loginFragment2);
            return Unit.INSTANCE;
        }
        LoginFragment loginFragment3 = (LoginFragment) this.owner;
        int i2 = LoginFragment.BASE_INDEX;
        LoginViewModel loginViewModel2 = loginFragment3.getViewModel();
        LoginFragment loginFragment4 = (LoginFragment) this.owner;
        Objects.requireNonNull(loginViewModel2);
        // Set before starting the Facebook flow for the same reason as the Google branch.
        loginViewModel2.loginType = LoginType.FACEBOOK;
        loginViewModel2.userRepository.startFacebookLogin(loginFragment4);
        return Unit.INSTANCE;
    }
}
