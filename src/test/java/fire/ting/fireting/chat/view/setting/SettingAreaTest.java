package fire.ting.fireting.chat.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.AppTest;
import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests of another member's profile, the settings tab and payments share.
 */
public abstract class SettingAreaTest extends AppTest {

    protected MainActivity main;

    /** The signed-in member's main screen, on the my-info tab once my profile has arrived. */
    protected SettingFragment openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_menu_my_info).performClick();
        // Runs the pending fragment transaction so findFragmentByTag can find "SETTING".
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("SETTING");
        // The fashion text is the last view updateView fills.
        TextView fashion = settings.getView().findViewById(R.id.tv_fashion);
        until(() -> fashion.getText().length() > 0);
        // Drained so that a later next(main, ...) reads the screen the test's own click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main screen opened on its own (the certification for an uncertified member).
        }
        return settings;
    }

    /** The view of the row at this position, once the list holds more than that many rows. */
    protected static View row(RecyclerView list, int position) {
        // Waits for the data first, because laying out an empty adapter binds nothing.
        until(() -> list.getAdapter().getItemCount() > position);
        // Nothing lays the list out here on its own. A fixed 1080x1920 measure and layout binds
        // the rows that fit, so the view holder for an on-screen position is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last dialog of this class shown (loading dialogs come and go around it). */
    protected static <T extends Dialog> T shown(Class<T> type) {
        // Idles first so dialogs posted for showing are in the shown list.
        shadowOf(Looper.getMainLooper()).idle();
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Keeps overwriting, so the last matching dialog wins.
            if (type.isInstance(dialog)) found = type.cast(dialog);
        }
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /** The activity this one started next, checked to be of that class and built. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A wrong class fails with both names. If nothing was started, the intent is null and this
        // throws instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
