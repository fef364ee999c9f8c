/*
 * Tests ProfileActivity showing another member. open() starts it the way the lists do, through
 * ProfileActivity.startActivity on a plain activity, builds it from the captured intent, and waits
 * for the fashion text. The first test has a man view a woman with an approved photo: flipper
 * pages and dots, the full-size photo, sending a star, opening a chat and closing. The second
 * covers the same-sex chat refusal and a profile opened from a chat, which hides the chat button.
 */
package fire.ting.fireting.chat.view.profile.another;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;
import fire.ting.fireting.chat.view.setting.SettingAreaTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class ProfileActivityTest extends SettingAreaTest {

    /** Opens the profile the way the lists do: ProfileActivity.startActivity from an activity. */
    private ProfileActivity open(String uId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProfileActivity.startActivity(from, uId);
        // The intent the static starter built is read back from the plain activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The fashion text is the last view showMember fills.
        TextView fashion = profile.findViewById(R.id.tv_fashion);
        until(() -> fashion.getText().length() > 0);
        return profile;
    }

    @Test
    public void showsPhotosStarsAndOpensChatWithTheOtherSex() throws Exception {
        Member she = signUp("F");
        // Photo slot 1 is approved through the staff endpoint, and the profile then shows two
        // flipper pages.
        staff("photo?u_id=" + she.id + "&slot=1&action=approve");
        // The member signed up last is the viewer, as the chat extras below show: myId is his id.
        Member me = signUp("M");

        ProfileActivity profile = open(she.id);
        assertEquals(she.nick + " 님의 프로필", ((TextView) profile.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) profile.findViewById(R.id.tv_mb_area_age)).getText().toString().endsWith("세"));
        // The name view is selected, as a TextView needs for marquee scrolling.
        assertTrue(profile.findViewById(R.id.tv_mb_name).isSelected());

        // Two flipper pages with dots.
        ViewFlipper flipper = profile.findViewById(R.id.vf_profile);
        assertEquals(2, flipper.getChildCount());
        profile.findViewById(R.id.tv_profile_after).performClick();
        assertEquals(1, flipper.getDisplayedChild());
        // Once page 1 shows, dot 2's background comes from icon_dot_on.
        assertEquals(R.drawable.icon_dot_on, shadowOf(profile.findViewById(R.id.iv_dot02).getBackground()).getCreatedFromResId());
        profile.findViewById(R.id.tv_profile_before).performClick();
        assertEquals(0, flipper.getDisplayedChild());

        // The main photo opens full size and draws.
        profile.findViewById(R.id.iv_profile).performClick();
        Intent photo = shadowOf(profile).getNextStartedActivity();
        assertEquals(ShowPhotoActivity.class.getName(), photo.getComponent().getClassName());
        // ShowPhotoActivity is built from that intent to check the image really draws.
        ImageView shown = Robolectric.buildActivity(ShowPhotoActivity.class, photo).setup().get().findViewById(R.id.iv_detail_img);
        // Picasso hands loaded images to the main thread in timed batches
        until(() -> {
            // Each poll runs the main looper for 250 ms so a batch can arrive; the wait ends once
            // a bitmap is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shown.getDrawable() instanceof BitmapDrawable;
        });

        // A star: the server's message and the count + 1.
        TextView star = profile.findViewById(R.id.tv_mb_star);
        assertEquals("0", star.getText().toString());
        profile.findViewById(R.id.ll_like).performClick();
        untilToast("별을 보냈습니다.");
        // After the server's toast the star count reads 1, up from 0.
        assertEquals("1", star.getText().toString());

        profile.findViewById(R.id.ll_chat).performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The viewer's id goes in as myId and the viewed member's id as youId.
        assertEquals(me.id, chat.getStringExtra("myId"));
        assertEquals(she.id, chat.getStringExtra("youId"));

        profile.findViewById(R.id.tv_close).performClick();
        assertTrue(profile.isFinishing());
        // Closing finishes with RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
    }

    @Test
    public void sameSexGetsTheToastAndAChatProfileHidesChat() throws Exception {
        Member he = signUp("M");
        // A second man signs up and views the first, so both share a sex.
        signUp("M");

        ProfileActivity profile = open(he.id);
        profile.findViewById(R.id.ll_chat).performClick();
        untilToast("이성끼리 채팅만 가능합니다");
        // The refusal starts no activity.
        assertEquals(null, shadowOf(profile).getNextStartedActivity());

        // Built directly with a "chatProfile" extra, as a chat opens the profile, rather than
        // through open().
        Intent fromChat = new Intent(app, ProfileActivity.class).putExtra("uId", he.id).putExtra("chatProfile", "chatProfile");
        ProfileActivity chatProfile = Robolectric.buildActivity(ProfileActivity.class, fromChat).setup().get();
        assertEquals(View.GONE, chatProfile.findViewById(R.id.ll_chat).getVisibility());
    }
}
