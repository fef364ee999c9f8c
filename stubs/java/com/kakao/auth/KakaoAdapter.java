// Stand-in for Kakao SDK v1 com.kakao.auth.KakaoAdapter (not served by any registry): the app's
// adapter only has to supply the application config.
package com.kakao.auth;

public abstract class KakaoAdapter {

    public abstract IApplicationConfig getApplicationConfig();
}
