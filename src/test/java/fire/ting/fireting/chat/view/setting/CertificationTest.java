/*
 * Signs up a man, opens tv_clean from settings, and walks the resulting Clean_Dialog activity
 * through the SMS code. It then checks on the server that the member is certified.
 */
package fire.ting.fireting.chat.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.Clean_Dialog;
import fire.ting.fireting.chat.server.ServerApi;

import org.junit.Test;

public class CertificationTest extends SettingAreaTest {

    /** tv_clean opens the phone certification, which certifies me through the SMS code. */
    @Test
    public void certifiesMyPhoneFromSettings() throws Exception {
        Member me = signUp("M");
        openSettings().getView().findViewById(R.id.tv_clean).performClick();
        // next builds the started screen, so Clean_Dialog here is an Activity, not a Dialog.
        Clean_Dialog clean = next(main, Clean_Dialog.class);

        clean.findViewById(R.id.sms_send_btn).performClick();
        untilToast("인증번호가 발송되었습니다.");
        // The greedy pattern keeps only the digits after the last "code": key, with or without a
        // quote. For example, {"code":"123456"} becomes 123456. A reply with no match is left
        // unchanged.
        String code = staff("sms?phone=" + me.phone).replaceAll(".*\"code\":\"?(\\d+).*", "$1");
        ((EditText) clean.findViewById(R.id.et_num)).setText(code);
        clean.findViewById(R.id.confirm_btn).performClick();
        untilToast("본인인증이 완료되었습니다.");
        // On success the screen finishes itself.
        assertTrue(clean.isFinishing());
        // Certification is checked in the member detail the server returns, not only in the UI.
        assertEquals("Y", new ServerApi().getMemberService(app).getMemberDetail("proc_info_member", me.id)
                .execute().body().getMenuItem().getU_certify_flag());
    }
}
