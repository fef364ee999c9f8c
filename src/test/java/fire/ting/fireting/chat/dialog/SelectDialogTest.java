/*
 * Tests SelectDialog and its adapter with five fixed items in a bare activity. Single mode refuses
 * a confirm with no pick and keeps only the last pick. Multi mode stops at a cap set by the type:
 * character 3, style 4, fashion 2. Each helper clicks a row or button, then idles the main looper
 * so posted updates apply before any assertion. The dialog's callback stores its position and tags
 * in fields that the tests read after confirming.
 */
package fire.ting.fireting.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SelectDialog / SelectAdapter, single and multi choice with their caps. */
@RunWith(RobolectricTestRunner.class)
public class SelectDialogTest {

    /**
     * Five items, more than any cap, so one pick over each cap is always possible.
     */
    private static final String[] ITEMS = {"다정한", "활발한", "차분한", "유쾌한", "진지한"};

    /**
     * Position the dialog last passed to its callback on confirm.
     */
    private int position;
    private Object chosen;

    @Test
    public void singleChoiceKeepsTheLastPick() {
        SelectDialog dialog = show("single", "area");
        tap(dialog, R.id.tv_dlg_selector_search);
        // Confirming with nothing picked only shows a toast and leaves the dialog open.
        assertTrue(ShadowToast.showedToast("옵션을 선택하세요."));
        assertTrue(dialog.isShowing());

        pick(dialog, 1);
        pick(dialog, 3);
        // A second pick clears the first in single mode.
        assertFalse(row(dialog, 1).isSelected());
        assertTrue(row(dialog, 3).isSelected());
        tap(dialog, R.id.tv_dlg_selector_search);
        assertEquals(3, position);
        // Single mode still hands over a list, holding one item.
        assertEquals(Arrays.asList("유쾌한"), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void multiChoiceStopsAtEachTypesCap() {
        for (Object[] cap : new Object[][] {{"character", 3}, {"style", 4}, {"fashion", 2}}) {
            ShadowToast.reset();
            int max = (Integer) cap[1];
            SelectDialog dialog = show("multi", (String) cap[0]);
            // Picks rows max down to 0, which is max+1 picks, so the last pick, row 0, exceeds the
            // cap; for fashion (2) rows 2 and 1 are taken and row 0 is refused.
            for (int i = max; i >= 0; i--) {
                pick(dialog, i);
            }
            assertTrue(ShadowToast.showedToast(max + "개까지 선택가능합니다."));
            assertFalse(row(dialog, 0).isSelected());
            // Unpicking one frees a place.
            pick(dialog, max);
            pick(dialog, 0);
            assertTrue(row(dialog, 0).isSelected());
            tap(dialog, R.id.tv_dlg_selector_search);
            List<String> expected = new ArrayList<>(Arrays.asList(ITEMS).subList(0, max));
            // The test expects the picked texts in sorted order, not in pick order.
            java.util.Collections.sort(expected);
            assertEquals(cap[0].toString(), expected, chosen);
        }
    }

    private SelectDialog show(String selectType, String type) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Title and subtitle stay fixed; only the select mode and the type change between tests.
        SelectDialog dialog = new SelectDialog(activity, "성격", "최대 3개까지 선택가능", selectType, type, ITEMS,
                (p, tag) -> {
                    position = p;
                    chosen = tag;
                });
        dialog.show();
        // Idling lets the RecyclerView bind its rows before row() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static View row(SelectDialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.rv_dlg_selector_list);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, and this line
        // then throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_selector_check);
    }

    private static void pick(SelectDialog dialog, int position) {
        row(dialog, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(SelectDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
