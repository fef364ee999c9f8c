/*
 * Tests the daily matching panels of MainActivity. Ten women and then a man sign up; the man taps
 * both matching buttons, filling eight first-panel slots and two second-panel slots. The test then
 * checks that another tap only shows a MatchingDialog and that a slot opens ProfileActivity with a
 * member id. Last, a second MainActivity on the same day shows the same ten names without any tap.
 */
package fire.ting.fireting.chat.view.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.MatchingDialog;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.main.ScreenTest;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MatchingFragmentTest extends ScreenTest {

    /**
     * Name views of all ten slots, eight in the first panel and two in the second, compared
     * between both screens at the end.
     */
    private static final int[] NAMES = {R.id.tv_matching_name01, R.id.tv_matching_name02, R.id.tv_matching_name03,
            R.id.tv_matching_name04, R.id.tv_matching_name05, R.id.tv_matching_name06, R.id.tv_matching_name07,
            R.id.tv_matching_name08, R.id.tv_matching2_name01, R.id.tv_matching2_name02};

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
     */
    private static boolean shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void todaysMatchesFillTheSlots() throws Exception {
        // eight for today's slots, two more for the new ones
        for (int i = 0; i < 10; i++) {
            signUp("F");
        }
        signUp("M");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // nothing matched yet today: the panels wait for a tap
        until(() -> main.findViewById(R.id.iv_matching) != null);
        assertFalse(shown(main, R.id.ll_matching_info_layout01));

        main.findViewById(R.id.iv_matching).performClick();
        // Panel 08 showing means the first panel filled to its last slot.
        until(() -> shown(main, R.id.ll_matching_info_layout08));
        main.findViewById(R.id.iv_matching2).performClick();
        until(() -> shown(main, R.id.ll_matching2_info_layout02));
        assertFalse(shown(main, R.id.ll_matching_hide_layout01));
        assertFalse(text(main, R.id.tv_matching_name01).isEmpty());
        // A new member has 0 likes, and the area/age text reads as area, slash, a number and "세".
        assertEquals("0", text(main, R.id.tv_matching_like01));
        assertTrue(text(main, R.id.tv_matching_area_age01).matches(".+/[0-9]+세"));
        assertFalse(shown(main, R.id.iv_clean));

        // a filled panel tells the member to come back tomorrow
        main.findViewById(R.id.iv_matching).performClick();
        MatchingDialog dialog = (MatchingDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_matching_enter).performClick();
        assertFalse(dialog.isShowing());

        // a slot opens that member's profile
        main.findViewById(R.id.ll_matching2_layout02).performClick();
        // The slot starts ProfileActivity with a non-empty uId extra.
        assertFalse(started(ProfileActivity.class).getStringExtra("uId").isEmpty());

        // coming back the same day, the same matches are shown without a tap
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait covers the last slot of each panel, so the names compared below are all in
        // place.
        until(() -> again.findViewById(R.id.iv_matching) != null && shown(again, R.id.ll_matching2_info_layout02)
                && shown(again, R.id.ll_matching_info_layout08));
        for (int name : NAMES) {
            assertEquals(text(main, name), text(again, name));
        }
    }
}
