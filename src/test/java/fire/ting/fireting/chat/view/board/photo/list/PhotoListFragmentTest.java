/*
 * Checks the photo tab for a man who also has a post of his own under review. The first row must
 * show another author's approved post with her nick, text and a comment count of two. Because of
 * the pending post the waiting banner replaces no_waiting, and the floating write button raises a
 * dialog instead of opening the editor.
 */
package fire.ting.fireting.chat.view.board.photo.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.board.BoardTest;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PhotoListFragmentTest extends BoardTest {

    /** The photo tab lists approved posts with counts; one's own post under review blocks writing. */
    @Test
    public void listsPostsAndBlocksWritingWhileOwnPostIsReviewed() throws Exception {
        Member author = signUp("F");
        String wrId = approvedPost(author, "photo", "첫 사진");
        // The two writes carrying wrId are what the row's comment count of "2" reflects.
        write(author, "photo", "댓글1", wrId, false);
        write(author, "photo", "댓글2", wrId, false);
        Member me = signUp("M");
        login(me);
        // This post has no parent id and is left unapproved, which puts the photo tab into its
        // waiting state.
        write(me, "photo", "검수중", "", true);

        BoardListFragment board = openBoard();
        View root = board.getView();
        root.findViewById(R.id.tv_photo).performClick();
        // The photo list exists only after the tab click has swapped in its fragment, so it is
        // awaited before being read.
        until(() -> root.findViewById(R.id.rv_photo_list) != null);
        RecyclerView rv = root.findViewById(R.id.rv_photo_list);
        // Both the item count and the laid-out children are awaited, since getChildAt(0) needs a
        // row that has been bound.
        until(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        View row = rv.getChildAt(0);
        assertEquals(author.nick, ((TextView) row.findViewById(R.id.tv_mb_name)).getText().toString());
        assertEquals("첫 사진", ((TextView) row.findViewById(R.id.tv_photo_content)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_comment_cnt)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_comment_cnt).getVisibility());

        assertEquals(View.VISIBLE, root.findViewById(R.id.waiting).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.no_waiting).getVisibility());
        // Writing is blocked: the click shows the dialog below and, as the last assert checks,
        // starts no activity.
        root.findViewById(R.id.iv_floating_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("최근 작성한 게시물이 검수중입니다.\n검수가 끝나거나 해당 게시물을 삭제 후 다시 시도해 주세요.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(board.getActivity()).getNextStartedActivity());
    }
}
