/*
 * Tests the social login screen with Kakao and Google accounts. login() clears the "pref"
 * preferences and builds a fresh LoginActivity; a system property set before the click picks the
 * account the login button gets. signOut runs after each test, and inside login() when a screen
 * already exists: it destroys the screen and clears both properties. The tests cover a known
 * member restarting into SplashActivity, missing phone permissions, an unknown Google account sent
 * to sign-up, relinking another account on a woman's phone by SMS, and a banned member's help,
 * exit and back-button flows.
 */
package fire.ting.fireting.chat.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInStandInActivity;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.Clean_Dialog2;
import fire.ting.fireting.chat.view.join.JoinMember01Activity;
import fire.ting.fireting.chat.view.main.ScreenTest;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends ScreenTest {

    /**
     * The "pref" preferences the screen saves sns_key and sns_type to; reopened in login() after
     * clearing.
     */
    private SharedPreferences pref;

    /**
     * Controller of the current screen, kept so signOut can take it through pause, stop and
     * destroy.
     */
    private ActivityController<LoginActivity> screen;

    /** A new login screen; the one before is destroyed (it leaves the Kakao session then). */
    private LoginActivity login() {
        // Only a screen built earlier is torn down; the first call has none.
        if (screen != null) {
            signOut();
        }
        pref = app.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the screen built next starts with empty preferences.
        pref.edit().clear().commit();
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        return screen.get();
    }

    @After
    public void signOut() {
        screen.pause().stop().destroy();
        // Clearing both properties keeps one test's account from reaching the next test.
        System.clearProperty("standin.kakao.id");
        System.clearProperty("standin.google.account");
    }

    @Test
    public void kakaoSignsInAndRestarts() throws Exception {
        Member member = signUp("M");
        LoginActivity login = login();
        // Set after the screen is built and before the click, so the Kakao button logs in with
        // this member's key.
        System.setProperty("standin.kakao.id", member.snsKey);

        login.findViewById(R.id.re_kakao_btn).performClick();

        // started() skips other starts until SplashActivity; the login screen has finished by
        // then.
        started(SplashActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(member.snsKey, pref.getString("sns_key", ""));
        assertEquals("kakao", pref.getString("sns_type", ""));
    }

    @Test
    public void withoutPhonePermissionsLoginAsksForThem() throws Exception {
        Member member = signUp("M");
        // With these three denied, login stops with a toast and requests the permissions again.
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = login();
        System.setProperty("standin.kakao.id", member.snsKey);

        login.findViewById(R.id.re_kakao_btn).performClick();

        untilToast("전화번호 권한을 허용한 후 다시 로그인해 주세요.");
        assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
    }

    @Test
    public void googleNewAccountGoesToSignUp() {
        LoginActivity login = login();
        // The account name is "g" plus the phone, which no member signed up with.
        System.setProperty("standin.google.account", "g" + phone);

        login.findViewById(R.id.re_google_btn).performClick();
        Intent signIn = started(GoogleSignInStandInActivity.class);
        // The sign-in result is handed back to the login screen with RESULT_OK and an empty
        // intent.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());

        Intent join = started(JoinMember01Activity.class);
        // The unknown account goes to sign-up with its key and type "google" as extras, along with
        // a toast.
        assertEquals("g" + phone, join.getStringExtra("sns_key"));
        assertEquals("google", join.getStringExtra("sns_type"));
        untilToast("가입된 회원 정보가 없습니다. 회원가입을 진행해 주세요.");
    }

    @Test
    public void aWomansOtherAccountOnThisPhoneIsRelinkedBySms() throws Exception {
        Member woman = signUp("F");
        LoginActivity login = login();
        // The Kakao key is "77" plus her phone from its fourth character; with it, the login
        // starts the Clean_Dialog2 SMS screen instead of SplashActivity.
        System.setProperty("standin.kakao.id", "77" + woman.phone.substring(3));
        login.findViewById(R.id.re_kakao_btn).performClick();
        Intent relink = started(Clean_Dialog2.class);

        // The SMS screen is built from the intent the login started, then used like a member
        // would: send, type the code the server sent, confirm.
        Clean_Dialog2 sms = Robolectric.buildActivity(Clean_Dialog2.class, relink).setup().get();
        sms.findViewById(R.id.sms_send_btn).performClick();
        untilToast("인증번호가 발송되었습니다.");
        ((EditText) sms.findViewById(R.id.et_num)).setText(smsCode(woman.phone));
        sms.findViewById(R.id.confirm_btn).performClick();
        until(sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());

        // The result is passed back to the login screen by hand with the same intent; the login
        // then goes on to SplashActivity and stores the "77" key.
        shadowOf(login).receiveResult(relink, Activity.RESULT_OK, shadowOf(sms).getResultIntent());
        started(SplashActivity.class);
        assertEquals("77" + woman.phone.substring(3), pref.getString("sns_key", ""));

    }

    @Test
    public void bannedMemberGetsHelpAndExitAsks() throws Exception {
        Member member = signUp("M");
        // The staff call bans the member before the screen opens, so the Kakao login meets the
        // ban.
        staff("ban?u_id=" + member.id);
        LoginActivity login = login();
        System.setProperty("standin.kakao.id", member.snsKey);
        login.findViewById(R.id.re_kakao_btn).performClick();
        untilToast("이용이 정지된 계정입니다. 고객센터로 문의해 주세요.");
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled so work queued by the click runs before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The help button starts an ACTION_SEND mail intent to the support address.
        Intent mail = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("help@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // the exit button asks first (its confirm ends the process, so it is not clicked)
        login.findViewById(R.id.tx_exit_btn).performClick();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The negative button only closes the dialog; the screen stays open.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!exit.isShowing() && !login.isFinishing());

        // back twice leaves
        login.onBackPressed();
        assertTrue(!login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
