/*
 * Opens HelpActivity from settings and walks its menus. Menu 01's help text shows on open, 02
 * shows the terms, and 04 shows a policy, with others chosen from PersonInfoListDialog. Menu 03
 * withdraws after an AlertDialog confirm. Withdrawal must remove isFirst from the "pref" file, and
 * the server's member detail must then read "N".
 */
package fire.ting.fireting.chat.view.setting.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.PersonInfoListDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HelpActivityTest extends SettingAreaTest {

    @Test
    public void helpTermsPoliciesAndWithdrawal() throws Exception {
        Member me = signUp("M");
        openSettings().getView().findViewById(R.id.ll_help_btn).performClick();
        HelpActivity help = next(main, HelpActivity.class);
        TextView text = help.findViewById(R.id.tv_help);
        // The help text loads asynchronously when the screen opens.
        until(() -> text.getText().toString().startsWith("도움말"));

        help.findViewById(R.id.ll_help_menu02).performClick();
        until(() -> text.getText().toString().startsWith("제1조 (목적)"));

        // Policies: the highest filled slot first, the others picked from the list dialog.
        help.findViewById(R.id.ll_help_menu04).performClick();
        // No wait here: the policy text is already set when the click returns.
        assertTrue(text.getText().toString().startsWith("가까운 지역의 회원을"));
        help.findViewById(R.id.person_info_list_btn).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof PersonInfoListDialog);
        // row lays the dialog's list out, so the third entry's view exists.
        View service = row(list.findViewById(R.id.person_info_list), 2);
        // The label holds a line break before the required marker.
        assertEquals("서비스 이용약관 동의\n(필수)", ((TextView) service.findViewById(R.id.tv_item_selector_check)).getText().toString());
        service.performClick();
        // Choosing an entry closes the list and shows that policy.
        assertFalse(list.isShowing());
        assertTrue(text.getText().toString().startsWith("서비스 이용약관에 동의합니다."));

        help.findViewById(R.id.ll_help_menu03).performClick();
        AlertDialog out = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the withdrawal.
        out.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("회원 탈퇴 성공");
        // The same key turns false when consent is given in SplashActivityTest.
        assertFalse(app.getSharedPreferences("pref", Context.MODE_PRIVATE).contains("isFirst"));
        assertEquals("N", new ServerApi().getMemberService(app).getMemberDetail("proc_info_member", me.id)
                .execute().body().getResultItem().getResult());
    }
}
