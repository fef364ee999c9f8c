// Stand-in for Firebase Auth com.google.firebase.auth.AuthCredential: holds the Google id token.
package com.google.firebase.auth;

/**
 * No getProvider here, unlike Firebase's AuthCredential.
 */
public class AuthCredential {

    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    String getIdToken() {
        return idToken;
    }
}
