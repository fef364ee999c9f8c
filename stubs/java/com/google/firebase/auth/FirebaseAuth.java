// Stand-in for Firebase Auth com.google.firebase.auth.FirebaseAuth. No Firebase project or
// server: signing in with a Google credential succeeds whenever it carries an id token, and the
// user's uid is that id token (the standin.google.account name), so one setting drives both.
// The returned Tasks are the real ones from play-services-tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    /**
     * Needs no FirebaseApp, unlike Firebase, which throws when none is initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = credential == null ? null : credential.getIdToken();
        if (idToken == null || idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("stand-in: credential has no id token"));
        }
        final FirebaseUser user = new FirebaseUser(idToken, idToken);
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
