/*
 * Tests ReportDialog on its own in a bare activity. Its reason spinner is filled from the server
 * with five reasons; confirming hands the chosen reason's code and the free text to the listener.
 * show() builds a new dialog whose listener writes into the code and comment fields, which the
 * test reads after each confirm. The free-text field is visible only while the fifth reason is
 * chosen.
 */
package fire.ting.fireting.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.AppTest;
import fire.ting.fireting.chat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** ReportDialog's reasons come from proc_base_code; the 5th (position 4) opens the free text. */
public class ReportDialogTest extends AppTest {

    /**
     * Code last passed to the confirm listener; each confirm overwrites it.
     */
    private String code;
    private String comment;

    @Test
    public void reasonsFromTheServerAndTheFreeTextAtPosition4() {
        ReportDialog dialog = show();
        MaterialSpinner spinner = dialog.findViewById(R.id.sp_report);
        // The reasons arrive from the server, so all five must be present before the first is
        // read.
        until(() -> spinner.getItems() != null && spinner.getItems().size() == 5);
        assertEquals("욕설 및 비방", spinner.getText().toString());
        View etc = dialog.findViewById(R.id.lin_report_etc);
        assertEquals(View.GONE, etc.getVisibility());
        // Confirming without a pick sends the first reason's code.
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The first reason's code is "A"; the fifth's is "E", as asserted below.
        assertEquals("A", code);
        assertFalse(dialog.isShowing());

        // A new dialog is used so that the first confirm's state does not carry over.
        dialog = show();
        MaterialSpinner reasons = dialog.findViewById(R.id.sp_report);
        until(() -> reasons.getItems() != null && reasons.getItems().size() == 5);
        View free = dialog.findViewById(R.id.lin_report_etc);
        choose(reasons, "기타 (직접 입력)");
        assertEquals(View.VISIBLE, free.getVisibility());
        // Moving to another reason hides the free-text field again.
        choose(reasons, "광고 및 스팸");
        assertEquals(View.GONE, free.getVisibility());
        choose(reasons, "기타 (직접 입력)");
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("계속 연락해요");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("E", code);
        assertEquals("계속 연락해요", comment);
    }

    /** Taps the reason in the spinner's open list. */
    private static void choose(MaterialSpinner spinner, String reason) {
        ListView list = spinner.getListView();
        // Items are matched by their text, not by position, so the reason must match exactly.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(reason)) {
                // The click needs no row view; position and id are both the index.
                list.performItemClick(null, i, i);
                assertEquals(reason, spinner.getText().toString());
                return;
            }
        }
        // A reason that is not in the list fails with that reason as the message.
        throw new AssertionError(reason);
    }

    private ReportDialog show() {
        // A plain AppCompatActivity hosts the dialog, so no app screen takes part.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReportDialog dialog = new ReportDialog(activity);
        dialog.setConfirmListener((c, text) -> {
            code = c;
            comment = text;
        });
        dialog.show();
        return dialog;
    }
}
