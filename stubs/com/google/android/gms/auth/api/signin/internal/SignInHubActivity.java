// Stand-in for Google Sign-In's sign-in screen (sign-in service, not rebuilt): answers at once, OK when the setting
// signin.account names an account, cancelled when none is set.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("signin.account");
        setResult(account == null || account.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent());
        finish();
    }
}
