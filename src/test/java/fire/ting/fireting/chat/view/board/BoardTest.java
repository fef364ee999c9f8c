package fire.ting.fireting.chat.view.board;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.AppTest;
import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.talk.result.TalkPostResult;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the board tests share: the board hosted as MainActivity hosts it, posts written by other
 * members, and the app settings MainActivity loads.
 */
public abstract class BoardTest extends AppTest {

    /** The board fragment in its host activity, as MainActivity's community tab shows it. */
    protected BoardListFragment openBoard() {
        // A bare host stands in for MainActivity, with the board added to its content view.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BoardListFragment board = new BoardListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        // commitNow and idle ensure the board's view exists and its posted work has run before it
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return board;
    }

    /** Opens the board on this tab and taps the list's first (newest) row; returns what it started. */
    protected <T extends Activity> T openFirstRow(BoardListFragment board, int tab, int list, Class<T> type) {
        View root = board.getView();
        root.findViewById(tab).performClick();
        // The list view exists only after the tab switch creates it.
        until(() -> root.findViewById(list) != null);
        RecyclerView rv = root.findViewById(list);
        // Rows arrive from the server, so this waits for the first one.
        until(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        // Rows start their detail screen for a result, which startedFrom reads.
        return startedFrom(board.getActivity(), type);
    }

    /** A post (or a comment, with parent) written through CommonService as the app's writers do. */
    protected String write(Member m, String table, String text, String parent, boolean withPhoto) throws Exception {
        MultipartBody.Part file = !withPhoto ? null : MultipartBody.Part.createFormData("bf_file", "p.jpg",
                RequestBody.create(MediaType.parse("multipart/form-data"), photoFile()));
        // An empty parent sends the flag "0" and an empty parent; otherwise "1" and the parent's
        // id. parent must not be null.
        TalkPostResult r = new ServerApi().getCommonService(app).uploadNewContent(text("proc_board_write_text"),
                text("12"), text(m.id), text(text), text(table), text(parent.isEmpty() ? "0" : "1"), text(parent), file)
                .execute().body();
        // The server's message is shown when the result is not "Y".
        assertEquals(r.getResultItem().getMessage(), "Y", r.getResultItem().getResult());
        // The reply's menu item is the new post's id.
        return String.valueOf(r.getMenuItem());
    }

    /** An approved post of this member. */
    protected String approvedPost(Member m, String table, String text) throws Exception {
        // Posts to the photo table are written with a photo; all other tables get none.
        String wrId = write(m, table, text, "", table.equals("photo"));
        // Staff approval makes the post visible; its reply is not checked.
        staff("post?wr_id=" + wrId + "&action=approve");
        return wrId;
    }

    /** MainActivity.getAppSettingData's load (the crown threshold the detail screens read). */
    protected void loadAppSettings() throws Exception {
        AppData.getInstance().setAppSettingItem(new ServerApi().getSettingService(app)
                .getAppSettingData("proc_bc_app", "12").execute().body().getMenuItem());
    }

    /** Runs the activity the host has just started for a result. */
    protected static <T extends Activity> T startedFrom(Activity host, Class<T> type) {
        // Fails if the host started no activity for a result.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a report/block button of a detail screen and confirms its BoardReportDialog; the screen closes. */
    protected static void confirmReport(Activity detail, int button, String title, String toast) {
        // Earlier toasts are cleared so that an older one with the same text cannot end the wait.
        ShadowToast.reset();
        detail.findViewById(button).performClick();
        // Taken to be the BoardReportDialog the button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        dialog.findViewById(R.id.report_btn).performClick();
        untilToast(toast);
        // A confirmed report closes the detail screen.
        until(detail::isFinishing);
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
