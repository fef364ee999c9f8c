package fire.ting.fireting.chat.view.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.MatchingDialog;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.main.ScreenTest;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MatchingFragmentTest extends ScreenTest {

    private static final int[] NAMES = {R.id.tv_matching_name01, R.id.tv_matching_name02, R.id.tv_matching_name03,
            R.id.tv_matching_name04, R.id.tv_matching_name05, R.id.tv_matching_name06, R.id.tv_matching_name07,
            R.id.tv_matching_name08, R.id.tv_matching2_name01, R.id.tv_matching2_name02};

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysMatchesFillTheSlots() throws Exception {
        for (int i = 0; i < 8; i++) {
            signUp("F");
        }
        signUp("M");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.findViewById(R.id.frame_main_content);
        // nothing matched yet today: the panels wait for a tap
        until(() -> ((MatchingFragment) main.getSupportFragmentManager().findFragmentByTag("MATCHING")) != null);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_matching_info_layout01).getVisibility());

        screen.findViewById(R.id.iv_matching).performClick();
        until(() -> screen.findViewById(R.id.ll_matching_info_layout08).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.iv_matching2).performClick();
        until(() -> screen.findViewById(R.id.ll_matching2_info_layout02).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_matching_hide_layout01).getVisibility());
        assertFalse(text(screen, R.id.tv_matching_name01).isEmpty());
        assertEquals("0", text(screen, R.id.tv_matching_like01));
        assertTrue(text(screen, R.id.tv_matching_area_age01), text(screen, R.id.tv_matching_area_age01).matches(".+/[0-9]+세"));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_clean).getVisibility());

        // a filled panel tells the member to come back tomorrow
        screen.findViewById(R.id.iv_matching).performClick();
        MatchingDialog dialog = (MatchingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_matching_enter).performClick();
        assertFalse(dialog.isShowing());

        // a slot opens that member's profile
        screen.findViewById(R.id.ll_matching2_layout02).performClick();
        Intent profile = started(ProfileActivity.class);
        assertFalse(profile.getStringExtra("uId").isEmpty());

        // coming back the same day, the same matches are shown without a tap
        String[] names = new String[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            names[i] = text(screen, NAMES[i]);
        }
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen2 = again.findViewById(R.id.frame_main_content);
        until(() -> screen2.findViewById(R.id.ll_matching2_info_layout02).getVisibility() == View.VISIBLE
                && screen2.findViewById(R.id.ll_matching_info_layout08).getVisibility() == View.VISIBLE);
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(names[i], text(screen2, NAMES[i]));
        }
    }
}
