/*
 * Writes a talk post from the board's talk tab. Content made only of spaces is refused with a
 * toast and the editor stays open; real text saves, the editor finishes with RESULT_OK, and once
 * that result is passed back the tab shows its waiting banner.
 */
package fire.ting.fireting.chat.view.board.talk.reg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.board.BoardTest;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;

import org.junit.Test;

public class NewTalkRegActivityTest extends BoardTest {

    /** Write a talk post from the talk tab; the list reloads and shows it under review. */
    @Test
    public void writesATalkPost() throws Exception {
        login(signUp("M"));
        BoardListFragment board = openBoard();
        View root = board.getView();
        root.findViewById(R.id.tv_talk).performClick();
        until(() -> root.findViewById(R.id.rv_talk_list) != null);
        until(() -> root.findViewById(R.id.no_waiting).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.iv_floating_btn).performClick();

        NewTalkRegActivity reg = startedFrom(board.getActivity(), NewTalkRegActivity.class);
        ((EditText) reg.findViewById(R.id.et_talk_content)).setText("   ");
        // Content of spaces only counts as empty, so it gets the same toast as no text and the
        // editor does not finish.
        reg.findViewById(R.id.btn_save).performClick();
        untilToast("내용을 작성해 주세요");
        assertFalse(reg.isFinishing());

        ((EditText) reg.findViewById(R.id.et_talk_content)).setText("안녕하세요 반가워요");
        reg.findViewById(R.id.btn_save).performClick();
        untilToast("게시물이 등록되었습니다. 관리자 확인 후 게시됩니다.");
        assertTrue(reg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        returnResult(board.getActivity(), reg);
        // The waiting banner shows that the list reloaded and holds the new post under review.
        until(() -> root.findViewById(R.id.waiting).getVisibility() == View.VISIBLE);
    }
}
