/*
 * Writes a photo post end to end from the board's photo tab. The editor opened by the floating
 * button shows the member's nick and area/age, then refuses to save with no text and with no
 * image, and its empty preview opens a viewer that closes itself. The image comes through the
 * permission screen and the image picker, whose result is fed back as a file Uri. Saving finishes
 * the editor with RESULT_OK, and once that result is passed back the tab shows its waiting banner.
 */
package fire.ting.fireting.chat.view.board.photo.reg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.board.BoardTest;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;

import gun0912.tedimagepicker.TedImagePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewPhotoRegActivityTest extends BoardTest {

    /** Write a photo post from the photo tab; the list reloads and shows it under review. */
    @Test
    public void writesAPhotoPost() throws Exception {
        Member me = signUp("F");
        login(me);
        BoardListFragment board = openBoard();
        View root = board.getView();
        root.findViewById(R.id.tv_photo).performClick();
        until(() -> root.findViewById(R.id.rv_photo_list) != null);
        // no_waiting showing means the member has nothing under review, so the floating button
        // opens the editor instead of the blocking dialog.
        until(() -> root.findViewById(R.id.no_waiting).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.iv_floating_btn).performClick();

        NewPhotoRegActivity reg = startedFrom(board.getActivity(), NewPhotoRegActivity.class);
        TextView name = reg.findViewById(R.id.tv_mb_name);
        until(() -> name.getText().toString().equals(me.nick));
        // Any number of digits is accepted for the age after "서울/".
        assertTrue(((TextView) reg.findViewById(R.id.tv_mb_area_age)).getText().toString().matches("서울/\\d+세"));

        // Nothing written, then no image: each gets its toast and nothing is sent.
        reg.findViewById(R.id.btn_save).performClick();
        // The text check runs before the image check, so the empty form gets the content toast
        // first and the image toast only once text is set.
        untilToast("내용을 작성해 주세요");
        ((EditText) reg.findViewById(R.id.et_photo_content)).setText("오늘 사진");
        reg.findViewById(R.id.btn_save).performClick();
        untilToast("이미지를 등록해 주세요");
        // The preview with no image opens the viewer, which says so and closes.
        reg.findViewById(R.id.iv_add_photo).performClick();
        // The viewer is built from the intent the preview click started; with no image chosen it
        // shows a toast and finishes.
        ShowPhotoActivity viewer = Robolectric.buildActivity(ShowPhotoActivity.class, shadowOf(reg).getNextStartedActivity()).setup().get();
        untilToast("이미지 정보를 불러오는데 실패하였습니다");
        assertTrue(viewer.isFinishing());

        // The picker: TedPermission, then TedImagePicker hands over the chosen image.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        // The permission is granted before the click, and runPermissionScreen then handles the
        // permission step on the editor before the picker intent is read.
        reg.findViewById(R.id.lin_add_photo).performClick();
        runPermissionScreen(reg);
        Intent pickerIntent = shadowOf(reg).getNextStartedActivity();
        assertEquals(TedImagePickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        TedImagePickerActivity picker = Robolectric.buildActivity(TedImagePickerActivity.class, pickerIntent).setup().get();
        // The picker's own started activity is answered with RESULT_OK and a file Uri, so the save
        // that follows has an image.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photoFile())));
        reg.findViewById(R.id.btn_save).performClick();
        untilToast("게시물이 등록되었습니다. 관리자 확인 후 게시됩니다.");
        assertTrue(reg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        returnResult(board.getActivity(), reg);
        // The banner switching to waiting shows the list reloaded and now holds the new post under
        // review.
        until(() -> root.findViewById(R.id.waiting).getVisibility() == View.VISIBLE);
    }
}
