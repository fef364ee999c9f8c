/*
 * Drives the board screen under Robolectric: one test checks that it opens on the rank child
 * fragment and that the toggle icon flips both the rank list and the tab label between sexes, and
 * the other checks that switching to the photo and talk tabs after phone permissions are denied
 * leaves no ProgressDialog up. Members and the login come from the inherited BoardTest helpers,
 * and results are read back from views, the rank adapter and ShadowDialog. The two private helpers
 * turn adapter rows and shown dialogs into plain values the assertions compare.
 */
package fire.ting.fireting.chat.view.board.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.list.result.RankResult;
import fire.ting.fireting.chat.view.board.BoardTest;
import fire.ting.fireting.chat.view.rank.RankFragment;
import fire.ting.fireting.chat.view.rank.adapter.RankListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BoardListFragmentTest extends BoardTest {

    /** The board opens on the rank tab; the king/queen toggle reloads the rank by sex. */
    @Test
    public void opensOnRankAndTogglesKingQueen() throws Exception {
        // A woman is signed up first and never logged in, so the queen ranking the man sees on
        // opening has someone in it to wait for.
        signUp("F");
        login(signUp("M"));
        BoardListFragment board = openBoard();
        TextView rankTab = board.getView().findViewById(R.id.tv_rank);
        assertEquals("인기퀸", rankTab.getText().toString());
        assertTrue(board.getChildFragmentManager().findFragmentById(R.id.fl_board) instanceof RankFragment);
        RecyclerView rv = board.getView().findViewById(R.id.rv_rank);
        RankListAdapter adapter = (RankListAdapter) rv.getAdapter();
        // The click on iv_write2 comes only after the list has filled, so each later wait sees a
        // change caused by a toggle.
        until(() -> adapter.getItemCount() > 0);

        board.getView().findViewById(R.id.iv_write2).performClick();
        // sexes gives the sorted distinct sexes, so "M" means every row is a man; a half-reloaded
        // list would read "F,M" and keep the wait going.
        until(() -> sexes(adapter).equals("M"));
        assertEquals("인기킹", rankTab.getText().toString());
        board.getView().findViewById(R.id.iv_write2).performClick();
        until(() -> sexes(adapter).equals("F"));
        assertEquals("인기퀸", rankTab.getText().toString());
    }

    /** Without a phone permission the lists load nothing and leave no loading dialog up. */
    @Test
    public void listsWithoutPhonePermissionLeaveNoLoadingDialog() throws Exception {
        login(signUp("F"));
        BoardListFragment board = openBoard();
        RecyclerView rank = board.getView().findViewById(R.id.rv_rank);
        until(() -> rank.getAdapter().getItemCount() > 0 && !loading());
        // Permissions are denied only after the rank list has loaded and its dialog has closed, so
        // any dialog seen later comes from the tab switch.
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_PHONE_STATE);
        for (int tab : new int[] {R.id.tv_photo, R.id.tv_talk}) {
            board.getView().findViewById(tab).performClick();
            // Idling the main looper runs the work the click posted, so a dialog shown and never
            // dismissed would still be showing at the assert.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading());
        }
    }

    /**
     * ShadowDialog keeps dialogs that were shown and later closed, so isShowing is what separates
     * a loading dialog left open from one already dismissed.
     */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /**
     * The TreeSet drops duplicates and sorts, e.g. rows F, M, F give "F,M"; an empty adapter gives
     * an empty string.
     */
    private static String sexes(RankListAdapter adapter) {
        java.util.Set<String> s = new java.util.TreeSet<>();
        for (RankResult.MenuItem item : adapter.getItem()) s.add(item.getUSex());
        return String.join(",", s);
    }
}
