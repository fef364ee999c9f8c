/*
 * Tests MainActivity's bottom tabs and its start-up work. tab() clicks a menu button, idles the
 * main looper so the fragment change runs, then checks the title, that only the given icon among
 * six is selected, and the fragment in frame_main_content. One test walks all six tabs for a woman
 * member; the other starts the activity in joinMode and expects JoinPhotoActivity.
 */
package fire.ting.fireting.chat.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Clean_Dialog;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.chat.ChatHomeFragment;
import fire.ting.fireting.chat.view.join.JoinPhotoActivity;
import fire.ting.fireting.chat.view.matching.MatchingFragment;
import fire.ting.fireting.chat.view.member.MemberListFragment;
import fire.ting.fireting.chat.view.rank.RankHomeFragment;
import fire.ting.fireting.chat.view.setting.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ScreenTest {

    private static void tab(MainActivity main, int button, int icon, String title, Class<?> fragment) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, text(main, R.id.tv_main_title));
        int[] icons = {R.id.iv_menu_matching, R.id.iv_menu_member, R.id.iv_menu_community, R.id.iv_menu_play,
                R.id.iv_menu_my_info, R.id.iv_menu_chat};
        for (int each : icons) {
            // The title is the failure message, so a broken tab names itself; each icon must be
            // selected exactly when it is the expected one.
            assertEquals(title, each == icon, main.findViewById(each).isSelected());
        }
        // Classes are compared with equals, so a subclass of the expected fragment fails.
        assertEquals(fragment, main.getSupportFragmentManager().findFragmentById(R.id.frame_main_content).getClass());
    }

    @Test
    public void sixTabsOpenWithTitleAndIcon() throws Exception {
        signUp("F");
        // Clearing the settings lets the test see MainActivity fetch them again at start.
        AppData.getInstance().setAppSettingItem(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // At start this member's MainActivity starts Clean_Dialog; the settings and the matching
        // title are checked after.
        started(Clean_Dialog.class);
        until(() -> AppData.getInstance().getAppSettingItem() != null);
        assertEquals("10", AppData.getInstance().getAppSettingItem().getChatLimit());
        assertEquals(View.GONE, main.findViewById(R.id.tv_new_msg).getVisibility());
        assertEquals("매칭", text(main, R.id.tv_main_title));

        tab(main, R.id.iv_menu_member, R.id.iv_menu_member, "멤버리스트", MemberListFragment.class);
        tab(main, R.id.iv_menu_community, R.id.iv_menu_community, "커뮤니티", BoardListFragment.class);
        tab(main, R.id.iv_menu_play, R.id.iv_menu_play, "플레이", RankHomeFragment.class);
        tab(main, R.id.iv_menu_my_info, R.id.iv_menu_my_info, "내정보", SettingFragment.class);
        // The chat tab is clicked through fl_menu_chat, but the icon checked as selected is
        // iv_menu_chat.
        tab(main, R.id.fl_menu_chat, R.id.iv_menu_chat, "채팅함", ChatHomeFragment.class);
        tab(main, R.id.iv_menu_matching, R.id.iv_menu_matching, "매칭", MatchingFragment.class);
    }

    @Test
    public void rightAfterSignUpThePhotosOpen() throws Exception {
        signUp("M");
        // joinMode is the extra SplashActivity receives after sign-up.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("joinMode", true)).setup();
        assertNotNull(started(JoinPhotoActivity.class));
        // started() has taken JoinPhotoActivity off the queue, so an empty queue means nothing
        // else was started.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
