// Stand-in for Kakao SDK v1 com.kakao.auth.KakaoSDK (not served by any registry). It only keeps
// the adapter; sign-in is driven by the system property standin.kakao.id (see Session).
package com.kakao.auth;

public final class KakaoSDK {

    private static KakaoAdapter adapter;

    private KakaoSDK() {
    }

    public static synchronized void init(KakaoAdapter kakaoAdapter) {
        if (kakaoAdapter == null) {
            throw new IllegalArgumentException("KakaoAdapter is null");
        }
        adapter = kakaoAdapter;
    }
}
