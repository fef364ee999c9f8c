// Stand-in for Google Sign-In (play-services-auth) GoogleSignInClient. The sign-in intent has
// the action standin.google.SIGN_IN and targets GoogleSignInStandInActivity, which returns at
// once; the account itself comes from the system property standin.google.account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * No signOut or revokeAccess here, unlike the library's client.
 */
public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "standin.google.SIGN_IN";

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setClass(activity, GoogleSignInStandInActivity.class);
    }
}
