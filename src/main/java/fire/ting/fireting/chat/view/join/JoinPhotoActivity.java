/*
 * Lets a member change three profile photo slots and upload them with the rest of their stored
 * profile. onCreate binds the views, gives each slot an empty ProfilePhotoItem and asks
 * ProfileModel for the user's info; the loadMemberInfo callback then fills the texts, caches the
 * profile fields, seeds the slots and appends two preview pages to the ViewFlipper. Every photo
 * pick goes through showBottomPicker, which requests version-specific permissions before opening
 * the image picker. Results from ProfilePictureActivity come back through onActivityResult and are
 * applied to slot 1 (the circle image) or to slots 2 and 3 (the flipper pages). Upload sends each
 * slot's new file path or delete flag together with the cached fields through modifyMember.
 */
package fire.ting.fireting.chat.view.join;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Clean_Dialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;
import fire.ting.fireting.chat.view.chat.profile.edit.ui.ProfileEditPhotoView;
import fire.ting.fireting.chat.view.chat.profile.model.ProfileModel;
import fire.ting.fireting.chat.view.chat.profile.model.ProfileView;
import fire.ting.fireting.chat.view.setting.ProfilePictureActivity;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnSelectedListener;
import gun0912.tedimagepicker.builder.type.MediaType;

import java.io.File;
import java.util.List;

public class JoinPhotoActivity extends AppCompatActivity implements ProfileView {

    /**
     * Values of the "type" extra that ProfilePictureActivity returns. onActivityResult reads that
     * extra with a default of 1, which matches neither code, so a result without the extra changes
     * nothing.
     */
    public static final int ADD_CODE = 1000;
    public static final int DELETE_CODE = 2000;

    /**
     * Request codes for ProfilePictureActivity. PROFILE_BACK edits the flipper page currently
     * shown (slot 2 or slot 3) and PROFILE edits the main photo in slot 1.
     */
    public static final int PROFILE_BACK = 3000;
    public static final int PROFILE = 4000;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_photo_1)
    TextView tvPhoto1;
    @BindView(R.id.tv_photo_2)
    TextView tvPhoto2;
    @BindView(R.id.tv_photo_3)
    TextView tvPhoto3;
    @BindView(R.id.tv_delete_1)
    TextView tvDelete1;
    @BindView(R.id.tv_delete_2)
    TextView tvDelete2;
    @BindView(R.id.tv_delete_3)
    TextView tvDelete3;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.ll_join_photo_guide)
    LinearLayout guideLayout;
    /**
     * Slot 1 is mirrored in civProfile; slots 2 and 3 are the pages shown in viewFlipper.
     */
    @BindView(R.id.pv_1)
    ProfileEditPhotoView pv1;
    @BindView(R.id.pv_2)
    ProfileEditPhotoView pv2;
    @BindView(R.id.pv_3)
    ProfileEditPhotoView pv3;
    @BindView(R.id.tv_mb_name)
    TextView tvName;
    @BindView(R.id.tv_mb_star)
    TextView tvStar;
    @BindView(R.id.tv_mb_area_age)
    TextView tvAreaAge;
    @BindView(R.id.tv_mb_intro)
    TextView tvIntro;
    @BindView(R.id.iv_dot01)
    ImageView dot01Img;
    @BindView(R.id.iv_dot02)
    ImageView dot02Img;
    @BindView(R.id.vf_profile)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_edit_profile_after)
    TextView afterText;
    @BindView(R.id.tv_edit_profile_before)
    TextView beforeText;
    @BindView(R.id.civ_profile)
    CircleImageView civProfile;
    @BindView(R.id.tv_close)
    TextView tvClose;
    /**
     * currentIndex is kept by hand beside the flipper's own displayed child and drives the dot
     * icons. countIndexes is 0 until loadMemberInfo sets it, so until then the forward check (0 <
     * -1) is false and forward moves are blocked.
     */
    int currentIndex, countIndexes;
    /**
     * X positions of the last ACTION_DOWN and ACTION_UP on the flipper, compared to detect a
     * horizontal swipe.
     */
    float downX, upX;

    @BindView(R.id.rl_profile_back)
    RelativeLayout profileBack;
    @BindView(R.id.iv_edit_profile_back)
    ImageView editProfileBackImg;
    @BindView(R.id.iv_edit_profile)
    ImageView editProfileImg;

    /**
     * Profile values copied from the loaded member; most of them are passed back unchanged to
     * modifyMember. They stay null until loadMemberInfo runs.
     */
    private String selectAreaCode;
    private String selectFavCode;
    private String birth;

    private String intro;
    private String fcmSound;
    private String fcmVibe;
    private String fcmChat;
    private String job;
    private String style;
    private String character;
    private String fashion;
    private String nick;

    /**
     * Loads the member info and sends the edit request; it reports back through the ProfileView
     * methods this activity implements.
     */
    private ProfileModel profileModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_photo);

        ButterKnife.bind(this);

        // init must come first because loadMemberInfo writes into the ProfilePhotoItem objects
        // that init attaches to the slots.
        init();
        initView();
        initListener();

    }

    private void init() {

        profileModel = new ProfileModel(this);

        // Each slot starts with an empty item, so getProfilePhotoItem has an object to fill before
        // any server data or pick arrives.
        pv1.setProfilePhotoItem(new ProfilePhotoItem());
        pv2.setProfilePhotoItem(new ProfilePhotoItem());
        pv3.setProfilePhotoItem(new ProfilePhotoItem());
    }

    /**
     * Starts loading the user's profile; the data arrives through loadMemberInfo.
     */
    private void initView() {

        // 해당 이벤트 유져 정보
        profileModel.loadUserInfo(this);

    }

    private void initListener() {

        ivBack.setOnClickListener(view -> finish());

        // Tapping the guide overlay hides it; onBackPressed does the same before it lets the
        // screen close.
        guideLayout.setOnClickListener(view -> {
            if (guideLayout.getVisibility() == View.VISIBLE) {
                guideLayout.setVisibility(View.GONE);
            }
        });

        // Builds the upload from the three slots in turn and submits it through modifyMember.
        tvUpload.setOnClickListener(view -> {
            Uri bigImg1 = null;
            Uri bigImg2 = null;
            Uri bigImg3 = null;
            String delYn1 = null;
            String delYn2 = null;
            String delYn3 = null;
            ProfilePhotoItem item1 = pv1.getProfilePhotoItem();
            // A deleted slot sends delYn "Y" and no image. Otherwise a locally picked content Uri
            // is resolved to a file path and wrapped in a Uri again. A slot that only holds its
            // server photo sends null for both, for example an untouched slot 2 gives bigImg2 =
            // null and delYn2 = null.
            if (pv1.isDeleted()) {
                delYn1 = "Y";
            } else {
                bigImg1 = item1.getLocalUri();
                if (item1.getLocalUri() != null) {
                    bigImg1 = Uri.parse(AppUtil.getInstance().getRealPathFromUri(this,bigImg1));
                }
            }

            ProfilePhotoItem item2 = pv2.getProfilePhotoItem();
            if (pv2.isDeleted()) {
                delYn2 = "Y";
            } else {
                bigImg2 = item2.getLocalUri();
                if (item2.getLocalUri() != null) {
                    bigImg2 = Uri.parse(AppUtil.getInstance().getRealPathFromUri(this,bigImg2));
                }
            }

            ProfilePhotoItem item3 = pv3.getProfilePhotoItem();
            if (pv3.isDeleted()) {
                delYn3 = "Y";
            } else {
                bigImg3 = item3.getLocalUri();
                if (item3.getLocalUri() != null) {
                    bigImg3 = Uri.parse(AppUtil.getInstance().getRealPathFromUri(this,bigImg3));
                }
            }
            // The request name, app index and member id come first, then the cached profile
            // fields, the three images and the three delete flags in slot order. The two empty
            // strings fill the last two text parameters.
            profileModel.modifyMember(
                    this
                    , "proc_edit_member"
                    , ServerApi.APP_IDX
                    , AppData.getInstance().getMemberId()
                    , selectAreaCode
                    , selectFavCode
                    , intro
                    , bigImg1
                    , bigImg2
                    , bigImg3
                    , delYn1
                    , delYn2
                    , delYn3
                    , fcmSound
                    , fcmVibe
                    , fcmChat
                    , job
                    , style
                    , character
                    , fashion
                    , ""
                    , ""
                    ,result -> {
                        // Only a non-null result closes the screen with RESULT_OK; a null result
                        // leaves the screen open so the member can retry.
                        if (result != null) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
            );

        });

        // Closes the screen without a transition animation, as onBackPressed also does.
        tvClose.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, 0);
        });

        // Taps on the slot views themselves do nothing; photos are picked through the tvPhoto
        // buttons.
        pv1.setClickListener(view -> {
        });
        pv2.setClickListener(view -> {
        });
        pv3.setClickListener(view -> {
        });

        // Puts the picked image only into the slot. civProfile is updated from slot 1 only on the
        // PROFILE result path.
        tvPhoto1.setOnClickListener(view -> {
            showBottomPicker(uri -> {
                pv1.updateImage(uri);
            });
        });

        tvPhoto2.setOnClickListener(view -> {
            showBottomPicker(uri -> {
                pv2.updateImage(uri);
            });
        });


        tvPhoto3.setOnClickListener(view -> {
            showBottomPicker(uri -> {
                pv3.updateImage(uri);
            });
        });

        // Marks the slot as deleted; the upload handler turns this into delYn "Y" for that slot.
        tvDelete1.setOnClickListener(view -> {
            pv1.deleteImage();
        });

        tvDelete2.setOnClickListener(view -> {
            pv2.deleteImage();
        });

        tvDelete3.setOnClickListener(view -> {
            pv3.deleteImage();
        });

        // 스와이프 이벤트 설정
        viewFlipper.setOnTouchListener((v, event) -> {
            // The down position is recorded here and compared with the up position when the finger
            // lifts.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                upX = event.getX();
                // A swipe must cover more than 100 px. For example, down at 500 and up at 350
                // gives 450 < 500, which is a right-to-left swipe; a 60 px move matches neither
                // branch and is ignored.
                if (upX + 100 < downX) { // 오른쪽에서 왼쪽으로 스와이프
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_left));
                    // Stops at the last page so currentIndex never goes past countIndexes - 1.
                    if (currentIndex < countIndexes - 1) {
                        viewFlipper.showNext();
                        currentIndex++;

                        // The dots assume two pages: the second dot lights up when a forward move
                        // succeeds.
                        dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
                    }
                } else if (upX - 100 > downX) { // 왼쪽에서 오른쪽으로 스와이프
                    // Uses the animation pair mirrored from the forward case, so the pages slide
                    // the other way.
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_right));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
                    if (currentIndex > 0) {
                        viewFlipper.showPrevious();
                        currentIndex--;
                        dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
                    }
                }
            }
            // Consuming ACTION_DOWN is needed for ACTION_UP to reach this listener; it also means
            // the flipper's own views receive no touches.
            return true;
        });

        // Button version of the backward swipe, with the same bound and dot update.
        beforeText.setOnClickListener(v -> {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_right));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
            if (currentIndex > 0) {
                viewFlipper.showPrevious();
                currentIndex--;
                dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
            }
        });
        // Button version of the forward swipe, limited by countIndexes in the same way.
        afterText.setOnClickListener(v -> {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_left));
            if (currentIndex < countIndexes - 1) {
                viewFlipper.showNext();
                currentIndex++;

                dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
            }
        });

        // Both icons open ProfilePictureActivity; the request code tells onActivityResult which
        // photo the chosen action applies to.
        editProfileBackImg.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, ProfilePictureActivity.class), PROFILE_BACK);
        });
        editProfileImg.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, ProfilePictureActivity.class), PROFILE);
        });
    }

    /**
     * Requests the permissions before opening the image picker. The given listener receives the
     * chosen image Uri only after permission is granted.
     */
    private void showBottomPicker(OnSelectedListener onSelectedListener) {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Limits the picker to images and hands the selection straight to the caller's
                // listener.
                TedImagePicker.with(JoinPhotoActivity.this)
                        .mediaType(MediaType.IMAGE)
                        .start(onSelectedListener);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // When permission is refused, a toast is shown and the picker is not opened.
                AppUtil.getInstance().showToast(getApplicationContext(),"권한 설정 후 이용가능합니다.");
            }
        };
        // API 29 to 32 asks for ACCESS_MEDIA_LOCATION and READ_EXTERNAL_STORAGE. API 33 and above
        // asks for READ_MEDIA_IMAGES instead of storage access. Below 29 it asks for write and
        // read external storage. All three branches also ask for CAMERA.
        if (Build.VERSION.SDK_INT < 33 && Build.VERSION.SDK_INT >= 29) { //Android 10 외부 저장소 -Q
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(
                            "android.permission.ACCESS_MEDIA_LOCATION",
                            "android.permission.READ_EXTERNAL_STORAGE"
                            , Manifest.permission.CAMERA
                    )
                    .check();
        } else if (Build.VERSION.SDK_INT >= 33) { //Android 13 미디어 저장소 -T API 33
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(
                            "android.permission.ACCESS_MEDIA_LOCATION",
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA
                    )
                    .check();
        } else {  //Android 9 이하 외부 저장소
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA
                    )
                    .check();
        }
    }

    /**
     * ProfileView callback. It fills the profile card, caches the fields that upload sends back,
     * seeds the three slots with server photos and appends the preview pages. A null item is
     * ignored, which leaves the screen empty.
     */
    @Override
    public void loadMemberInfo(MemberResult.MenuItem newMbItem) {
        if (newMbItem != null) {
            // 이름
            String uNick = newMbItem.getUNick();
            // 나이
            String uAge = newMbItem.getUAge();
            // 지역
            String uAreaNm = newMbItem.getUAreaNm();
            // 별점
            String uStar = newMbItem.getUStar();
            // 자기소개
            String uIntro = newMbItem.getUIntro();
            tvName.setText(uNick);
            tvStar.setText(uStar);
            // Area and age are joined with a slash and the age unit, e.g. "Seoul" and "25" give
            // "Seoul / 25세".
            tvAreaAge.setText(String.format("%s / %s세", uAreaNm, uAge));
            tvIntro.setText(uIntro);
            selectAreaCode = newMbItem.getUArea();
            selectFavCode = newMbItem.getUFav();
            intro = uIntro;
            fcmSound = newMbItem.getFcmSoundYn();
            fcmVibe = newMbItem.getFcmVibrationYn();
            fcmChat = newMbItem.getFcmYn();
            job = newMbItem.getUJobs();
            style = newMbItem.getUStyle();
            character = newMbItem.getUCharacter();
            fashion = newMbItem.getUFashion();
            nick = newMbItem.getUNick();
            birth = newMbItem.getUBirth();
            String img01Small = newMbItem.getUPhotoSmallOri();
            String img01Big = newMbItem.getUPhotoBigOri();

            ProfilePhotoItem photoPreviewItem1 = pv1.getProfilePhotoItem();
            // A slot counts as holding a server photo only when its small image URL is non-empty.
            photoPreviewItem1.setServer(!TextUtils.isEmpty(img01Small));
            photoPreviewItem1.setSmallImg(img01Small);
            photoPreviewItem1.setBigImg(img01Big);

            String img02Small = newMbItem.getUPhotoSmallOri2();
            String img02Big = newMbItem.getUPhotoBigOri2();

            ProfilePhotoItem photoPreviewItem2 = pv2.getProfilePhotoItem();
            photoPreviewItem2.setServer(!TextUtils.isEmpty(img02Small));
            photoPreviewItem2.setSmallImg(img02Small);
            photoPreviewItem2.setBigImg(img02Big);

            String img03Small = newMbItem.getUPhotoSmallOri3();
            String img03Big = newMbItem.getUPhotoBigOri3();

            ProfilePhotoItem photoPreviewItem3 = pv3.getProfilePhotoItem();
            photoPreviewItem3.setServer(!TextUtils.isEmpty(img03Small));
            photoPreviewItem3.setSmallImg(img03Small);
            photoPreviewItem3.setBigImg(img03Big);

            // Redraws the slots only after all three items are filled, so each view reads its
            // complete data.
            pv1.updateView();
            pv2.updateView();
            pv3.updateView();

            // The circle shows slot 1's small server image, or the default icon when there is
            // none.
            if (TextUtils.isEmpty(newMbItem.getUPhotoSmallOri())) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(civProfile);
            } else {
                Picasso.get().load(newMbItem.getUPhotoSmallOri()).fit().into(civProfile);
            }


            // The preview pages come from the UPhotoBig2 and UPhotoBig3 values, not the "Ori" URLs
            // given to the slots. An empty URL still adds a blank ImageView, so there are always
            // two new pages.
            ImageView flipperB1 = new ImageView(this);
            String img02Original = newMbItem.getUPhotoBig2();
            if (!TextUtils.isEmpty(img02Original)) {
                Picasso.get().load(img02Original).fit().into(flipperB1);
            }
            ImageView flipperB2 = new ImageView(this);
            String img03Original = newMbItem.getUPhotoBig3();
            if (!TextUtils.isEmpty(img03Original)) {
                Picasso.get().load(img03Original).fit().into(flipperB2);
            }
            // The pages are appended after any children the flipper already has.
            viewFlipper.addView(flipperB1);
            viewFlipper.addView(flipperB2);

            // Counts every child of the flipper, so any pages already in the layout are included
            // in the swipe bound.
            countIndexes = viewFlipper.getChildCount();

            // Resets the swipe state so the new pages start from the first page.
            currentIndex = 0;
            downX = 0;
            upX = 0;
        }
    }

    /**
     * Recursively deletes a directory's files and subdirectories, then the directory itself. If
     * listFiles returns null, for example when the path is not a directory, nothing is deleted,
     * including the root.
     */
    private void deleteDir(String path) {
        File dir = new File(path);
        File[] childFileList = dir.listFiles();
        if (childFileList != null) {
            for (File childFile : childFileList) {
                if (childFile.isDirectory()) {
                    deleteDir(childFile.getAbsolutePath()); //하위 디렉토리 루프
                } else {
                    childFile.delete(); //하위 디렉토리 파일 삭제
                }
            }
            // Runs after the children are gone, because a directory that still has entries cannot
            // be deleted.
            dir.delete(); //root 디렉토리 삭제
        }
    }

    /**
     * Applies the action chosen in ProfilePictureActivity. Results other than RESULT_OK are
     * ignored, and data is only read inside that check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == PROFILE_BACK) {
                int type = data.getIntExtra("type", 1);
                // The displayed page selects the slot: page 0 means slot 2 and page 1 means slot
                // 3.
                int index = viewFlipper.getDisplayedChild();

                if (type == ADD_CODE) { // 추가
                    if (index == 0) {
                        // Rebuilds the flipper with the new pick as page 0 and slot 3's current
                        // image as page 1, preferring a local pick over the server URL. It then
                        // stores the pick in slot 2.
                        showBottomPicker(uri -> {
                            // removeAllViews also drops any children that came from the layout, so
                            // afterwards the flipper holds exactly these two pages.
                            viewFlipper.removeAllViews();

                            ImageView flipperBefore = new ImageView(this);
                            Picasso.get().load(uri).fit().centerCrop().into(flipperBefore);

                            ImageView flipperAfter = new ImageView(this);
                            Uri localUri2 = pv3.getProfilePhotoItem().getLocalUri();
                            if (localUri2 != null) {
                                Picasso.get().load(localUri2).fit().centerCrop().into(flipperAfter);
                            } else {
                                String bigImg = pv3.getProfilePhotoItem().getBigImg();
                                if (!TextUtils.isEmpty(bigImg)) {
                                    Picasso.get().load(bigImg).fit().centerCrop().into(flipperAfter);
                                }
                            }

                            viewFlipper.addView(flipperBefore);
                            viewFlipper.addView(flipperAfter);
                            pv2.updateImage(uri);
                        });

                    } else if (index == 1) {
                        showBottomPicker(uri -> {
                            viewFlipper.removeAllViews();

                            ImageView flipperBefore = new ImageView(this);
                            Uri localUri = pv2.getProfilePhotoItem().getLocalUri();
                            if (localUri != null) {
                                Picasso.get().load(localUri).fit().centerCrop().into(flipperBefore);
                            } else {
                                String bigImg = pv2.getProfilePhotoItem().getBigImg();
                                if (!TextUtils.isEmpty(bigImg)) {
                                    Picasso.get().load(bigImg).fit().centerCrop().into(flipperBefore);
                                }
                            }

                            ImageView flipperAfter = new ImageView(this);
                            Picasso.get().load(uri).fit().centerCrop().into(flipperAfter);

                            viewFlipper.addView(flipperBefore);
                            viewFlipper.addView(flipperAfter);
                            // Re-adding the pages shows page 0, so showNext keeps page 1, the
                            // edited one, on screen.
                            viewFlipper.showNext();
                            pv3.updateImage(uri);
                        });
                    }
                } else if (type == DELETE_CODE) { // 삭제
                    // Deleting page 0 puts the placeholder background in its place, keeps slot 3's
                    // image on page 1 and marks slot 2 deleted.
                    if (index == 0) {
                        viewFlipper.removeAllViews();

                        ImageView img01 = new ImageView(this);
                        Picasso.get().load(R.drawable.bg_profile).fit().into(img01);

                        ImageView img02 = new ImageView(this);
                        Uri localUri2 = pv3.getProfilePhotoItem().getLocalUri();
                        if (localUri2 != null) {
                            Picasso.get().load(localUri2).fit().centerCrop().into(img02);
                        } else {
                            String bigImg = pv3.getProfilePhotoItem().getBigImg();
                            if (!TextUtils.isEmpty(bigImg)) {
                                Picasso.get().load(bigImg).fit().centerCrop().into(img02);
                            }
                        }

                        viewFlipper.addView(img01);
                        viewFlipper.addView(img02);
                        pv2.deleteImage();
                    } else if (index == 1) {
                        viewFlipper.removeAllViews();

                        ImageView img01 = new ImageView(this);
                        Uri localUri2 = pv2.getProfilePhotoItem().getLocalUri();
                        if (localUri2 != null) {
                            Picasso.get().load(localUri2).fit().centerCrop().into(img01);
                        } else {
                            String bigImg = pv2.getProfilePhotoItem().getBigImg();
                            if (!TextUtils.isEmpty(bigImg)) {
                                Picasso.get().load(bigImg).fit().centerCrop().into(img01);
                            }
                        }

                        ImageView img02 = new ImageView(this);
                        Picasso.get().load(R.drawable.bg_profile).fit().centerCrop().into(img02);

                        viewFlipper.addView(img01);
                        viewFlipper.addView(img02);
                        // Returns to page 1 after the rebuild, as in the add case.
                        viewFlipper.showNext();
                        pv3.deleteImage();
                    }
                }
            } else if (requestCode == PROFILE) {
                // PROFILE edits slot 1: add picks a new image for both the circle and slot 1;
                // delete restores the default icon and marks slot 1 deleted.
                int type = data.getIntExtra("type", 1);
                if (type == ADD_CODE) { // 추가
                    showBottomPicker(uri -> {
                        Picasso.get().load(uri).fit().centerCrop().into(civProfile);
                        pv1.updateImage(uri);
                    });
                } else if (type == DELETE_CODE) { // 삭제
                    Picasso.get().load(R.drawable.ico_profile_default).fit().centerCrop().into(civProfile);
                    pv1.deleteImage();
                }
            }
        }
    }

    /**
     * Clears FileUploadHelper's temporary files for this context and then starts Clean_Dialog as
     * the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        FileUploadHelper.getInstance().deleteTemp(this);
        super.onDestroy();
        startActivity(new Intent(JoinPhotoActivity.this, Clean_Dialog.class));
    }

    /**
     * Back first hides the guide overlay if it is visible; only a second back closes the screen,
     * without an animation.
     */
    @Override
    public void onBackPressed() {
        if (guideLayout.getVisibility() == View.VISIBLE) {
            guideLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }
}
