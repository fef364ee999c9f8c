package fire.ting.fireting.chat.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import fire.ting.fireting.chat.AppTest;
import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.PolicyDialog;
import fire.ting.fireting.chat.view.login.LoginActivity;
import fire.ting.fireting.chat.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTest {

    /** Runs the splash (past its permission screen) until it starts the next screen. */
    static Intent next(SplashActivity splash) {
        runPermissionScreen(splash);
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** AppTest.untilToast fails on plain text toasts (their getView() is null on SDK 35). */
    static void toast(String text) {
        until(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void firstRunAsksConsentThenGoesToLogin() {
        SharedPreferences pref = app.getSharedPreferences("pref", Context.MODE_PRIVATE);
        pref.edit().clear().commit();
        AppData.getInstance().setAreaData(null);
        AppData.getInstance().setFavItems(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PolicyDialog policy = (PolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());

        // confirm needs every clause, also when one was ticked before "all" and another unticked after
        policy.findViewById(R.id.tv_confirm_btn).performClick();
        toast("모든 항목에 동의해 주세요");
        policy.findViewById(R.id.agree4Check).performClick();
        policy.findViewById(R.id.allAgreeCheck).performClick();
        policy.findViewById(R.id.agree1Check).performClick();
        ShadowToast.reset();
        policy.findViewById(R.id.tv_confirm_btn).performClick();
        toast("모든 항목에 동의해 주세요");
        assertTrue(policy.isShowing());
        assertFalse(shadowOf(splash).getNextStartedActivity() != null);

        policy.findViewById(R.id.agree1Check).performClick();
        policy.findViewById(R.id.tv_confirm_btn).performClick();
        assertFalse(policy.isShowing());
        assertFalse(pref.getBoolean("isFirst", true));

        Intent next = next(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppData.getInstance().getAreaItems().isEmpty());
        assertFalse(AppData.getInstance().getFavItems().isEmpty());
    }

    @Test
    public void savedAccountLogsInAgainAndOpensMain() throws Exception {
        Member member = signUp("F");
        AppData.getInstance().setMemberId("");
        AppData.getInstance().setMemberDetail(null);
        app.getSharedPreferences(AppData.NAME_PREF, Context.MODE_PRIVATE).edit().clear().commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("joinMode", true)).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        Intent next = next(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("joinMode", false));
        assertEquals(member.id, AppData.getInstance().getMemberId());
        assertEquals(member.nick, AppData.getInstance().getMemberDetail().getUNick());
        assertEquals("F", AppData.getInstance().getData(app, AppData.KEY_PREF_GENDER));
        assertFalse(AppData.getInstance().getAreaItems().isEmpty());

        // an account the server no longer knows goes to login
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("sns_key", "1").commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
