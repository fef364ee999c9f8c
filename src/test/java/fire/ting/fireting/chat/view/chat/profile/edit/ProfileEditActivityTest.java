/*
 * Robolectric test of editing my profile. A new member starts the app, opens the edit screen from
 * the settings tab, and changes each field through EditMember_Dialog notices and SelectDialog
 * pickers, with the two rejections checked: a fourth character pick and a non-Korean intro. Saving
 * must finish the screen with RESULT_OK. The member is then read back from the server through the
 * app's own ServerApi and each stored field is compared. Reopening the screen checks that the nick
 * is locked within ten days of a change.
 */
package fire.ting.fireting.chat.view.chat.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.EditMember_Dialog;
import fire.ting.fireting.chat.dialog.SelectDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.view.chat.ChatAppTest;
import fire.ting.fireting.chat.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileEditActivityTest extends ChatAppTest {

    /** Opens the edit screen from the settings tab, as the app does, and waits for my data. */
    private ProfileEditActivity open(MainActivity main) {
        // The settings tab's views appear only after iv_menu_my_info is clicked, so the wait
        // precedes the tv_info_edit click.
        main.findViewById(R.id.iv_menu_my_info).performClick();
        until(() -> main.findViewById(R.id.tv_info_edit) != null);
        main.findViewById(R.id.tv_info_edit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), intent.getComponent().getClassName());
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        // The screen is usable only after my data has filled et_nick.
        until(() -> !text(edit, R.id.et_nick).isEmpty());
        return edit;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps these entries of the open picker, then its confirm button. */
    private static void pick(String... items) {
        // Rows are matched by text, so callers name entries as shown, not by position.
        SelectDialog dialog = showing(SelectDialog.class);
        RecyclerView list = dialog.findViewById(R.id.rv_dlg_selector_list);
        for (String item : items) {
            int i = 0;
            while (!((TextView) row(list, i).itemView).getText().toString().equals(item)) i++;
            row(list, i).itemView.performClick();
        }
        // tv_dlg_selector_search confirms the choice, and idling the main looper lets the choice
        // reach the edit screen before the next step.
        dialog.findViewById(R.id.tv_dlg_selector_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Nick (10-day rule), birth year, area, picks, intro and push switches are saved. */
    @Test
    public void editsAndSavesMyProfile() throws Exception {
        me = signUp("M");
        MainActivity main = startApp();
        ProfileEditActivity edit = open(main);

        edit.findViewById(R.id.et_nick).performClick();
        // The first tap on the nick shows a notice whose positive button allows the edit.
        showing(EditMember_Dialog.class).findViewById(R.id.positive).performClick();
        // The new nick swaps the first character for "새", keeping the rest and the length.
        String nick = "새" + me.nick.substring(1);
        ((EditText) edit.findViewById(R.id.et_nick)).setText(nick);
        edit.findViewById(R.id.rl_edit_age).performClick();
        // Birth year also passes a notice before its picker opens.
        showing(EditMember_Dialog.class).findViewById(R.id.positive).performClick();
        pick("1990");
        edit.findViewById(R.id.rl_edit_area).performClick();
        pick("인천");
        edit.findViewById(R.id.rl_edit_character).performClick();
        pick("듬직한", "자상한", "유머있는", "성실한");
        // The fourth pick is refused with a toast, so only three characters are saved.
        untilToast("3개까지 선택가능합니다.");
        edit.findViewById(R.id.rl_edit_job).performClick();
        pick("공무원");
        edit.findViewById(R.id.rl_edit_style).performClick();
        pick("여행파", "운동파");
        edit.findViewById(R.id.rl_edit_fashion).performClick();
        pick("댄디");
        ((CompoundButton) edit.findViewById(R.id.sw_sound)).setChecked(false);

        ((EditText) edit.findViewById(R.id.et_intro)).setText("hello");
        edit.findViewById(R.id.tv_profile_edit_upload).performClick();
        // An intro in Latin letters is refused and the screen stays open for another try.
        untilToast("인사말은 한글 또는 숫자만 입력 가능합니다");
        ((EditText) edit.findViewById(R.id.et_intro)).setText("반갑습니다");
        edit.findViewById(R.id.tv_profile_edit_upload).performClick();
        untilToast("회원 정보를 수정하였습니다.");
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Reads the member back from the server through the app's own member service and the
        // proc_info_member call.
        MemberResult.MenuItem saved = new ServerApi().getMemberService(app).getMemberDetail("proc_info_member", me.id)
                .execute().body().getMenuItem();
        assertEquals(nick, saved.getUNick());
        assertEquals("1990", saved.getUBirth());
        // The picked area label is stored as the code "ICN".
        assertEquals("ICN", saved.getUArea());
        // The stored list is in a different order from the taps.
        assertEquals("듬직한, 유머있는, 자상한", saved.getUCharacter());
        assertEquals("공무원", saved.getUJobs());
        assertEquals("여행파, 운동파", saved.getUStyle());
        assertEquals("댄디", saved.getUFashion());
        assertEquals("반갑습니다", saved.getUIntro());
        assertEquals("N", saved.getFcmSoundYn());

        // within ten days the nick can't be changed again
        ProfileEditActivity again = open(main);
        again.findViewById(R.id.et_nick).performClick();
        EditMember_Dialog notice = showing(EditMember_Dialog.class);
        assertTrue(((TextView) notice.findViewById(R.id.contents)).getText().toString().contains("지금은 수정하실 수 없습니다."));
        assertEquals(View.GONE, notice.findViewById(R.id.positive).getVisibility());
        // The nick field also stops taking focus in touch mode.
        assertFalse(again.findViewById(R.id.et_nick).isFocusableInTouchMode());
    }
}
