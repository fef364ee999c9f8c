/*
 * Loads the member's profile through a ProfileModel, fills the form from the returned item, and
 * only then attaches the click and text listeners. As a result, no handler runs before the
 * editability flags, the old nickname and birth year, and the area and favourite codes are set.
 * Selection dialogs write their picks back into text views. The upload handler checks the form,
 * sends it through modifyMember and closes with RESULT_OK on a non-null result. Photo picking runs
 * through a permission check before the image picker opens, and temporary upload files are cleared
 * when the activity is destroyed.
 */
package fire.ting.fireting.chat.view.chat.profile.edit;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.EditMember_Dialog;
import fire.ting.fireting.chat.dialog.SelectDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.server.setting.result.AreaResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;
import fire.ting.fireting.chat.view.chat.profile.edit.ui.ProfileEditPhotoView;
import fire.ting.fireting.chat.view.chat.profile.model.ProfileModel;
import fire.ting.fireting.chat.view.chat.profile.model.ProfileView;
import fire.ting.fireting.chat.view.join.model.JoinMemberCallback;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnSelectedListener;
import gun0912.tedimagepicker.builder.type.MediaType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Acts as the ProfileView for its ProfileModel, so the loaded member data comes back through
 * loadMemberInfo.
 */
public class ProfileEditActivity extends AppCompatActivity implements ProfileView {
    private ProfileModel profileModel;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pv_1)
    ProfileEditPhotoView pv1;
    @BindView(R.id.pv_2)
    ProfileEditPhotoView pv2;
    @BindView(R.id.pv_3)
    ProfileEditPhotoView pv3;
    @BindView(R.id.et_nick)
    EditText nickText;
    @BindView(R.id.tv_edit_age)
    TextView ageText;
    @BindView(R.id.tv_edit_area)
    TextView areaText;
    @BindView(R.id.rl_edit_age)
    RelativeLayout ageLayout;
    @BindView(R.id.rl_edit_area)
    RelativeLayout areaLayout;
    @BindView(R.id.rl_edit_character)
    RelativeLayout characterLayout;
    @BindView(R.id.rl_edit_job)
    RelativeLayout jobLayout;
    @BindView(R.id.rl_edit_style)
    RelativeLayout styleLayout;
    @BindView(R.id.rl_edit_fashion)
    RelativeLayout fashionLayout;
    @BindView(R.id.tv_edit_character)
    TextView characterText;
    @BindView(R.id.tv_edit_job)
    TextView jobText;
    @BindView(R.id.tv_edit_style)
    TextView styleText;
    @BindView(R.id.tv_edit_fashion)
    TextView fashionText;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.intro_length)
    TextView introLength;
    @BindView(R.id.tv_profile_edit_upload)
    TextView uploadText;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_profile_edit_close)
    TextView closeText;
    @BindView(R.id.sw_vibrate)
    SwitchCompat swVibrate;
    @BindView(R.id.sw_sound)
    SwitchCompat swSound;
    @BindView(R.id.sw_chat_alarm)
    SwitchCompat swChatAlarm;

    /**
     * selectAreaCode starts from the loaded member and is replaced by the area picker, and upload
     * refuses to send while it is empty. selectFavCode is only read from the loaded member and is
     * sent back as it was.
     */
    private String selectAreaCode, selectFavCode;
    /**
     * Editability flags from the loaded member. Only "Y" lets the warning dialog offer its confirm
     * button.
     */
    String nickEditable, ageEditable;
    /**
     * Values as loaded, which the upload handler compares against to detect a change.
     */
    String oldNick, oldBirth;
    /**
     * Set once the user confirms a warning dialog, so later taps on the same field skip the
     * dialog.
     */
    boolean isWarningToNick = false, isWarningToAge = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // Views must be bound before init, because init reaches into pv1 to pv3.
        ButterKnife.bind(this);

        init();
        initView();
    }

    /**
     * Gives each photo view an empty item, so loadMemberInfo can fill the objects returned by
     * getProfilePhotoItem in place.
     */
    private void init() {
        profileModel = new ProfileModel(this);

        pv1.setProfilePhotoItem(new ProfilePhotoItem());
        pv2.setProfilePhotoItem(new ProfilePhotoItem());
        pv3.setProfilePhotoItem(new ProfilePhotoItem());
    }

    private void initView() {
        // The loaded data arrives in loadMemberInfo, which is also where initListener is called.
        profileModel.loadUserInfo(this);
    }

    private void initListener() {

        ivBack.setOnClickListener(view -> {
            finish();
        });

        // Hides the keyboard before showing the dialog. When editing is not allowed, no confirm
        // listener is attached, so the dialog only informs.
        nickText.setOnClickListener(v -> {
            if (!isWarningToNick) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nickText.getWindowToken(), 0);

                EditMember_Dialog editMember_dialog = new EditMember_Dialog(ProfileEditActivity.this);
                editMember_dialog.setTitleText("닉네임 수정");
                editMember_dialog.setContentsText("닉네임 수정은 <font color=\"#ff6666\"><big><b>10일</b></big></font>에 한 번만 수정 가능합니다.<br/>"
                        + (nickEditable.equals("Y") ? "수정하시겠습니까?" : "<font color=\"#ff6666\"><big><b>지금은 수정하실 수 없습니다.</b></big></font>"));
                if (nickEditable.equals("Y")) {
                    editMember_dialog.setPositiveClickListener(view -> {
                        // The field is made focusable only after confirmation, then focused and
                        // the keyboard forced open, so the user can type the new nickname right
                        // away.
                        nickText.setFocusableInTouchMode(true);
                        isWarningToNick = true;
                        editMember_dialog.dismiss();
                        nickText.requestFocus();
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    });
                }
                editMember_dialog.show();
            }
        });

        ageLayout.setOnClickListener(v -> {
            if (!isWarningToAge) {
                EditMember_Dialog editMember_dialog = new EditMember_Dialog(ProfileEditActivity.this);
                editMember_dialog.setTitleText("출생년도 수정");
                editMember_dialog.setContentsText("출생년도 수정은 <font color=\"#ff6666\"><big><b>10일</b></big></font>에 한 번만 수정 가능합니다.<br/>"
                        + (ageEditable.equals("Y") ? "수정하시겠습니까?" : "<font color=\"#ff6666\"><big><b>지금은 수정하실 수 없습니다.</b></big></font>"));
                if (ageEditable.equals("Y")) {
                    editMember_dialog.setPositiveClickListener(view -> {
                        isWarningToAge = true;
                        editMember_dialog.dismiss();

                        // The year list runs from the current year minus 70 to the current year
                        // minus 19, both included, which is 52 entries, in ascending order.
                        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                        int start = currentYear - 70;
                        int end = currentYear - 19;

                        ArrayList<String> ages = new ArrayList<>(end - start + 1);
                        for (int i = start; i <= end; ++i) {
                            ages.add(String.valueOf(i));
                        }

                        SelectDialog selectDialog = new SelectDialog(this, "나이", "최대 1개까지 선택가능", "single", "age", ages, (position, picked) -> {
                            // Strips the brackets from picked's string form, so a single pick of x
                            // shows just x.
                            ageText.setText(picked.toString().replace("[", "").replace("]", ""));
                        });
                        selectDialog.show();
                    });
                }
                editMember_dialog.show();
            } else {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int start = currentYear - 70;
                int end = currentYear - 19;

                ArrayList<String> ages = new ArrayList<>(end - start + 1);
                for (int i = start; i <= end; ++i) {
                    ages.add(String.valueOf(i));
                }

                SelectDialog selectDialog = new SelectDialog(this, "나이", "최대 1개까지 선택가능", "single", "age", ages, (position, picked) -> {
                    ageText.setText(picked.toString().replace("[", "").replace("]", ""));
                });
                selectDialog.show();
            }

        });

        areaLayout.setOnClickListener(v -> {
            // Names are added in the same order as AppData's area items, so a dialog position
            // indexes straight back into that list.
            ArrayList<String> areas = new ArrayList<>(AppData.getInstance().getAreaItems().size() + 1);
            for (int i = 0, iSz = AppData.getInstance().getAreaItems().size(); i < iSz; ++i) {
                areas.add(((AreaResult.Item) AppData.getInstance().getAreaItems().get(i)).getCdNm());
            }
            SelectDialog selectDialog = new SelectDialog(this, "지역", "최대 1개까지 선택가능", "single", "area", areas, (position, picked) -> {
                areaText.setText(picked.toString().replace("[", "").replace("]", ""));
                // Here `position` is used as the index into the area items to get the code that is
                // sent on upload. The text shown and selectAreaCode must stay in step, or the
                // upload sends a different area than the one displayed.
                selectAreaCode = ((AreaResult.Item) AppData.getInstance().getAreaItems().get(position)).getCdC();
            });
            selectDialog.show();
        });

        characterLayout.setOnClickListener(v -> {
            String[] strings;

            // "F" selects the female arrays, and any other value selects the male ones. The same
            // rule applies to style and fashion below.
            String gender = AppData.getInstance().getMemberDetail().getUSex();
            if (gender.equals("F")) {
                strings = getResources().getStringArray(R.array.search_female_character_array);
            } else {
                strings = getResources().getStringArray(R.array.search_male_character_array);
            }
            // Several picks display as a comma-separated list once the brackets are stripped.
            // These names, not codes, are what upload later sends.
            SelectDialog selectDialog = new SelectDialog(this, "성격", "최대 3개까지 선택가능", "multi", "character", strings, (position, picked) -> {
                characterText.setText(picked.toString().replace("[", "").replace("]", ""));
            });
            selectDialog.show();
        });

        jobLayout.setOnClickListener(v -> {
            String[] strings = getResources().getStringArray(R.array.search_job_array);
            SelectDialog selectDialog = new SelectDialog(this, "직업", "최대 1개까지 선택가능", "single", "job", strings, (position, picked) -> {
                jobText.setText(picked.toString().replace("[", "").replace("]", ""));
            });
            selectDialog.show();
        });

        styleLayout.setOnClickListener(v -> {
            String[] strings;

            String gender = AppData.getInstance().getMemberDetail().getUSex();
            if (gender.equals("F")) {
                strings = getResources().getStringArray(R.array.search_female_style_array);
            } else {
                strings = getResources().getStringArray(R.array.search_male_style_array);
            }
            SelectDialog selectDialog = new SelectDialog(this, "선호스타일", "최대 4개까지 선택가능", "multi", "style", strings, (position, picked) -> {
                styleText.setText(picked.toString().replace("[", "").replace("]", ""));
            });
            selectDialog.show();
        });

        fashionLayout.setOnClickListener(v -> {
            String[] strings;

            String gender = AppData.getInstance().getMemberDetail().getUSex();
            if (gender.equals("F")) {
                strings = getResources().getStringArray(R.array.search_female_fashion_array);
            } else {
                strings = getResources().getStringArray(R.array.search_male_fashion_array);
            }
            SelectDialog selectDialog = new SelectDialog(this, "패션스타일", "최대 2개까지 선택가능", "multi", "fashion", strings, (position, picked) -> {
                fashionText.setText(picked.toString().replace("[", "").replace("]", ""));
            });
            selectDialog.show();
        });

        etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s. The counter shows the current length, and
                // a toast appears on every change once the length passes 49, for example when the
                // 50th character is typed. The text is not cut.
                String text = etIntro.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    introLength.setText("" + text.length());

                    if (text.length() > 49) {
                        AppUtil.getInstance().showToast(ProfileEditActivity.this, "인사말은 최대 50자입니다.");
                    }
                } else {
                    introLength.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Checks run in a fixed order: intro characters, nickname empty, nickname longer than 8,
        // birth year empty, area code empty. The first failure shows a toast and returns without
        // sending anything.
        uploadText.setOnClickListener(v -> {
            ProfilePhotoItem uploadItem1 = pv1.getProfilePhotoItem();
            if (!pv1.isDeleted()) {
                uploadItem1.getLocalUri();
                uploadItem1.getLocalUri();
            }

            ProfilePhotoItem uploadItem2 = pv2.getProfilePhotoItem();
            if (!pv2.isDeleted()) {
                uploadItem2.getLocalUri();
                uploadItem2.getLocalUri();
            }

            ProfilePhotoItem uploadItem3 = pv3.getProfilePhotoItem();
            if (!pv3.isDeleted()) {
                uploadItem3.getLocalUri();
                uploadItem3.getLocalUri();
            }

            String intro, fav, smallPush, vibratePush, chatAlarm, uNick, uBirth;

            intro = etIntro.getText().toString();

            uNick = nickText.getText().toString();
            uBirth = ageText.getText().toString();

            String pattern = "^[ㄱ-ㅎ가-힣0-9]*$";
            // Spaces are removed before matching, so an intro with spaces passes as long as the
            // rest is Hangul letters or digits. Because of the * quantifier, an empty intro also
            // passes. Latin letters or punctuation fail.
            boolean onlyReg = Pattern.matches(pattern, intro.replaceAll(" ", ""));            // ^정규식$ ^: 시작, $: 끝. 즉 끝까지 일치
            if(!onlyReg) {
                AppUtil.getInstance().showToast(ProfileEditActivity.this, "인사말은 한글 또는 숫자만 입력 가능합니다");
                return;
            }

            if(TextUtils.isEmpty(uNick)) {
                AppUtil.getInstance().showToast(ProfileEditActivity.this, "닉네임을 입력해 주세요");
                return;
            }

            if(uNick.length() > 8) {
                AppUtil.getInstance().showToast(ProfileEditActivity.this, "닉네임은 최대 8글자 까지 입력 가능합니다");
                return;
            }

            if(TextUtils.isEmpty(uBirth)) {
                AppUtil.getInstance().showToast(ProfileEditActivity.this, "나이를 선택해 주세요");
                return;
            }

            if (TextUtils.isEmpty(selectAreaCode)) {
                AppUtil.getInstance().showToast(ProfileEditActivity.this, "지역을 선택해 주세요");
                return;
            }

            fav = selectFavCode;

            // Each switch maps to "Y" when checked and "N" otherwise, matching the form the loaded
            // flags are read in.
            smallPush = swSound.isChecked() ? "Y" : "N";
            vibratePush = swVibrate.isChecked() ? "Y" : "N";
            chatAlarm = swChatAlarm.isChecked() ? "Y" : "N";

            // unchanged nickname / birth year are sent empty
            if (uNick.equals(oldNick)) {
                uNick = "";
            }
            if (uBirth.equals(oldBirth)) {
                uBirth = "";
            }

            // The three null arguments and three "N" arguments are fixed. Job, style, character
            // and fashion are sent as the displayed text. Only a non-null result sets RESULT_OK
            // and closes the screen; a null result leaves the form open for another try.
            profileModel.modifyMember(this, "proc_edit_member", ServerApi.APP_IDX, AppData.getInstance().getMemberId(),
                    selectAreaCode, fav, intro, null, null, null, "N", "N", "N",
                    smallPush, vibratePush, chatAlarm, jobText.getText().toString(), styleText.getText().toString(), characterText.getText().toString(), fashionText.getText().toString(), uNick, uBirth, new JoinMemberCallback() {
                @Override
                public void onDataLoaded(JoinResult result) {
                    if (null != result) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        });

        pv1.setClickListener(v -> {
            // Only pv1 gets a picker. The selected image is passed to that view's updateImage
            // through the method reference.
            showBottomPicker(v::updateImage);
        });

        tvDelete.setOnClickListener(v -> {
            // Clears the image in the first photo slot only.
            pv1.deleteImage();
        });

        closeText.setOnClickListener(v -> {
            finish();
            // Called right after finish to suppress the exit animation.
            overridePendingTransition(0, 0);
        });
    }

    /**
     * 이미지를 선택하는 bottom Picker 띄우기
     */
    private void showBottomPicker(OnSelectedListener onSelectedListener) {
        // The picker opens only from the granted callback, so a denial shows a toast and nothing
        // else happens.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                TedImagePicker.with(ProfileEditActivity.this)
                        .mediaType(MediaType.IMAGE)
                        .start(onSelectedListener);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                AppUtil.getInstance().showToast(getApplicationContext(), "권한 설정 후 이용가능합니다.");
            }
        };

        // Requests permissions by API level. Below 29 it asks for write and read storage plus
        // camera. From 29 to 32 it asks for media location, read storage and camera. From 33 on it
        // asks for media location, READ_MEDIA_IMAGES and camera.
        if (Build.VERSION.SDK_INT < 33) {
            if(Build.VERSION.SDK_INT >= 29)
                TedPermission.create()
                        .setPermissionListener(permissionListener)
                        .setDeniedMessage("권한설정이 거부되었습니다")
                        .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .check();
            else
                TedPermission.create()
                        .setPermissionListener(permissionListener)
                        .setDeniedMessage("권한설정이 거부되었습니다")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .check();
        } else {
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                    .check();
        }
    }

    @Override
    public void loadMemberInfo(MemberResult.MenuItem menuItem) {
        // A null item leaves the form empty, and initListener is never called, so no button
        // responds.
        if (null != menuItem) {
            String soundYn = menuItem.getFcmSoundYn();
            String vibrateYn = menuItem.getFcmVibrationYn();
            String chatAlarm = menuItem.getFcmYn();

            // Each switch is on only when its flag equals "Y".
            swSound.setChecked(soundYn.equals("Y"));
            swVibrate.setChecked(vibrateYn.equals("Y"));
            swChatAlarm.setChecked(chatAlarm.equals("Y"));
            String intro = menuItem.getUIntro();
            etIntro.setText(intro);

            String uPhotoSmallOri1 = menuItem.getUPhotoSmallOri();
            String uPhotoBigOri1 = menuItem.getUPhotoBigOri();
            ProfilePhotoItem uploadItem1 = pv1.getProfilePhotoItem();
            // A slot counts as a server photo when its small image path is non-empty. Both paths
            // are stored either way.
            uploadItem1.setServer(!TextUtils.isEmpty(uPhotoSmallOri1));
            uploadItem1.setSmallImg(uPhotoSmallOri1);
            uploadItem1.setBigImg(uPhotoBigOri1);

            String uPhotoSmallOri2 = menuItem.getUPhotoSmallOri2();
            String uPhotoBigOri2 = menuItem.getUPhotoBigOri2();
            ProfilePhotoItem uploadItem2 = pv2.getProfilePhotoItem();
            uploadItem2.setServer(!TextUtils.isEmpty(uPhotoSmallOri2));
            uploadItem2.setSmallImg(uPhotoSmallOri2);
            uploadItem2.setBigImg(uPhotoBigOri2);

            String uPhotoSmallOri3 = menuItem.getUPhotoSmallOri3();
            String uPhotoBigOri3 = menuItem.getUPhotoBigOri3();
            ProfilePhotoItem uploadItem3 = pv3.getProfilePhotoItem();
            uploadItem3.setServer(!TextUtils.isEmpty(uPhotoSmallOri3));
            uploadItem3.setSmallImg(uPhotoSmallOri3);
            uploadItem3.setBigImg(uPhotoBigOri3);

            // The views are redrawn after all three items are filled, so they show the loaded
            // photos.
            pv1.updateView();
            pv2.updateView();
            pv3.updateView();

            // The codes and flags kept here drive the area check, the fav value and the
            // editability dialogs during upload.
            selectFavCode = menuItem.getUFav();
            selectAreaCode = menuItem.getUArea();
            nickEditable = menuItem.getU_nick_edit_able();
            ageEditable = menuItem.getU_age_edit_able();
            nickText.setText(menuItem.getUNick());
            ageText.setText(menuItem.getUBirth());
            // Copies of the loaded nickname and birth year, which upload compares with the field
            // contents.
            oldNick = menuItem.getUNick();
            oldBirth = menuItem.getUBirth();
            areaText.setText(menuItem.getUAreaNm());
            characterText.setText(menuItem.getUCharacter());
            jobText.setText(menuItem.getUJobs());
            fashionText.setText(menuItem.getUFashion());
            styleText.setText(menuItem.getUStyle());
            fashionText.setText(menuItem.getUFashion());

            // Called last, so every handler sees the fields and flags set above.
            initListener();
        }
    }

    @Override
    protected void onDestroy() {
        // Temporary files are removed before the superclass finishes tearing down.
        FileUploadHelper.getInstance().deleteTemp(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling to remove the exit animation, as the close button
        // does.
        overridePendingTransition(0, 0);
    }
}
