// Stand-in for Kakao SDK v1 com.kakao.auth.AuthType (not served by any registry); only the value
// the app uses.
package com.kakao.auth;

public enum AuthType {
    KAKAO_TALK
}
