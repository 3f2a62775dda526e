/*
 * Configures the shared fragment-hosting activity for login: the toolbar is shown, and the base
 * activity hosts LoginFragment by the class name that getFragmentName returns.
 */
package cz.alrenex.a4e.screens.login;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.login.LoginFragment;

public final class LoginActivity extends FragmentActivity {
    public final boolean isToolbarVisible;
    public final String fragmentName;

    public LoginActivity() {
        isToolbarVisible = true;
        fragmentName = LoginFragment.class.getName();
    }

    @Override
    public String getFragmentName() {
        return fragmentName;
    }

    @Override
    public boolean isToolbarVisible() {
        return isToolbarVisible;
    }
}
