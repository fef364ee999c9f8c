/*
 * Tests the notification settings dialog: a new member starts with push and vibrate on, turning
 * both off and confirming saves them and closes the dialog, and the dialog opened again shows both
 * off.
 */
package fire.ting.fireting.chat.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;

import org.junit.Test;

public class PushDialogTest extends SettingAreaTest {

    /**
     * The sound switch is never toggled here, so its checked state serves as the sign that member
     * data has reached the dialog before the other switches are read.
     */
    private PushDialog open(View settings) {
        settings.findViewById(R.id.ll_push_btn).performClick();
        PushDialog dialog = shown(PushDialog.class);
        // The switches follow my member data once it arrives.
        until(() -> dialog.isShowing() && ((CompoundButton) dialog.findViewById(R.id.sw_sound)).isChecked());
        return dialog;
    }

    @Test
    public void switchesAreSavedAndShownAgain() throws Exception {
        signUp("F");
        View settings = openSettings().getView();
        PushDialog dialog = open(settings);
        // A new member starts with push and vibrate both on.
        assertTrue(((CompoundButton) dialog.findViewById(R.id.sw_push)).isChecked());
        assertTrue(((CompoundButton) dialog.findViewById(R.id.sw_vibrate)).isChecked());

        dialog.findViewById(R.id.sw_push).performClick();
        dialog.findViewById(R.id.sw_vibrate).performClick();
        // Confirm saves both changes in one go and closes the dialog.
        dialog.findViewById(R.id.tv_confirm).performClick();
        untilToast("알림 설정이 저장되었습니다.");
        assertFalse(dialog.isShowing());

        dialog = open(settings);
        // A new dialog reads the saved values back, so both are now off.
        assertFalse(((CompoundButton) dialog.findViewById(R.id.sw_push)).isChecked());
        assertFalse(((CompoundButton) dialog.findViewById(R.id.sw_vibrate)).isChecked());
    }
}
