/*
 * Builds PolicyActivity on its own, waits for the terms text, then checks that iv_close finishes
 * it.
 */
package fire.ting.fireting.chat.view.setting.policy;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PolicyActivityTest extends SettingAreaTest {

    /** Its only opener, ProfileFragment, is shown nowhere: the screen is started on its own. */
    @Test
    public void showsTheRuleText() {
        // Built with no intent extras.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        TextView text = policy.findViewById(R.id.tv_policy);
        until(() -> text.getText().toString().startsWith("제1조 (목적)"));

        policy.findViewById(R.id.iv_close).performClick();
        assertTrue(policy.isFinishing());
    }
}
