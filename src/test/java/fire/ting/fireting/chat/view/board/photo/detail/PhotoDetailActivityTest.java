/*
 * Exercises the photo post detail screen with posts made through BoardTest helpers. A viewer of
 * the other sex sees the post and its comment, adds a comment, starts a chat, opens the full photo
 * and the author's profile; a viewer of the same sex is refused chat and goes through the three
 * report actions; the author deletes the post and the board list drops it. The detail is reached
 * either from the first row of the photo tab or by open, which launches it from a "wrIdx" extra.
 * Each getNextStartedActivity takes the next intent the detail launched, in launch order.
 */
package fire.ting.fireting.chat.view.board.photo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.github.chrisbanes.photoview.PhotoView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.board.BoardTest;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.board.photo.list.adapter.PhotoListAdapter;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PhotoDetailActivityTest extends BoardTest {

    /** A photo post with its author card and comments; comment, chat, full photo, profile. */
    @Test
    public void showsPostCommentsAndOpensChatPhotoAndProfile() throws Exception {
        Member author = signUp("F");
        String wrId = approvedPost(author, "photo", "바다 사진");
        // This write carries the post's wrId, which is why the detail later shows exactly one
        // comment before the test adds its own.
        write(author, "photo", "멋지네요", wrId, false);
        login(signUp("M"));
        loadAppSettings();

        PhotoDetailActivity detail = openFirstRow(openBoard(), R.id.tv_photo, R.id.rv_photo_list, PhotoDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_mb_name);
        // The author's nick is the signal that the detail has loaded; the content and delete-icon
        // checks right after rely on it.
        until(() -> name.getText().toString().equals(author.nick));
        assertEquals("바다 사진", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // A viewer who is not the author gets no delete icon; authorDeletesOwnPost waits for the
        // opposite.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_delete).getVisibility());
        RecyclerView comments = detail.findViewById(R.id.rv_photo_detail_comment);
        until(() -> comments.getAdapter().getItemCount() == 1);

        // A click with the comment field empty must only raise a toast; the count reaching 2 only
        // after the second click shows it added nothing.
        detail.findViewById(R.id.btn_reg_comment).performClick();
        untilToast("댓글을 입력해 주세요");
        ((EditText) detail.findViewById(R.id.et_comment)).setText("저도 가보고 싶어요");
        detail.findViewById(R.id.btn_reg_comment).performClick();
        untilToast("댓글이 등록되었습니다.");
        until(() -> comments.getAdapter().getItemCount() == 2);

        detail.findViewById(R.id.iv_chat_start).performClick();
        // The chat must be opened with the author as the other party, passed as "youId".
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(author.id, chat.getStringExtra("youId"));

        detail.findViewById(R.id.iv_photo_img).performClick();
        Intent photo = shadowOf(detail).getNextStartedActivity();
        // The URL itself is the assertion message, so a failure prints what was passed.
        assertTrue(photo.getStringExtra("imgUrl"), photo.getStringExtra("imgUrl").startsWith("http"));
        // The viewer is built from the very intent the detail started, so it receives the same
        // "imgUrl" extra.
        ShowPhotoActivity viewer = Robolectric.buildActivity(ShowPhotoActivity.class, photo).setup().get();
        assertTrue(viewer.findViewById(R.id.iv_detail_img) instanceof PhotoView);
        assertFalse(viewer.isFinishing());
        viewer.findViewById(R.id.iv_cancel).performClick();
        assertTrue(viewer.isFinishing());

        // The profile intent is the third one taken from the queue, after the chat and photo
        // intents, and must carry the author's id as "uId".
        name.performClick();
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(author.id, profile.getStringExtra("uId"));
    }

    /** No chat with the same sex; report the post, report its author, block its author. */
    @Test
    public void reportsAndBlocksTheAuthor() throws Exception {
        Member author = signUp("F");
        String wrId = approvedPost(author, "photo", "신고될 사진");
        // The viewer is a woman like the author, which is what makes the chat button refuse.
        login(signUp("F"));
        loadAppSettings();

        PhotoDetailActivity detail = open(wrId);
        detail.findViewById(R.id.iv_chat_start).performClick();
        untilToast("이성끼리 채팅만 가능합니다");
        // Null means the refused chat click launched nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        confirmReport(detail, R.id.board_report_btn, "게시물 신고", "신고가 접수되었습니다.");
        confirmReport(open(wrId), R.id.user_report_btn, "회원 신고", "신고가 접수되었습니다.");
        confirmReport(open(wrId), R.id.user_black_btn, "회원 삭제/차단", "차단하였습니다.");
    }

    /** The author deletes their own post; the list drops it. */
    @Test
    public void authorDeletesOwnPost() throws Exception {
        Member author = signUp("F");
        // Here the author is the one logged in, so the detail is expected to show the delete icon.
        login(author);
        String wrId = approvedPost(author, "photo", "지울 사진");
        loadAppSettings();
        BoardListFragment board = openBoard();
        PhotoDetailActivity detail = openFirstRow(board, R.id.tv_photo, R.id.rv_photo_list, PhotoDetailActivity.class);
        // The icon is awaited rather than asserted because it appears only after the post has
        // loaded.
        until(() -> detail.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.iv_delete).performClick();
        // The latest dialog is the confirmation raised by the delete click; casting to the
        // androidx AlertDialog gives access to its message and positive button.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("게시글을 삭제하시겠습니까?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("삭제되었습니다.");
        assertTrue(detail.isFinishing());
        // The detail must finish with RESULT_OK; returnResult then hands this finished detail back
        // to the board's activity.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        returnResult(board.getActivity(), detail);
        PhotoListAdapter list = (PhotoListAdapter) ((RecyclerView) board.getView().findViewById(R.id.rv_photo_list)).getAdapter();
        // Matching on wrId rather than a row count keeps the check right even when other posts are
        // listed.
        until(() -> list.getItem().stream().noneMatch(post -> post.getWrId().equals(wrId)));
    }

    /**
     * Opens the detail straight from a "wrIdx" extra without going through the list, and returns
     * only once tv_content has text, meaning the post has loaded.
     */
    private PhotoDetailActivity open(String wrId) {
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class,
                new Intent(app, PhotoDetailActivity.class).putExtra("wrIdx", wrId)).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        until(() -> content.length() > 0);
        return detail;
    }
}
