/*
 * Tests the first sign-up form, which is built with an sns_key and sns_type "kakao" in its intent
 * and submitted with btn_join. One test fills every field, passes the Join1Dialog summary, follows
 * the restart into SplashActivity and then reads the new member back from the server. The other
 * submits again after each single fix, so each validation toast shows in the order the form checks
 * them, and ends with a refusal from the server.
 */
package fire.ting.fireting.chat.view.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Join1Dialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.view.main.ScreenTest;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JoinMember01ActivityTest extends ScreenTest {

    private JoinMember01Activity join;
    /**
     * Key given to the form and later used to log the new member in; it is built from this test's
     * phone in open().
     */
    private String snsKey;

    @Before
    public void open() throws Exception {
        // The area and interest lists go into AppData before the form is built; the area check at
        // the end reads AppData's area items.
        baseCodes();
        // "55" plus the phone from its fourth character on, e.g. "01012345678" gives "5512345678":
        // tied to the phone but not equal to it.
        snsKey = "55" + phone.substring(3);
        join = Robolectric.buildActivity(JoinMember01Activity.class, new Intent(app, JoinMember01Activity.class)
                .putExtra("sns_key", snsKey).putExtra("sns_type", "kakao")).setup().get();
    }

    private void type(int field, String text) {
        ((EditText) join.findViewById(field)).setText(text);
    }

    /**
     * Old toasts are cleared so untilToast can only match the toast this click produces.
     */
    private void submit(String expectedToast) {
        ShadowToast.reset();
        join.findViewById(R.id.btn_join).performClick();
        untilToast(expectedToast);
    }

    private void agree(int box) {
        ((CheckBox) join.findViewById(box)).setChecked(true);
    }

    @Test
    public void signUpOpensTheAppInJoinMode() throws Exception {
        join.findViewById(R.id.ll_sex_w).performClick();
        // "가" plus the phone from its sixth character: an 11-digit phone gives 7 characters, under
        // the 8-character limit tested below.
        String nick = "가" + phone.substring(5);
        type(R.id.et_nick, nick);
        type(R.id.et_intro, "반가워요 123");
        pick(join, R.id.rl_join_age, 0);
        pick(join, R.id.rl_join_area, 1);
        // The character picker takes several rows, here rows 0 and 1.
        pick(join, R.id.rl_join_character, 0, 1);
        pick(join, R.id.rl_join_job, 2);
        pick(join, R.id.rl_join_tendency, 0);
        pick(join, R.id.rl_join_fashion, 1);
        agree(R.id.cb_agree);
        agree(R.id.cb_agree2);

        join.findViewById(R.id.btn_join).performClick();
        // The first click only opens the Join1Dialog summary; nothing is submitted until its
        // positive button is pressed.
        Join1Dialog confirm = (Join1Dialog) ShadowDialog.getLatestDialog();
        assertEquals("여자", ((TextView) confirm.findViewById(R.id.u_sex)).getText().toString());
        assertEquals(nick, ((TextView) confirm.findViewById(R.id.u_nick)).getText().toString());
        confirm.findViewById(R.id.positive).performClick();

        // The app restarts into SplashActivity with joinMode true, and the sns key is stored in
        // "pref".
        assertTrue(started(SplashActivity.class).getBooleanExtra("joinMode", false));
        untilToast("회원가입 성공!!");
        assertEquals(snsKey, app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("sns_key", ""));

        // the server keeps what was picked
        ServerApi api = new ServerApi();
        // Logging in with the same phone, "kakao" and key returns the new member's id, which the
        // detail lookup needs.
        String id = api.getMemberService(app).loginMemberNew("proc_login_member_new", "12", phone, "kakao", snsKey, "")
                .execute().body().getItem().getUId();
        MemberResult.MenuItem saved = api.getMemberService(app).getMemberDetail("proc_info_member", id).execute().body().getMenuItem();
        // The woman button is stored as "F". The picker texts on the form must equal the stored
        // values exactly, while the area is stored as the code of row 1 of the area list.
        assertEquals("F", saved.getUSex());
        assertEquals(text(join, R.id.tv_join_age), saved.getUBirth());
        assertEquals(AppData.getInstance().getAreaItems().get(1).getCdC(), saved.getUArea());
        assertEquals(text(join, R.id.tv_join_character), saved.getUCharacter());
        assertEquals(text(join, R.id.tv_join_job), saved.getUJobs());
        assertEquals(text(join, R.id.tv_join_tendency), saved.getUStyle());
        assertEquals(text(join, R.id.tv_join_fashion), saved.getUFashion());
    }

    @Test
    public void eachMissingFieldGetsItsToast() throws Exception {
        // Each submit is followed by the fix for its toast, so the order here follows the order
        // the form checks; an intro in Latin letters fails even before the empty nickname.
        type(R.id.et_intro, "hello");
        submit("인사말은 한글 또는 숫자만 입력 가능합니다");
        type(R.id.et_intro, "안녕");
        submit("닉네임을 입력해 주세요");
        // Nine characters, one past the limit.
        type(R.id.et_nick, "가나다라마바사아자");
        submit("닉네임은 최대 8글자 까지 입력 가능합니다");
        // An existing member's nick passes every form check but is taken on the server, which the
        // end of the test relies on.
        type(R.id.et_nick, signUp("M").nick);
        submit("나이를 선택해 주세요");
        pick(join, R.id.rl_join_age, 3);
        submit("지역을 선택해 주세요");
        pick(join, R.id.rl_join_area, 0);
        submit("이용약관에 동의해 주세요");
        agree(R.id.cb_agree);
        submit("개인정보 취급방침에 동의해 주세요");
        agree(R.id.cb_agree2);

        // the character picker keeps 3 at most
        ShadowToast.reset();
        // Four rows are ticked, but the fourth gets a toast and the text keeps three entries
        // joined by ", ".
        pick(join, R.id.rl_join_character, 0, 1, 2, 3);
        untilToast("3개까지 선택가능합니다.");
        assertEquals(3, text(join, R.id.tv_join_character).split(", ").length);

        // the server's refusal (a nick in use) is shown, and the form stays
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number(newPhone());
        join.findViewById(R.id.btn_join).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        untilToast("이미 사용중인 닉네임입니다.");
        // After the refusal the activity stays open with the form as filled.
        assertFalse(join.isFinishing());
    }
}
