// Stand-in for Google Sign-In (play-services-auth) GoogleSignInAccount: the id token is the
// account name given by the system property standin.google.account.
package com.google.android.gms.auth.api.signin;

/**
 * Only getIdToken; the library's account also gives getEmail and getId.
 */
public class GoogleSignInAccount {

    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
