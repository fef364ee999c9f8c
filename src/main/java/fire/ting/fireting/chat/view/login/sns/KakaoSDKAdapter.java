/*
 * Gives the Kakao SDK its application configuration, whose one answer is the context of the
 * BaseApplication instance.
 */
package fire.ting.fireting.chat.view.login.sns;

import android.content.Context;

import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.KakaoAdapter;

import fire.ting.fireting.chat.base.BaseApplication;

/**
 * Kakao SDK adapter given to KakaoSDK.init in BaseApplication: supplies the application context.
 */
public class KakaoSDKAdapter extends KakaoAdapter {

    @Override
    public IApplicationConfig getApplicationConfig() {
        // A new config object is built on each call; it stores nothing and looks the context up
        // again each time it is asked.
        return new IApplicationConfig() {
            @Override
            public Context getApplicationContext() {
                return BaseApplication.getInstance().getApplicationContext();
            }
        };
    }
}
