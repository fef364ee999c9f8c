/*
 * Checks the my-info tab that openSettings returns. It covers the profile texts and which entries
 * a man and a woman see, the two-page profile flipper, and the refresh after an edit screen
 * returns. The refresh test gives the viewer a star on the server before delivering RESULT_OK, so
 * only a re-read can show the new count.
 */
package fire.ting.fireting.chat.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.view.chat.profile.edit.ProfileEditActivity;
import fire.ting.fireting.chat.view.chat.profile.edit.ProfilePhotoEditActivity;

import org.junit.Test;

public class SettingFragmentTest extends SettingAreaTest {

    @Test
    public void showsMyProfileAndRefreshesAfterAnEdit() throws Exception {
        // She is signed up first so she can give me a star later. The profile checked below is
        // mine.
        Member she = signUp("F");
        Member me = signUp("M");
        View v = openSettings().getView();

        assertEquals(me.nick, ((TextView) v.findViewById(R.id.tv_mb_name)).getText().toString());
        // The area must read exactly as given, followed by any number of digits for the age.
        assertTrue(((TextView) v.findViewById(R.id.tv_mb_area_age)).getText().toString().matches("서울 / \\d+세"));
        assertEquals("안녕하세요", ((TextView) v.findViewById(R.id.tv_mb_intro)).getText().toString());
        // An uncertified man: pay, membership and certification entries.
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_membership).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_not_pay).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_clean).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.iv_clean).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_service_center).getVisibility());

        ViewFlipper flipper = v.findViewById(R.id.vf_profile);
        assertEquals(2, flipper.getChildCount());
        v.findViewById(R.id.tv_setting_after).performClick();
        assertEquals(1, flipper.getDisplayedChild());
        // getCreatedFromResId gives the drawable resource the background was loaded from, so the
        // second dot is lit on page 1.
        assertEquals(R.drawable.icon_dot_on, shadowOf(v.findViewById(R.id.iv_dot02).getBackground()).getCreatedFromResId());

        // Both edit screens come back with RESULT_OK and the profile is read again.
        v.findViewById(R.id.tv_photo_edit).performClick();
        // getNextStartedActivity pops this intent, so the next call returns the info-edit intent.
        assertEquals(ProfilePhotoEditActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        v.findViewById(R.id.tv_info_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        // The star is given before the result is delivered, so the count can change only through
        // the refresh.
        new ServerApi().getCommonService(app).giveStar("proc_bc_star_member", "12", "star", she.id, me.id).execute();
        // receiveResult delivers the edit screen's RESULT_OK, with no data, back to main.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
        TextView star = v.findViewById(R.id.tv_mb_star);
        // The refreshed count arrives asynchronously, so the test waits for "1" rather than
        // asserting at once.
        until(() -> star.getText().toString().equals("1"));
    }

    @Test
    public void aWomanSeesNoPaymentOrCertification() throws Exception {
        // A woman alone, to contrast with the man's entries above.
        signUp("F");
        View v = openSettings().getView();

        assertTrue(v.findViewById(R.id.tv_mb_name).isSelected());
        assertEquals(View.GONE, v.findViewById(R.id.tv_membership).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tv_not_pay).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tv_clean).getVisibility());
        // A woman's screen shows none of the four entries that a man's shows.
        assertEquals(View.GONE, v.findViewById(R.id.ll_service_center).getVisibility());
    }
}
