package fire.ting.fireting.chat.util;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * "Press back again to exit": the first press shows a toast, a second press within two seconds
 * finishes the activity.
 */
public class BackPressHandler {

    private static final long EXIT_INTERVAL = 2000;

    private final Activity activity;
    private long backKeyPressedTime = 0;
    private Toast toast;

    public BackPressHandler(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        // elapsedRealtime keeps counting through wall-clock changes, so changing the time cannot
        // stretch or shorten the two-second window.
        long now = SystemClock.elapsedRealtime();
        // Zero means there was no earlier press. A press more than EXIT_INTERVAL ms after the last
        // one starts a new window instead of exiting.
        if (backKeyPressedTime == 0 || now > backKeyPressedTime + EXIT_INTERVAL) {
            backKeyPressedTime = now;
            toast = Toast.makeText(activity, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (toast != null) {
            // Cancelling keeps the hint from staying on screen after the activity is gone.
            toast.cancel();
        }
        activity.finish();
    }
}
