// Stand-in for Kakao SDK v1 com.kakao.util.exception.KakaoException (not served by any registry).
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {

    public KakaoException(String message) {
        super(message);
    }
}
