// Stand-in for Google Sign-In (play-services-auth) GoogleSignIn. No Google account, key or
// server: the signed-in account is named by the Java system property standin.google.account,
// and that name is also the id token. Unset, the returned Task fails with ApiException.
// Task/Tasks (play-services-tasks) and ApiException/Status (play-services-basement) are the
// real served classes.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String ACCOUNT_PROPERTY = "standin.google.account";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * Whatever result the sign-in screen returned, the account comes from the setting.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || account.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                    "stand-in: no Google account (system property " + ACCOUNT_PROPERTY + " is not set)")));
        }
        return Tasks.forResult(new GoogleSignInAccount(account.trim()));
    }
}
