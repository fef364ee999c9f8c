/*
 * Connects the Kakao session to a KakaoLoginCallback. When a session opens, it requests the user's
 * profile and passes the response to the callback's success method. If the session is closed, it
 * passes the error text to the failure method instead. A failed session open is only logged and
 * never reaches the callback.
 */
package fire.ting.fireting.chat.view.login.sns;

import android.util.Log;

import com.kakao.auth.ISessionCallback;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.util.exception.KakaoException;

public class KakaoSessionCallback implements ISessionCallback {
    /**
     * May be null. Every use is guarded, so without a callback the results are only logged or
     * dropped.
     */
    private KakaoLoginCallback mCallback;

    public KakaoSessionCallback(KakaoLoginCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onSessionOpened() {
        requestMe();
    }

    @Override
    public void onSessionOpenFailed(KakaoException exception) {
        // Only logged: the callback gets no failure call for this case.
        Log.d("SessionCallback :: ", "onSessionOpenFailed : " + exception.getMessage());
    }

    /**
     * The answer arrives asynchronously through the anonymous MeV2ResponseCallback, which
     * overrides only onSessionClosed and onSuccess.
     */
    public void requestMe() { //세션 오픈 성공. 세션 획득됨.
        // 카카오톡 회원정보 요청
        UserManagement.getInstance().me(new MeV2ResponseCallback() {
            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                if (mCallback != null) {
                    // The failure message is the whole ErrorResult's toString, while the log below
                    // uses only its error message.
                    mCallback.kakaoLoginFailed(errorResult.toString());
                }
                Log.d("SessionCallback :: ", "onSessionClosed : " + errorResult.getErrorMessage());
            }

            @Override
            public void onSuccess(MeV2Response result) {
                if (mCallback != null) {
                    mCallback.kakaoLoginSuccess(result);
                }
            }
        });
    }
}
