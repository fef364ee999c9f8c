// Stand-in for Kakao SDK v1 com.kakao.auth.ISessionCallback (not served by any registry).
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {

    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
