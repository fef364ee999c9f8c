/*
 * Opens customer service from settings and checks that an empty question is refused. It then posts
 * one and sees it as an unanswered row. Staff answer it through staff, and a newly started
 * CsActivity shows the answer instead.
 */
package fire.ting.fireting.chat.view.setting.cs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.common.result.CsHistoryItem;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;
import fire.ting.fireting.chat.view.setting.cs.list.adapter.CsListAdapter;

import org.junit.Test;

public class CsActivityTest extends SettingAreaTest {

    @Test
    public void asksAQuestionAndSeesItsAnswer() throws Exception {
        signUp("M");
        View settings = openSettings().getView();
        settings.findViewById(R.id.ll_cs_btn).performClick();
        CsActivity cs = next(main, CsActivity.class);

        // Sending with an empty box gives a toast instead of posting.
        cs.findViewById(R.id.tv_cs_send).performClick();
        untilToast("문의 내용을 입력해 주세요.");

        EditText content = cs.findViewById(R.id.et_cs_content);
        content.setText("결제 내역을 확인해 주세요.");
        cs.findViewById(R.id.tv_cs_send).performClick();
        untilToast("문의가 등록되었습니다.");
        RecyclerView list = cs.findViewById(R.id.rv_cs);
        // The new member has asked only this one question, so it is row 0.
        View row = row(list, 0);
        // A successful post clears the input.
        assertEquals("", content.getText().toString());
        assertEquals("결제 내역을 확인해 주세요.", ((TextView) row.findViewById(R.id.tv_qus)).getText().toString());
        // An unanswered row shows noAnswer and hides the answer block. The answered row below
        // swaps the two.
        assertEquals(View.VISIBLE, row.findViewById(R.id.noAnswer).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.answer).getVisibility());

        // The qaId of the adapter item addresses the answer on the server.
        CsHistoryItem.MenuItem question = ((CsListAdapter) list.getAdapter()).getItem(0);
        staff("qna?qa_id=" + question.getQaId() + "&answer=확인 후 처리해 드렸습니다.");
        // A second tap starts a new CsActivity that loads the list again. The first screen is not
        // refreshed.
        settings.findViewById(R.id.ll_cs_btn).performClick();
        // The first started intent was already popped, so next returns this second one.
        row = row(next(main, CsActivity.class).findViewById(R.id.rv_cs), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.answer).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.noAnswer).getVisibility());
        assertEquals("확인 후 처리해 드렸습니다.", ((TextView) row.findViewById(R.id.tv_ans)).getText().toString());
    }
}
