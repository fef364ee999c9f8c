// Stand-in for Kakao SDK v1 com.kakao.usermgmt.UserManagement (not served by any registry).
// me() answers on the main looper with the id from the Java system property standin.kakao.id,
// or onSessionClosed() when it is unset or not a number.
package com.kakao.usermgmt;

import android.os.Handler;
import android.os.Looper;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;

public class UserManagement {

    private static final String ID_PROPERTY = "standin.kakao.id";

    private static UserManagement instance;

    private UserManagement() {
    }

    public static synchronized UserManagement getInstance() {
        if (instance == null) {
            instance = new UserManagement();
        }
        return instance;
    }

    public void me(final MeV2ResponseCallback callback) {
        final String id = System.getProperty(ID_PROPERTY);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            long userId;
            try {
                userId = Long.parseLong(id == null ? "" : id.trim());
            } catch (NumberFormatException e) {
                // Every failure arrives as onSessionClosed; the Kakao callback also has onFailure
                // for other errors.
                callback.onSessionClosed(new ErrorResult(id == null
                        ? "stand-in: no Kakao account (system property " + ID_PROPERTY + " is not set)"
                        : "stand-in: " + ID_PROPERTY + " is not a numeric id: " + id));
                return;
            }
            callback.onSuccess(new MeV2Response(userId));
        });
    }
}
