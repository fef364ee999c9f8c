package fire.ting.fireting.chat.view.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.AppTest;
import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.SelectDialog;
import fire.ting.fireting.chat.server.ServerApi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the start, login, sign-up, main-screen and push tests share on top of AppTest. */
public abstract class ScreenTest extends AppTest {

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until some screen starts the given activity, passing over the others started before. */
    protected static Intent started(Class<?> activity) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = {null};
        until(() -> {
            Intent next;
            // Discards non-matching starts, and starts without a component, and stops at the first
            // match; later starts stay queued for the next call.
            while (found[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = next;
                }
            }
            // until repeats this drain until a match has arrived.
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens a SelectDialog by tapping opener, ticks the rows at these positions and confirms. */
    protected static void pick(Activity screen, int opener, int... rows) {
        screen.findViewById(opener).performClick();
        // The latest dialog must be a SelectDialog, or the cast throws.
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_dlg_selector_list);
        for (int row : rows) {
            // RecyclerView binds only laid-out rows, so each row is scrolled to and laid out
            // before its view holder is looked up; otherwise findViewHolderForAdapterPosition
            // returns null.
            list.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_item_selector_check).performClick();
        }
        // The choices take effect only through this button.
        dialog.findViewById(R.id.tv_dlg_selector_search).performClick();
    }

    /** Loads the area and interest lists into AppData as SplashActivity does. */
    protected void baseCodes() throws Exception {
        ServerApi api = new ServerApi();
        AppData.getInstance().setAreaData(api.getSettingService(app).getAreaData("proc_base_code", "AREA", "AREA").execute().body().getItem());
        AppData.getInstance().setFavItems(api.getSettingService(app).getFavData("proc_base_code", "FAV", "FAV").execute().body().getItem());
    }

    /** The SMS code last sent to the phone (what the member reads on it). */
    protected String smsCode(String phone) throws Exception {
        String reply = staff("sms?phone=" + phone);
        // The reply is the assertion message, so a reply without a code shows up as itself and is
        // never returned whole as the code.
        assertTrue(reply, reply.contains("\"code\""));
        // Keeps only the digits of the "code" field.
        return reply.replaceAll(".*\"code\":\"([0-9]+)\".*", "$1");
    }
}
