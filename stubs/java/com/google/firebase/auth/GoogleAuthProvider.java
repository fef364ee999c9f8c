// Stand-in for Firebase Auth com.google.firebase.auth.GoogleAuthProvider.
package com.google.firebase.auth;

public final class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /**
     * Drops accessToken, unlike Firebase, whose credential keeps both tokens.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
