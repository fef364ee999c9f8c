/*
 * Drives the profile tab of the main screen for a member signed up with sex "M". It checks the
 * fields the tab shows, clicks each settings link and checks the activity it starts, and dismisses
 * the push dialog. It then deletes the account through its confirmation dialog and checks the
 * process, the "pref" preferences and the server record afterwards.
 */
package fire.ting.fireting.chat.view.chat.profile.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.PushDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.view.chat.ChatAppTest;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.setting.cs.CsActivity;
import fire.ting.fireting.chat.view.setting.help.HelpActivity;
import fire.ting.fireting.chat.view.setting.notice.list.NoticeActivity;
import fire.ting.fireting.chat.view.setting.policy.PolicyActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class ProfileFragmentTest extends ChatAppTest {

    /**
     * Reads a TextView's current text; a ClassCastException here means the id points at a view
     * that is not a TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes and returns the oldest queued start, so any earlier start not
     * yet read would be compared instead of the one this click makes.
     */
    private static void opens(MainActivity main, int id, Class<?> screen) {
        main.findViewById(id).performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** My profile tab shows me, links to the help screens and push settings, and deletes my account. */
    @Test
    public void myProfileTab() throws Exception {
        me = signUp("M");
        MainActivity main = chatTab();
        main.findViewById(R.id.tv_my_profile).performClick();
        // The tab fills its views after a server reply, so the check waits until the name view
        // exists and holds the nickname from sign-up.
        until(() -> main.findViewById(R.id.tv_mb_name) != null && me.nick.equals(text(main, R.id.tv_mb_name)));
        // The expected age is the current calendar year minus 1995, so it follows the clock. The
        // same number appears after the area and in the bottom age line.
        String age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1995);
        assertEquals("서울/" + age + "세", text(main, R.id.tv_mb_area_age));
        assertEquals("0", text(main, R.id.tv_mb_star));
        assertEquals("안녕하세요", text(main, R.id.tv_mb_intro));
        assertEquals("남성회원", text(main, R.id.tv_mb_sex_bot));
        assertEquals("일반회원", text(main, R.id.tv_mb_level_bot));
        assertEquals(age + "세", text(main, R.id.tv_mb_age_bot));
        assertEquals(View.GONE, main.findViewById(R.id.iv_crown).getVisibility());

        opens(main, R.id.ll_notice_btn, NoticeActivity.class);
        opens(main, R.id.ll_help_btn, HelpActivity.class);
        opens(main, R.id.ll_privacy_btn, PolicyActivity.class);
        opens(main, R.id.ll_cs_btn, CsActivity.class);
        // The push button opens a dialog rather than an activity; dismissing it leaves the tab
        // ready for the next click.
        main.findViewById(R.id.ll_push_btn).performClick();
        showing(PushDialog.class).dismiss();

        main.findViewById(R.id.ll_sign_out_btn).performClick();
        // Confirming starts the deletion on the server; the toast is the only sign of success, so
        // the checks below wait for it.
        showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("회원 탈퇴 성공");
        // ShadowProcess records the kill of the app's own pid instead of ending the test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Deletion removes the "isFirst" entry from the "pref" preferences.
        assertFalse(app.getSharedPreferences("pref", Context.MODE_PRIVATE).contains("isFirst"));
        // Asked directly, the server's member-detail call for the deleted id now answers with
        // result "N".
        assertEquals("N", new ServerApi().getMemberService(app).getMemberDetail("proc_info_member", me.id)
                .execute().body().getResultItem().getResult());
    }
}
