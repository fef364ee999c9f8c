/*
 * Launches SplashActivity in three states. With cleared preferences, PolicyDialog must have every
 * clause ticked before it stores isFirst as false. The screen then goes to login with the area and
 * favourite lists loaded. A saved account logs in again and opens MainActivity, passing joinMode
 * on. A sns_key the server does not know goes to login.
 */
package fire.ting.fireting.chat.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.PolicyDialog;
import fire.ting.fireting.chat.view.login.LoginActivity;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.main.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends ScreenTest {

    @Test
    public void firstRunAsksConsentThenGoesToLogin() {
        SharedPreferences pref = app.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // With isFirst absent, getBoolean falls back to true, as on a first run.
        pref.edit().clear().commit();
        // The lists are emptied so the later non-empty checks show the splash loaded them.
        AppData.getInstance().setAreaData(null);
        AppData.getInstance().setFavItems(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PolicyDialog policy = (PolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());

        // confirm needs every clause, also when one was ticked before "all" and another unticked after
        policy.findViewById(R.id.tv_confirm_btn).performClick();
        // Confirming with nothing ticked is refused.
        untilToast("모든 항목에 동의해 주세요");
        // After ticking clause 4, then all, then tapping clause 1, clause 1 is off while 2 to 4
        // are on.
        policy.findViewById(R.id.agree4Check).performClick();
        policy.findViewById(R.id.allAgreeCheck).performClick();
        policy.findViewById(R.id.agree1Check).performClick();
        // Clearing the toasts makes untilToast wait for a new one, not the earlier message.
        ShadowToast.reset();
        policy.findViewById(R.id.tv_confirm_btn).performClick();
        untilToast("모든 항목에 동의해 주세요");
        assertTrue(policy.isShowing());

        // Ticking clause 1 again completes the set, so confirm closes the dialog.
        policy.findViewById(R.id.agree1Check).performClick();
        policy.findViewById(R.id.tv_confirm_btn).performClick();
        assertFalse(policy.isShowing());
        assertFalse(pref.getBoolean("isFirst", true));

        runPermissionScreen(splash);
        // LoginActivity is expected only after runPermissionScreen has run on the splash.
        started(LoginActivity.class);
        assertFalse(AppData.getInstance().getAreaItems().isEmpty());
        assertFalse(AppData.getInstance().getFavItems().isEmpty());
    }

    @Test
    public void savedAccountLogsInAgainAndOpensMain() throws Exception {
        Member member = signUp("F");
        // The member id, detail and NAME_PREF file are emptied so the values checked below must
        // come from the splash's own login.
        AppData.getInstance().setMemberId("");
        AppData.getInstance().setMemberDetail(null);
        app.getSharedPreferences(AppData.NAME_PREF, Context.MODE_PRIVATE).edit().clear().commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("joinMode", true)).setup().get();
        // This launch shows no policy dialog, or only one already closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        runPermissionScreen(splash);
        Intent next = started(MainActivity.class);

        // The joinMode extra given to the splash is passed on to MainActivity.
        assertTrue(next.getBooleanExtra("joinMode", false));
        assertEquals(member.id, AppData.getInstance().getMemberId());
        assertEquals(member.nick, AppData.getInstance().getMemberDetail().getUNick());
        assertEquals("F", AppData.getInstance().getData(app, AppData.KEY_PREF_GENDER));
        assertFalse(AppData.getInstance().getAreaItems().isEmpty());

        // an account the server no longer knows goes to login
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("sns_key", "1").commit();
        // This launch has no joinMode extra.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runPermissionScreen(splash);
        started(LoginActivity.class);
    }
}
