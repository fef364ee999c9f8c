/*
 * Tests the contact-blocking screen against a fake contact list of two rows served for the phone
 * contacts URI. open() taps the settings entry, waits for the server reply that starts the screen,
 * then runs its permission step before returning it. The test checks one contact and saves it,
 * seeing the blocked count go from 0 to 1, closes the screen, reopens it to find the count kept,
 * then clears it back to 0.
 */
package fire.ting.fireting.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.fakes.RoboCursor;

public class Protect_DialogTest extends SettingAreaTest {

    /** tv_protect asks the server for my count, then opens the shield with it. */
    private Protect_Dialog open(View settings) {
        settings.findViewById(R.id.tv_protect).performClick();
        // The tap first asks the server for my count, and the screen is started only after that
        // reply, so the wait is for a started activity.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Protect_Dialog shield = next(main, Protect_Dialog.class);
        runPermissionScreen(shield);
        return shield;
    }

    @Test
    public void registersTheCheckedContactsAndClearsThem() throws Exception {
        // Name and number columns are what the screen reads; registering the cursor for
        // Phone.CONTENT_URI makes its contact query return these two rows.
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        contacts.setResults(new Object[][] {{"김민수", "010-1234-5678"}, {"박지영", "010-8765-4321"}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        signUp("M");
        View settings = openSettings().getView();

        Protect_Dialog shield = open(settings);
        TextView count = shield.findViewById(R.id.tv_protect_count);
        assertEquals("차단된 지인 : 0명", count.getText().toString());
        RecyclerView list = shield.findViewById(R.id.rv_protect);
        // Row 1 is the second cursor row, so the list keeps the cursor's order.
        View row = row(list, 1);
        assertEquals("박지영", ((TextView) row.findViewById(R.id.tx_name)).getText().toString());
        row.findViewById(R.id.cb_select).performClick();
        shield.findViewById(R.id.tv_protect_save).performClick();
        untilToast("지인 차단 목록을 저장하였습니다.");
        assertEquals("차단된 지인 : 1명", count.getText().toString());
        shield.findViewById(R.id.cancel_btn).performClick();
        // Cancel finishes the screen rather than only hiding it.
        assertTrue(shield.isFinishing());

        shield = open(settings);
        count = shield.findViewById(R.id.tv_protect_count);
        // A freshly opened screen shows 1, so the saved block came back from the server, not from
        // the closed screen.
        assertEquals("차단된 지인 : 1명", count.getText().toString());
        shield.findViewById(R.id.tv_protect_clear).performClick();
        untilToast("지인 차단을 해제하였습니다.");
        assertEquals("차단된 지인 : 0명", count.getText().toString());
    }
}
