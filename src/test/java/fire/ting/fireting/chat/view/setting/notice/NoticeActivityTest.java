/*
 * Has staff post a notice, opens NoticeActivity from settings, and expects that notice in the
 * first row. Tapping the row starts NoticeDetailActivity, which must show the same subject and
 * content.
 */
package fire.ting.fireting.chat.view.setting.notice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;
import fire.ting.fireting.chat.view.setting.notice.detail.NoticeDetailActivity;
import fire.ting.fireting.chat.view.setting.notice.list.NoticeActivity;

import org.junit.Test;

public class NoticeActivityTest extends SettingAreaTest {

    @Test
    public void listsNoticesAndOpensOne() throws Exception {
        signUp("M");
        // The newPhone suffix ties the subject to this run, so row 0 can be matched exactly.
        String subject = "점검 안내 " + newPhone();
        staff("notice?subject=" + subject + "&content=새벽 2시에 점검합니다.");
        View settings = openSettings().getView();

        settings.findViewById(R.id.ll_notice_btn).performClick();
        NoticeActivity notices = next(main, NoticeActivity.class);
        // The newest notice comes first.
        View first = row(notices.findViewById(R.id.rv_notice), 0);
        // In the list row, tv_notice_content holds the subject, not the body.
        assertEquals(subject, ((TextView) first.findViewById(R.id.tv_notice_content)).getText().toString());

        first.performClick();
        // The detail is started by the list screen, so its intent is popped from notices, not
        // main.
        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        TextView content = detail.findViewById(R.id.tv_notice_content);
        // The detail loads asynchronously.
        until(() -> content.getText().length() > 0);
        assertEquals("새벽 2시에 점검합니다.", content.getText().toString());
        assertEquals(subject, ((TextView) detail.findViewById(R.id.notice_title)).getText().toString());
    }
}
