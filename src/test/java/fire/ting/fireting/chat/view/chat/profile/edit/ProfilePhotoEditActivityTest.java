/*
 * Robolectric test of the profile photo editor. A new member opens it from the settings tab. Slot
 * 2 is filled through TedImagePickerActivity, whose GET_CONTENT request is answered with a cached
 * copy of the test photo. Slot 3 is filled as the story photo through ProfilePictureActivity,
 * reached from the flipped big photos. Slot 1 is then deleted and the upload saves. The member is
 * read back from the server: slot 1 cleared, slots 2 and 3 holding .jpg photos, slot 2 awaiting
 * approval.
 */
package fire.ting.fireting.chat.view.chat.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.ViewFlipper;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.view.chat.ChatAppTest;
import fire.ting.fireting.chat.view.chat.profile.edit.ui.ProfileEditPhotoView;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.setting.ProfilePictureActivity;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfilePhotoEditActivityTest extends ChatAppTest {

    /** Grants the picker's permissions and picks this file in the system's image picker. */
    private void choose(Activity from, String name) throws Exception {
        // The photo is copied under a new name in the cache, replacing any copy an earlier call
        // left.
        File file = new File(app.getCacheDir(), name);
        Files.copy(photoFile().toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Permissions are granted before the picker starts, so its intent is the next one the
        // screen started.
        runPermissionScreen(from);
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(TedImagePickerActivity.class.getName(), open.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(TedImagePickerActivity.class, open).setup().get();
        // The picker asks the system for content with ACTION_GET_CONTENT, answered with the file's
        // Uri.
        Intent get = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(picker).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Add a slot, add the story photo from the flipped big photos, delete a slot, upload. */
    @Test
    public void editsMyPhotos() throws Exception {
        // the picker also asks for the photos' location (AppTest's device doesn't grant it)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        me = signUp("M");
        MainActivity main = startApp();
        main.findViewById(R.id.iv_menu_my_info).performClick();
        until(() -> main.findViewById(R.id.tv_photo_edit) != null);
        main.findViewById(R.id.tv_photo_edit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfilePhotoEditActivity.class.getName(), intent.getComponent().getClassName());
        ProfilePhotoEditActivity edit = Robolectric.buildActivity(ProfilePhotoEditActivity.class, intent).setup().get();
        until(() -> me.nick.equals(((TextView) edit.findViewById(R.id.tv_mb_name)).getText().toString()));
        ProfileEditPhotoView pv1 = edit.findViewById(R.id.pv_1);
        ProfileEditPhotoView pv2 = edit.findViewById(R.id.pv_2);
        ProfileEditPhotoView pv3 = edit.findViewById(R.id.pv_3);
        assertFalse(pv1.isDeleted());
        // A new member starts with slot 1 filled and slot 2 empty.
        assertTrue(pv2.isDeleted());

        // Tapping tv_photo_2 aims the next chosen photo at slot 2.
        edit.findViewById(R.id.tv_photo_2).performClick();
        choose(edit, "second.jpg");
        assertFalse(pv2.isDeleted());

        ViewFlipper flipper = edit.findViewById(R.id.vf_profile);
        edit.findViewById(R.id.tv_edit_profile_after).performClick();
        // tv_edit_profile_after flips to the second big photo page, index 1.
        assertEquals(1, flipper.getDisplayedChild());
        edit.findViewById(R.id.iv_edit_profile_back).performClick();
        Intent menu = shadowOf(edit).getNextStartedActivity();
        // iv_edit_profile_back starts ProfilePictureActivity; built from that intent, its
        // ll_picture_add choice becomes the result handed back to the editor.
        Activity picture = Robolectric.buildActivity(ProfilePictureActivity.class, menu).setup().get();
        picture.findViewById(R.id.ll_picture_add).performClick();
        // The editor gets the menu screen's own result code and intent, as the system would
        // deliver them.
        shadowOf(edit).receiveResult(menu, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
        choose(edit, "story.jpg");
        // The story photo lands in slot 3.
        assertFalse(pv3.isDeleted());
        // the big photos are rebuilt with the new story page (Robolectric's ViewAnimator keeps
        // its own page index across removeAllViews, so the page shown after that isn't checked)
        assertEquals(2, flipper.getChildCount());

        edit.findViewById(R.id.tv_delete_1).performClick();
        // Deleting slot 1 marks it deleted without removing its view.
        assertTrue(pv1.isDeleted());

        edit.findViewById(R.id.tv_upload).performClick();
        untilToast("회원 정보를 수정하였습니다.");
        assertTrue(edit.isFinishing());
        // Upload finishes the editor with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        MemberResult.MenuItem saved = new ServerApi().getMemberService(app).getMemberDetail("proc_info_member", me.id)
                .execute().body().getMenuItem();
        // Slot 1, deleted before upload, is stored as null.
        assertEquals(null, saved.getUPhotoSmallOri());
        assertTrue(saved.getUPhotoSmallOri2().endsWith(".jpg"));
        assertTrue(saved.getUPhotoSmallOri3().endsWith(".jpg"));
        // Slot 2's newly uploaded photo is stored with its view status "승인대기".
        assertEquals("승인대기", saved.getUPhotoViewStr2());
    }
}
