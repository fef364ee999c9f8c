/*
 * Checks helper rules directly: relative time labels, date reformatting, the Hangul-or-digit input
 * filter with its toast, and the double back press that leaves LoginActivity.
 */
package fire.ting.fireting.chat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import fire.ting.fireting.chat.view.login.LoginActivity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The util rules the lists, chat bubbles, sign-up and back key rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    private static Date ago(long minutes) {
        // Converts minutes to milliseconds before now; ago(0) is the current moment.
        return new Date(System.currentTimeMillis() - minutes * 60_000);
    }

    @Test
    public void timeLabels() {
        assertEquals("방금 전", AppUtil.formatTimeString2(ago(0)));
        assertEquals("5분 전", AppUtil.formatTimeString2(ago(5)));
        // The extra minute keeps the value past the hour mark despite the time between ago() and
        // formatting: 181 minutes gives "3시간 전".
        assertEquals("3시간 전", AppUtil.formatTimeString2(ago(3 * 60 + 1)));
        assertEquals("2일 전", AppUtil.formatTimeString2(ago(2 * 24 * 60 + 1)));
        // the speed list keeps only members seen within a day
        assertEquals("3시간 전", AppUtil.formatTimeString(ago(3 * 60 + 1)));
        // formatTimeString gives an empty label for anything over a day: 1441 minutes gives "".
        assertEquals("", AppUtil.formatTimeString(ago(24 * 60 + 1)));
    }

    @Test
    public void parseTime() {
        CalendarUtil calendar = CalendarUtil.getInstance();
        assertEquals("14:05", calendar.parseTime("2020-01-02 14:05:09", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // Null gives an empty string, and text that does not fit the pattern is returned as it
        // stands.
        assertEquals("", calendar.parseTime(null, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        assertEquals("어제", calendar.parseTime("어제", "yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }

    @Test
    public void koreanFilterKeepsHangulAndDigits() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setFilters(new InputFilter[]{AppUtil.getInstance().getFilterKorea(RuntimeEnvironment.getApplication())});
        // A lone Hangul letter such as ㅎ and digits pass without a toast.
        text.setText("안녕ㅎ12");
        assertEquals("안녕ㅎ12", text.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
        text.setText("반가워hi!3");
        // Latin letters and "!" are removed, the rest kept in order, and one toast explains why.
        assertEquals("반가워3", text.getText().toString());
        assertEquals("한글 또는 숫자만 입력 가능합니다", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceLeaves() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first back press only warns; the second, shortly after, finishes the screen.
        login.onBackPressed();
        assertFalse(login.isFinishing());
        assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
