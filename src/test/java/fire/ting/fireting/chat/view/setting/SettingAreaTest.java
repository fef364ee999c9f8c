package fire.ting.fireting.chat.view.setting;

import fire.ting.fireting.chat.AppTest;

import org.robolectric.shadows.ShadowToast;

/**
 * What the tests of another member's profile, the settings tab and payments share.
 */
public abstract class SettingAreaTest extends AppTest {

    /** Waits for a toast with this text (AppTest.untilToast trips over text toasts, which have no view). */
    protected static void toast(String text) {
        until(() -> ShadowToast.showedToast(text));
    }
}
