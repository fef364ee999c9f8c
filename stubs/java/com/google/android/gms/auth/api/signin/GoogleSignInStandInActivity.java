// Stand-in sign-in screen for the Google Sign-In stand-in (not part of the real library): it
// shows nothing and returns RESULT_OK at once, so startActivityForResult(getSignInIntent())
// works on a device. Needs a manifest entry (a translucent theme is enough).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class GoogleSignInStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
