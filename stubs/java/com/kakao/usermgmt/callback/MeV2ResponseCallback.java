// Stand-in for Kakao SDK v1 com.kakao.usermgmt.callback.MeV2ResponseCallback (not served by any
// registry); only the two callbacks the app implements.
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.response.MeV2Response;

public abstract class MeV2ResponseCallback {

    public abstract void onSessionClosed(ErrorResult errorResult);

    public abstract void onSuccess(MeV2Response result);
}
