/*
 * Tests the photo step after sign-up and the SMS certification it leads to. addPhoto taps a slot,
 * passes the permission screen, builds the image picker from the intent the screen started, and
 * answers the picker's own request with a file URI. The test fills three slots, uploads, and
 * checks the server has photos 2 and 3. It then destroys the photo screen and drives the
 * Clean_Dialog activity it started: the send button's countdown, a wrong code, then the right one.
 */
package fire.ting.fireting.chat.view.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Clean_Dialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.view.main.ScreenTest;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class JoinPhotoActivityTest extends ScreenTest {

    /** Taps a slot's photo button and picks the test photo through the permission screen and picker. */
    private void addPhoto(JoinPhotoActivity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        runPermissionScreen(screen);
        TedImagePickerActivity picker = Robolectric.buildActivity(TedImagePickerActivity.class,
                started(TedImagePickerActivity.class)).setup().get();
        // The picker starts its own activity for a result; that request is answered with RESULT_OK
        // and the test photo's file URI, as if chosen in a gallery.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photoFile())));
    }

    @Test
    public void threePhotosThenSmsCertification() throws Exception {
        Member member = signUp("M");
        // Granted up front; the other permissions go through runPermissionScreen inside addPhoto.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        ActivityController<JoinPhotoActivity> controller = Robolectric.buildActivity(JoinPhotoActivity.class).setup();
        JoinPhotoActivity screen = controller.get();
        // The screen loads the member first, so slots are tapped only after the nickname shows.
        until(() -> text(screen, R.id.tv_mb_name).equals(member.nick));

        addPhoto(screen, R.id.tv_photo_1);
        addPhoto(screen, R.id.tv_photo_2);
        addPhoto(screen, R.id.tv_photo_3);
        screen.findViewById(R.id.tv_upload).performClick();
        untilToast("회원 정보를 수정하였습니다.");
        // After the save toast the screen finishes itself with RESULT_OK.
        until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        MemberResult.MenuItem saved = new ServerApi().getMemberService(app)
                .getMemberDetail("proc_info_member", member.id).execute().body().getMenuItem();
        assertFalse(saved.getUPhotoSmallOri2().isEmpty());
        assertFalse(saved.getUPhotoSmallOri3().isEmpty());

        // then the phone is certified by SMS
        controller.pause().stop().destroy();
        Clean_Dialog sms = Robolectric.buildActivity(Clean_Dialog.class, started(Clean_Dialog.class)).setup().get();
        assertEquals(member.phone, text(sms, R.id.et_phone));
        sms.findViewById(R.id.sms_send_btn).performClick();
        untilToast("인증번호가 발송되었습니다.");
        assertFalse(sms.findViewById(R.id.sms_send_btn).isEnabled());
        // After sending, the button is disabled and the timer reads 2:59, one second under three
        // minutes.
        assertEquals("2:59", text(sms, R.id.tx_minute) + ":" + text(sms, R.id.tx_second));
        // Sixty seconds of looper time leave 1 minute on the timer; the next 120 seconds pass its
        // end, hiding the timer and enabling send again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("1", text(sms, R.id.tx_minute));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals(View.GONE, sms.findViewById(R.id.li_timeer_view).getVisibility());
        assertTrue(sms.findViewById(R.id.sms_send_btn).isEnabled());

        sms.findViewById(R.id.sms_send_btn).performClick();
        // A second send is allowed once the timer ends; waiting for the button to disable again
        // means the new code was sent before it is read.
        until(() -> !sms.findViewById(R.id.sms_send_btn).isEnabled());
        String code = smsCode(member.phone);
        ((EditText) sms.findViewById(R.id.et_num)).setText(code.equals("000000") ? "111111" : "000000");
        sms.findViewById(R.id.confirm_btn).performClick();
        untilToast("인증번호가 올바르지 않습니다.");
        ((EditText) sms.findViewById(R.id.et_num)).setText(code);
        sms.findViewById(R.id.confirm_btn).performClick();
        untilToast("본인인증이 완료되었습니다.");
        assertTrue(sms.isFinishing());
        // Success sets the certify flag of the member detail held in AppData to "Y".
        assertEquals("Y", AppData.getInstance().getMemberDetail().getU_certify_flag());
    }
}
