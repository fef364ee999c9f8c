package fire.ting.fireting.chat.view.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Join1Dialog;
import fire.ting.fireting.chat.dialog.SelectDialog;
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
    private String snsKey;

    @Before
    public void open() throws Exception {
        baseCodes();
        snsKey = "55" + phone.substring(3);
        join = Robolectric.buildActivity(JoinMember01Activity.class, new Intent(app, JoinMember01Activity.class)
                .putExtra("sns_key", snsKey).putExtra("sns_type", "kakao")).setup().get();
    }

    /** Opens a picker by its row and ticks the given items, then confirms; returns the shown text. */
    private String pick(int row, int text, int... items) {
        join.findViewById(row).performClick();
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_dlg_selector_list);
        shadowOf(Looper.getMainLooper()).idle();
        for (int item : items) {
            list.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.tv_item_selector_check).performClick();
        }
        dialog.findViewById(R.id.tv_dlg_selector_search).performClick();
        return ((TextView) join.findViewById(text)).getText().toString();
    }

    private void submit(String expectedToast) {
        ShadowToast.reset();
        join.findViewById(R.id.btn_join).performClick();
        toast(expectedToast);
    }

    @Test
    public void signUpOpensTheAppInJoinMode() throws Exception {
        join.findViewById(R.id.ll_sex_w).performClick();
        String nick = "가" + phone.substring(5);
        ((EditText) join.findViewById(R.id.et_nick)).setText(nick);
        ((EditText) join.findViewById(R.id.et_intro)).setText("반가워요 123");
        String birth = pick(R.id.rl_join_age, R.id.tv_join_age, 0);
        String area = pick(R.id.rl_join_area, R.id.tv_join_area, 1);
        String character = pick(R.id.rl_join_character, R.id.tv_join_character, 0, 1);
        String job = pick(R.id.rl_join_job, R.id.tv_join_job, 2);
        String style = pick(R.id.rl_join_tendency, R.id.tv_join_tendency, 0);
        String fashion = pick(R.id.rl_join_fashion, R.id.tv_join_fashion, 1);
        ((CheckBox) join.findViewById(R.id.cb_agree)).setChecked(true);
        ((CheckBox) join.findViewById(R.id.cb_agree2)).setChecked(true);

        join.findViewById(R.id.btn_join).performClick();
        Join1Dialog confirm = (Join1Dialog) ShadowDialog.getLatestDialog();
        assertEquals("여자", ((TextView) confirm.findViewById(R.id.u_sex)).getText().toString());
        assertEquals(nick, ((TextView) confirm.findViewById(R.id.u_nick)).getText().toString());
        assertEquals(area, ((TextView) confirm.findViewById(R.id.u_area)).getText().toString());
        confirm.findViewById(R.id.positive).performClick();

        Intent splash = started(SplashActivity.class);
        assertTrue(splash.getBooleanExtra("joinMode", false));
        toast("회원가입 성공!!");
        assertEquals(snsKey, app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("sns_key", ""));

        // the server keeps what was picked
        ServerApi api = new ServerApi();
        String id = api.getMemberService(app).loginMemberNew("proc_login_member_new", "12", phone, "kakao", snsKey, "")
                .execute().body().getItem().getUId();
        MemberResult.MenuItem saved = api.getMemberService(app).getMemberDetail("proc_info_member", id).execute().body().getMenuItem();
        assertEquals("F", saved.getUSex());
        assertEquals(birth, saved.getUBirth());
        assertEquals(AppData.getInstance().getAreaItems().get(1).getCdC(), saved.getUArea());
        assertEquals(character, saved.getUCharacter());
        assertEquals(job, saved.getUJobs());
        assertEquals(style, saved.getUStyle());
        assertEquals(fashion, saved.getUFashion());
    }

    @Test
    public void eachMissingFieldGetsItsToast() throws Exception {
        ((EditText) join.findViewById(R.id.et_intro)).setText("hello");
        submit("인사말은 한글 또는 숫자만 입력 가능합니다");
        ((EditText) join.findViewById(R.id.et_intro)).setText("안녕");
        submit("닉네임을 입력해 주세요");
        ((EditText) join.findViewById(R.id.et_nick)).setText("가나다라마바사아자");
        submit("닉네임은 최대 8글자 까지 입력 가능합니다");
        ((EditText) join.findViewById(R.id.et_nick)).setText(signUp("M").nick);
        submit("나이를 선택해 주세요");
        pick(R.id.rl_join_age, R.id.tv_join_age, 3);
        submit("지역을 선택해 주세요");
        pick(R.id.rl_join_area, R.id.tv_join_area, 0);
        submit("이용약관에 동의해 주세요");
        ((CheckBox) join.findViewById(R.id.cb_agree)).setChecked(true);
        submit("개인정보 취급방침에 동의해 주세요");
        ((CheckBox) join.findViewById(R.id.cb_agree2)).setChecked(true);

        // the character picker keeps 3 at most
        ShadowToast.reset();
        assertEquals(3, pick(R.id.rl_join_character, R.id.tv_join_character, 0, 1, 2, 3).split(", ").length);
        toast("3개까지 선택가능합니다.");

        // the server's refusal (a nick in use) is shown, and the form stays
        phone = newPhone();
        shadowOf((android.telephony.TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        join.findViewById(R.id.btn_join).performClick();
        ((Join1Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.positive).performClick();
        toast("이미 사용중인 닉네임입니다.");
        assertTrue(!join.isFinishing());
    }
}
