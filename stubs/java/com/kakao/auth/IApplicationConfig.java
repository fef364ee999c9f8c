// Stand-in for Kakao SDK v1 com.kakao.auth.IApplicationConfig (not served by any registry).
package com.kakao.auth;

import android.content.Context;

public interface IApplicationConfig {

    Context getApplicationContext();
}
