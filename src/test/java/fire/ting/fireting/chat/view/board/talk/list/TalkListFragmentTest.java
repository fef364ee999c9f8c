/*
 * Checks that the talk tab lists approved posts, each row with its own comment count. A woman's
 * two posts are read from the first two bound rows, and one holder is bound a second time to a
 * post with no comments to show that the count is replaced, not left over. The two helpers read a
 * row's text by adapter position.
 */
package fire.ting.fireting.chat.view.board.talk.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.board.BoardTest;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.board.talk.list.adapter.TalkListAdapter;
import fire.ting.fireting.chat.view.board.talk.list.viewholder.TalkListViewHolder;

import org.junit.Test;

public class TalkListFragmentTest extends BoardTest {

    /** The talk tab lists posts, each row with its own comment count (also a recycled row). */
    @Test
    public void listsPostsWithTheirCommentCounts() throws Exception {
        Member author = signUp("F");
        String busy = approvedPost(author, "text", "댓글 많은 글");
        write(author, "text", "댓글1", busy, false);
        // Both comments go to the first post only, so the counts differ between rows: 2 and 0.
        write(author, "text", "댓글2", busy, false);
        approvedPost(author, "text", "댓글 없는 글");
        login(signUp("M"));

        BoardListFragment board = openBoard();
        View root = board.getView();
        root.findViewById(R.id.tv_talk).performClick();
        until(() -> root.findViewById(R.id.rv_talk_list) != null);
        RecyclerView rv = root.findViewById(R.id.rv_talk_list);
        TalkListAdapter adapter = (TalkListAdapter) rv.getAdapter();
        // More than one child is awaited because the helpers read positions 0 and 1, and
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        until(() -> adapter.getItemCount() > 1 && rv.getChildCount() > 1);
        // The post approved last is at position 0 and the busier one at 1.
        assertEquals("댓글 없는 글", content(rv, 0));
        // A post with no comments shows "0" rather than an empty field.
        assertEquals("0", count(rv, 0));
        assertEquals("댓글 많은 글", content(rv, 1));
        assertEquals("2", count(rv, 1));
        // This member has no post under review, so the waiting banner stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.waiting).getVisibility());

        // A row bound with 2 comments and bound again for a post with none shows 0.
        TalkListViewHolder holder = (TalkListViewHolder) rv.findViewHolderForAdapterPosition(1);
        // The holder at position 1 shows "2"; binding it to position 0 must overwrite that with
        // "0", which catches a count left over from the earlier bind.
        adapter.onBindViewHolder(holder, 0);
        assertEquals("0", ((TextView) holder.itemView.findViewById(R.id.tv_comment_cnt)).getText().toString());
    }

    /**
     * Reads the content text of the row bound at position; the caller must make sure that row is
     * laid out.
     */
    private static String content(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    private static String count(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_comment_cnt)).getText().toString();
    }
}
