// Stand-in for Firebase Auth com.google.firebase.auth.AuthResult; the app reads nothing from it.
package com.google.firebase.auth;

/**
 * Empty, unlike Firebase's AuthResult, which gives getUser.
 */
public interface AuthResult {
}
