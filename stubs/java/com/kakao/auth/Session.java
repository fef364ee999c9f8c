// Stand-in for Kakao SDK v1 com.kakao.auth.Session (not served by any registry). No KakaoTalk,
// key or server: open() signs in the account named by the Java system property
// standin.kakao.id (a numeric Kakao user id). Set, the session opens and every registered
// callback's onSessionOpened() runs on the main looper; unset or not a number, every callback
// gets onSessionOpenFailed().
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public class Session {

    private static final String ID_PROPERTY = "standin.kakao.id";

    private static Session currentSession;

    private final List<ISessionCallback> callbacks = new ArrayList<>();

    private Session() {
    }

    public static synchronized Session getCurrentSession() {
        if (currentSession == null) {
            currentSession = new Session();
        }
        return currentSession;
    }

    public void addCallback(ISessionCallback callback) {
        synchronized (callbacks) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(ISessionCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /**
     * authType and activity are ignored. The Kakao SDK starts its login screen with them, so
     * nothing opens here.
     */
    public void open(AuthType authType, Activity activity) {
        final String id = System.getProperty(ID_PROPERTY);
        final boolean valid = isNumeric(id);
        final List<ISessionCallback> targets;
        synchronized (callbacks) {
            targets = new ArrayList<>(callbacks);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ISessionCallback callback : targets) {
                if (valid) {
                    callback.onSessionOpened();
                } else {
                    callback.onSessionOpenFailed(new KakaoException(id == null
                            ? "stand-in: no Kakao account (system property " + ID_PROPERTY + " is not set)"
                            : "stand-in: " + ID_PROPERTY + " is not a numeric id: " + id));
                }
            }
        });
    }

    /**
     * The stand-in starts no activity, so no result is ever Kakao's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private static boolean isNumeric(String id) {
        if (id == null) {
            return false;
        }
        try {
            Long.parseLong(id.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
