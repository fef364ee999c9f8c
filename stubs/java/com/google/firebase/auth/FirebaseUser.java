// Stand-in for Firebase Auth com.google.firebase.auth.FirebaseUser: uid and id token both come
// from the Google stand-in's account name.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No getEmail or getDisplayName, unlike Firebase's user.
 */
public class FirebaseUser {

    private final String uid;
    private final String idToken;

    FirebaseUser(String uid, String idToken) {
        this.uid = uid;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The real API returns Task<GetTokenResult>; the app only logs the Task, so the stand-in
     * returns the token string.
     */
    public Task<String> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(idToken);
    }
}
