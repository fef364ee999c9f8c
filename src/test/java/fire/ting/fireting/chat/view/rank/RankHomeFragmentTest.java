/*
 * Drives the play tab of the main screen: the ideal-type tournament and the star ranking.
 * openPlayTab calls signUp eight times with the other sex and once with the viewer's sex, builds
 * MainActivity into main, and taps the play tab. The view, text and click helpers then read and
 * press views through main, so openPlayTab has to run first. Each click also runs a second of
 * main-looper time so the screen has settled before the next read.
 */
package fire.ting.fireting.chat.view.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.main.ScreenTest;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;
import fire.ting.fireting.chat.view.rank.adapter.RankListAdapter;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankHomeFragmentTest extends ScreenTest {

    /**
     * Null until openPlayTab builds the activity; every helper below reads through it.
     */
    private MainActivity main;

    /** The view on top: later matches lie over the first one (fl_ideal_type above rl_ideal_type). */
    private View view(int id) {
        ViewGroup over = main.findViewById(R.id.fl_ideal_type);
        // Null when the tournament container is absent or lacks the id. The lookup then falls back
        // to the whole activity, which returns the first match in tree order.
        View view = over == null ? null : over.findViewById(id);
        return view != null ? view : main.findViewById(id);
    }

    private String text(int id) {
        // A missing id fails here with a NullPointerException, and a view that is not a TextView
        // fails with a ClassCastException.
        return ((TextView) view(id)).getText().toString();
    }

    /** Clicks and lets the fragment change and its slide animation finish. */
    private void click(int id) {
        view(id).performClick();
        // idleFor moves the main looper clock forward by one second and runs every task posted in
        // that span, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void openPlayTab(String sex) throws Exception {
        // Eight candidates of the other sex fill the four quarterfinals. Any value other than "M"
        // gets "M" as its other sex.
        for (int i = 0; i < 8; i++) {
            signUp(sex.equals("M") ? "F" : "M");
        }
        signUp(sex);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.iv_menu_play);
    }

    @Test
    public void idealTypeTournamentEndsInAChat() throws Exception {
        openPlayTab("M");
        click(R.id.btn_ideal_start);
        // The candidates arrive asynchronously, so the first name stays empty until they are
        // shown.
        until(() -> !text(R.id.tv_name01).isEmpty());

        // 4 quarterfinals, 2 semifinals, the final: each shows the winners of the round before
        int[] buttons = {R.id.btn_select02, R.id.btn_select01, R.id.btn_select02, R.id.btn_select01,
                R.id.btn_select01, R.id.btn_select02, R.id.btn_select02};
        String[] winners = new String[7];
        Set<String> quarterfinalists = new HashSet<>();
        for (int match = 0; match < 7; match++) {
            String left = text(R.id.tv_name01);
            String right = text(R.id.tv_name02);
            if (match < 4) {
                quarterfinalists.add(left);
                quarterfinalists.add(right);
            } else {
                // Each later match pairs two earlier winners. Match 4 reads winners[0] and [1],
                // match 5 reads (5-4)*2 = 2 and 3, and match 6 is fixed at 4, giving winners[4]
                // and [5].
                int first = match < 6 ? (match - 4) * 2 : 4;
                assertEquals(winners[first], left);
                assertEquals(winners[first + 1], right);
            }
            // The winner is recorded before the click, because the click replaces both names with
            // the next match.
            winners[match] = buttons[match] == R.id.btn_select01 ? left : right;
            click(buttons[match]);
        }
        // The HashSet collapses repeats, so eight means no name appeared twice across the
        // quarterfinals.
        assertEquals(8, quarterfinalists.size());
        assertEquals(winners[6], text(R.id.tv_final_name));

        click(R.id.btn_final_chat);
        Intent chat = started(ChatActivity.class);
        // getStringExtra returns null for an absent extra, so a missing youId fails here with a
        // NullPointerException.
        assertFalse(chat.getStringExtra("youId").isEmpty());
        assertFalse(chat.getStringExtra("youId").equals(chat.getStringExtra("myId")));

        // the tournament stays inside the play tab: back on the member list's search results
        // still returns to the search
        click(R.id.iv_menu_member);
        click(R.id.iv_mb_search);
        click(R.id.btn_search);
        // After a search, the results replace the search list, which goes GONE.
        assertEquals(View.GONE, main.findViewById(R.id.in_search_list).getVisibility());
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.in_search_list).getVisibility());
    }

    @Test
    public void rankingOpensProfileOrChatOfTheOtherSex() throws Exception {
        // The viewer is a woman, so men are the other sex on this list.
        openPlayTab("F");
        click(R.id.tv_rank);
        RecyclerView list = main.findViewById(R.id.rv_rank);
        // Waits for more than eight rows: at least the nine members this test signed up.
        until(() -> list.getAdapter().getItemCount() > 8);
        RankListAdapter ranks = (RankListAdapter) list.getAdapter();
        // The first row's rank label is zero-padded to two digits.
        assertEquals("01", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_rank)).getText().toString());
        int man = -1;
        int woman = -1;
        // Walking from the last row to the first leaves man and woman at the lowest index of each
        // sex. The same pass checks that stars never rise down the list: 5, 3, 3 passes, while 3,
        // 5 fails. A non-numeric star throws NumberFormatException.
        for (int i = ranks.getItemCount() - 1; i >= 0; i--) {
            man = ranks.getItem(i).getUSex().equals("M") ? i : man;
            woman = ranks.getItem(i).getUSex().equals("F") ? i : woman;
            assertTrue(i == 0 || Integer.parseInt(ranks.getItem(i).getUStar()) <= Integer.parseInt(ranks.getItem(i - 1).getUStar()));
        }

        // the viewer's own sex opens nothing
        while (shadowOf(app).getNextStartedActivity() != null) {
            continue;
        }
        // The row is scrolled in and the looper idled so its view holder exists. Otherwise
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(woman);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(woman).itemView.performClick();
        // With the queue drained just above, null proves the tap on a same-sex row started
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        list.scrollToPosition(man);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(man).itemView.performClick();
        assertEquals(ranks.getItem(man).getUId(), started(ProfileActivity.class).getStringExtra("uId"));
        // The chat button inside the same row starts ChatActivity instead of the profile.
        list.findViewHolderForAdapterPosition(man).itemView.findViewById(R.id.ll_chat_start).performClick();
        assertEquals(ranks.getItem(man).getUId(), started(ChatActivity.class).getStringExtra("youId"));
    }
}
