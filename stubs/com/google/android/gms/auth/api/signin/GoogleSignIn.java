// Stand-in for Google Sign-In (sign-in service, not rebuilt): the sign-in result is the account that the setting
// signin.account names (photo from signin.photo), and a cancelled sign-in when none is set.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    static GoogleSignInAccount lastSignedInAccount;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The intent is ignored; the SDK reads the sign-in result from it.
        String account = System.getProperty("signin.account");
        if (account == null || account.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String photo = System.getProperty("signin.photo");
        lastSignedInAccount = new GoogleSignInAccount(account, photo == null ? null : Uri.parse(photo));
        return Tasks.forResult(lastSignedInAccount);
    }
}
