/*
 * Receives a Kakao login's outcome: the user's profile response, or an error message.
 */
package fire.ting.fireting.chat.view.login.sns;

import com.kakao.usermgmt.response.MeV2Response;

public interface KakaoLoginCallback {
    void kakaoLoginSuccess(MeV2Response result);
    void kakaoLoginFailed(String message);
}
