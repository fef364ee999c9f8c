/*
 * Exercises the talk post detail screen, the text-only counterpart of the photo detail. A woman
 * viewing a man's post sees the post without the photo block, its one comment, adds a comment,
 * starts a chat and opens the author's profile. A second man is refused chat and goes through the
 * post report, the member report and the block. The author deletes his own post and the talk list
 * drops it. Detail screens come either from the first talk row or from open, which starts the
 * activity with a "wrIdx" extra.
 */
package fire.ting.fireting.chat.view.board.talk.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.board.BoardTest;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.board.talk.list.adapter.TalkListAdapter;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TalkDetailActivityTest extends BoardTest {

    /** A talk post (no photo block) with its author card and comments; comment, chat, profile. */
    @Test
    public void showsPostCommentsAndOpensChatAndProfile() throws Exception {
        Member author = signUp("M");
        String wrId = approvedPost(author, "text", "오늘 뭐 하세요");
        // Because this write carries wrId it becomes a comment on the post, giving the comment
        // list its single row.
        write(author, "text", "심심해요", wrId, false);
        login(signUp("F"));
        loadAppSettings();

        TalkDetailActivity detail = openFirstRow(openBoard(), R.id.tv_talk, R.id.rv_talk_list, TalkDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_mb_name);
        // The nick is awaited as the sign that the post has loaded before the rest is read.
        until(() -> name.getText().toString().equals(author.nick));
        assertEquals("오늘 뭐 하세요", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // Talk posts have no image, so the photo block stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_photo).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_delete).getVisibility());
        RecyclerView comments = detail.findViewById(R.id.rv_photo_detail_comment);
        until(() -> comments.getAdapter().getItemCount() == 1);

        // An empty comment gets only the toast; the list grows to 2 only after text is entered.
        detail.findViewById(R.id.btn_reg_comment).performClick();
        untilToast("댓글을 입력해 주세요");
        ((EditText) detail.findViewById(R.id.et_comment)).setText("영화 봐요");
        detail.findViewById(R.id.btn_reg_comment).performClick();
        untilToast("댓글이 등록되었습니다.");
        until(() -> comments.getAdapter().getItemCount() == 2);

        detail.findViewById(R.id.iv_chat_start).performClick();
        // The chat intent targets ChatActivity with the author's id as "youId".
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(author.id, chat.getStringExtra("youId"));

        // The profile intent is the one after the chat intent in the started queue and carries the
        // author's id as "uId".
        name.performClick();
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(author.id, profile.getStringExtra("uId"));
    }

    /** No chat with the same sex; report the post, report its author, block its author. */
    @Test
    public void reportsAndBlocksTheAuthor() throws Exception {
        Member author = signUp("M");
        String wrId = approvedPost(author, "text", "신고될 글");
        // Both members are men, so the chat click must refuse.
        login(signUp("M"));
        loadAppSettings();

        TalkDetailActivity detail = open(wrId);
        detail.findViewById(R.id.iv_chat_start).performClick();
        untilToast("이성끼리 채팅만 가능합니다");
        // Null means the refused chat started nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        confirmReport(detail, R.id.board_report_btn, "게시물 신고", "신고가 접수되었습니다.");
        confirmReport(open(wrId), R.id.user_report_btn, "회원 신고", "신고가 접수되었습니다.");
        confirmReport(open(wrId), R.id.user_black_btn, "회원 삭제/차단", "차단하였습니다.");
    }

    /** The author deletes their own post; the list drops it. */
    @Test
    public void authorDeletesOwnPost() throws Exception {
        Member author = signUp("M");
        // The author is logged in, so the delete icon should appear on his own post.
        login(author);
        String wrId = approvedPost(author, "text", "지울 글");
        loadAppSettings();
        BoardListFragment board = openBoard();
        TalkDetailActivity detail = openFirstRow(board, R.id.tv_talk, R.id.rv_talk_list, TalkDetailActivity.class);
        // The icon is awaited because it appears only after the post has loaded.
        until(() -> detail.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.iv_delete).performClick();
        // The latest dialog is the confirmation from the delete click, read as an androidx
        // AlertDialog for its message and positive button.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("게시글을 삭제하시겠습니까?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("삭제되었습니다.");
        assertTrue(detail.isFinishing());
        // RESULT_OK is required; returnResult then passes this finished detail back to the board's
        // activity.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        returnResult(board.getActivity(), detail);
        TalkListAdapter list = (TalkListAdapter) ((RecyclerView) board.getView().findViewById(R.id.rv_talk_list)).getAdapter();
        // The check matches on wrId, so other posts in the list do not affect it.
        until(() -> list.getItem().stream().noneMatch(post -> post.getWrId().equals(wrId)));
    }

    /**
     * Starts the detail directly from a "wrIdx" extra and returns once tv_content has text, so
     * callers get a loaded post.
     */
    private TalkDetailActivity open(String wrId) {
        TalkDetailActivity detail = Robolectric.buildActivity(TalkDetailActivity.class,
                new Intent(app, TalkDetailActivity.class).putExtra("wrIdx", wrId)).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        until(() -> content.length() > 0);
        return detail;
    }
}
