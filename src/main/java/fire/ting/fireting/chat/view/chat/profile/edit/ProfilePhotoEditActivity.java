/*
 * Lets the user edit three profile photo slots (the main picture in slot 1, and two background
 * photos in slots 2 and 3, which are shown in a swipeable flipper) and send them with the member's
 * other stored settings. On creation the activity asks ProfileModel to load the member. The
 * loadMemberInfo callback then caches the non-photo fields and fills each slot's ProfilePhotoItem
 * and the flipper. Picks and deletions, whether from the slot buttons or from
 * ProfilePictureActivity results, change only local slot state and the preview. The upload button
 * turns each slot into a file path or a delete flag, calls modifyMember with the cached fields,
 * and finishes with RESULT_OK on a non-null result.
 */
package fire.ting.fireting.chat.view.chat.profile.edit;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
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
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.JoinResult;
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

/**
 * Implements ProfileView so that ProfileModel can deliver the loaded member through
 * loadMemberInfo.
 */
public class ProfilePhotoEditActivity extends AppCompatActivity implements ProfileView {

    /**
     * Values compared with the "type" extra that ProfilePictureActivity returns: ADD_CODE starts
     * an image pick, and DELETE_CODE clears the slot.
     */
    public static final int ADD_CODE = 1000;
    public static final int DELETE_CODE = 2000;
    /**
     * Request codes for ProfilePictureActivity: PROFILE_BACK edits the background page currently
     * shown in the flipper, and PROFILE edits the main picture in slot 1.
     */
    public static final int PROFILE_BACK = 3000;
    public static final int PROFILE = 4000;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.vf_profile)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_mb_name)
    TextView tvName;
    @BindView(R.id.tv_mb_star)
    TextView tvStar;
    @BindView(R.id.tv_mb_area_age)
    TextView tvAreaAge;
    @BindView(R.id.tv_mb_intro)
    TextView tvIntro;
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
    @BindView(R.id.pv_1)
    ProfileEditPhotoView pv1;
    @BindView(R.id.pv_2)
    ProfileEditPhotoView pv2;
    @BindView(R.id.pv_3)
    ProfileEditPhotoView pv3;
    @BindView(R.id.tv_edit_profile_before)
    TextView beforeText;
    @BindView(R.id.tv_edit_profile_after)
    TextView afterText;
    @BindView(R.id.rl_profile_back)
    RelativeLayout profileBack;
    @BindView(R.id.iv_edit_profile_back)
    ImageView editProfileBackImg;
    @BindView(R.id.iv_edit_profile)
    ImageView editProfileImg;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_dot01)
    ImageView dot01Img;
    @BindView(R.id.iv_dot02)
    ImageView dot02Img;
    @BindView(R.id.civ_profile)
    CircleImageView civProfile;

    /**
     * Created in init and used both to load the member and to submit the edit.
     */
    private ProfileModel profileModel;

    /**
     * 닉네임
     */
    private String nick;
    /**
     * 소개
     */
    private String intro;

    /**
     * Filled by loadMemberInfo along with the fields below. The upload passes intro, area,
     * interest, FCM and code values from this cache, so uploading before the member has loaded
     * passes nulls for them.
     */
    private String birth;
    /**
     * FCM 알림 여부
     */
    private String fcmSound;
    /**
     * FCM 진동 여부
     */
    private String fcmVibe;
    /**
     * FCM 채팅 여부
     */
    private String fcmChat;
    /**
     * 활동지역 코드
     */
    private String selectAreaCode;
    /**
     * 프로필 관심 코드
     */
    private String selectFavCode;
    /**
     * 직업코드
     */
    private String job;
    /**
     * 스타일코드
     */
    private String style;
    /**
     * 성격코드
     */
    private String character;
    /**
     * 패션코드
     */
    private String fashion;

    /**
     * Index of the flipper page on screen, moved together with showNext/showPrevious so that
     * swipes and the before/after buttons stop at the ends. countIndexes is the child count
     * captured after loading.
     */
    int currentIndex;
    int countIndexes;
    /**
     * X positions of the last touch down and touch up on the flipper, compared with each other to
     * detect a horizontal swipe.
     */
    float downX, upX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_photo_edit);
        // Binding must come first, because init and initListener use pv1 to pv3 and the other
        // bound views straight away.
        ButterKnife.bind(this);

        // Order matters: init gives each slot an empty ProfilePhotoItem before initView starts the
        // load, and the load's callback fills those same items through getProfilePhotoItem.
        init();
        initView();
        initListener();
    }

    private void init() {
        /**
         * 초기화
         */
        profileModel = new ProfileModel(this);

        // Each slot gets an item up front so that loadMemberInfo and the upload have something to
        // read and fill.
        pv1.setProfilePhotoItem(new ProfilePhotoItem());
        pv2.setProfilePhotoItem(new ProfilePhotoItem());
        pv3.setProfilePhotoItem(new ProfilePhotoItem());
    }

    private void initView() {

        // Starts the member load; the result arrives in loadMemberInfo.
        profileModel.loadUserInfo(this);
    }

    private void initListener() {
        /**
         * 뒤로가기 버튼
         */
        ivBack.setOnClickListener(v -> {
            finish();
        });
        /**
         * 업로드 버튼
         */
        tvUpload.setOnClickListener(v -> {
            // Per slot, a null URI with a null flag means no change, and "Y" marks that photo for
            // deletion.
            String deleteYn1 = null, deleteYn2 = null, deleteYn3 = null;

            Uri imgUri1 = null;
            Uri imgUri2 = null;
            Uri imgUri3 = null;

            ProfilePhotoItem item1 = pv1.getProfilePhotoItem();
            // A deleted slot sends only the flag, even if an image was picked earlier. Otherwise a
            // newly picked image (local URI) is turned into a file-system path by
            // getRealPathFromUri and wrapped back into a Uri. A slot still showing its server
            // photo has no local URI and sends nothing.
            boolean deleteItem1 = pv1.isDeleted();

            if (deleteItem1) {
                // 이미지 삭제
                deleteYn1 = "Y";
            } else {
                Uri localUri = item1.getLocalUri();

                if (item1.getLocalUri() != null) {

                    Log.e("TEST", "" + localUri);
                    imgUri1 = Uri.parse(AppUtil.getInstance().getRealPathFromUri(this, localUri));
                    Log.e("TEST", "imgUri -> " + imgUri1);
                }
            }

            // Slots 2 and 3 follow the same rule as slot 1.
            ProfilePhotoItem item2 = pv2.getProfilePhotoItem();
            boolean deleteItem2 = pv2.isDeleted();

            if (deleteItem2) {
                // 이미지 삭제
                deleteYn2 = "Y";
            } else {
                Uri localUri = item2.getLocalUri();

                if (item2.getLocalUri() != null) {

                    imgUri2 = Uri.parse(AppUtil.getInstance().getRealPathFromUri(this, localUri));
                }
            }

            ProfilePhotoItem item3 = pv3.getProfilePhotoItem();
            boolean deleteItem3 = pv3.isDeleted();

            if (deleteItem3) {
                // 이미지 삭제
                deleteYn3 = "Y";
            } else {
                Uri localUri = item3.getLocalUri();

                if (item3.getLocalUri() != null) {

                    imgUri3 = Uri.parse(AppUtil.getInstance().getRealPathFromUri(this, localUri));
                }
            }

            // Sends the three photo changes together with the member fields cached in
            // loadMemberInfo, so fields not edited on this screen are passed back as they were
            // loaded.
            profileModel.modifyMember(this,
                    "proc_edit_member",
                    ServerApi.APP_IDX,
                    AppData.getInstance().getMemberId(),
                    this.selectAreaCode,
                    this.selectFavCode,
                    this.intro,
                    imgUri1,
                    imgUri2,
                    imgUri3,
                    deleteYn1,
                    deleteYn2,
                    deleteYn3,
                    this.fcmSound,
                    this.fcmVibe,
                    this.fcmChat,
                    this.job,
                    this.style,
                    this.character,
                    this.fashion,
                    "",
                    "",
                    (JoinResult result) -> {
                        // A null result leaves the screen open so the user can try again. A
                        // non-null result reports RESULT_OK to the caller and closes.
                        if (result != null) {

                            setResult(RESULT_OK);

                            finish();
                        }
                    });
        });
        /**
         * 닫기(x) 버튼
         */
        tvClose.setOnClickListener(v -> {
            finish();

            // Called after finish to suppress the closing animation.
            overridePendingTransition(0, 0);
        });

        pv1.setClickListener(v -> {

        });

        pv2.setClickListener(v -> {

        });

        pv3.setClickListener(v -> {

        });
        /**
         * 사진 등록 버튼
         */
        tvPhoto1.setOnClickListener(v -> {

            // The picker opens only after permissions are granted, and the chosen image is only
            // staged in the slot until upload.
            showBottomPicker(uri -> {

                pv1.updateImage(uri);
            });
        });

        tvPhoto2.setOnClickListener(v -> {
            showBottomPicker(uri -> {

                pv2.updateImage(uri);
            });
        });
        /**
         * 사진영역 3(스토리)
         */
        tvPhoto3.setOnClickListener(v -> {
            showBottomPicker(uri -> {

                pv3.updateImage(uri);
            });
        });

        // Deleting only marks the slot; the change reaches the server through the delete flag on
        // upload.
        tvDelete1.setOnClickListener(v -> {
            pv1.deleteImage();
        });

        tvDelete2.setOnClickListener(v -> {
            pv2.deleteImage();
        });

        tvDelete3.setOnClickListener(v -> {
            pv3.deleteImage();
        });
        /**
         * 프로필 사진영역
         */
        viewFlipper.setOnTouchListener((v, event) -> {
            // A horizontal move of more than 100 pixels between down and up flips the page.
            // Example: down at 500 and up at 350 gives 350 + 100 = 450 < 500, so the next page
            // shows. Up at 450 moves only 50, so nothing happens.
            int action = event.getAction();
            if(action == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if(action == MotionEvent.ACTION_UP) {
                upX = event.getX();
                if (upX + 100 < downX) {
                    /** 오른쪽 -> 왼쪽 */
                    viewFlipper.setInAnimation(this, R.anim.slide_in_right);
                    viewFlipper.setOutAnimation(this, R.anim.slide_out_left);

                    // Bounds check against the child count so the flipper does not wrap past its
                    // last page. The two dot images reflect a two-page layout.
                    if (currentIndex < countIndexes - 1) {
                        viewFlipper.showNext();
                        currentIndex++;

                        dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
                    }
                } else if (upX - 100 > downX){
                    /** 왼쪽 -> 오른쪽 */
                    viewFlipper.setInAnimation(this, R.anim.slide_out_right);
                    viewFlipper.setOutAnimation(this, R.anim.slide_in_left);

                    if (currentIndex > 0) {
                        viewFlipper.showPrevious();
                        currentIndex--;

                        dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                        dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
                    }
                }
            }
            // Returning true consumes the event, which is what lets the listener receive the
            // ACTION_UP that follows an ACTION_DOWN in the same gesture.
            return true;
        });

        // Same effect as a left-to-right swipe, with the same lower bound at index 0.
        beforeText.setOnClickListener(v -> {
            /** 왼쪽 -> 오른쪽 */
            viewFlipper.setInAnimation(this, R.anim.slide_out_right);
            viewFlipper.setOutAnimation(this, R.anim.slide_in_left);

            if (currentIndex > 0) {
                viewFlipper.showPrevious();
                currentIndex--;

                dot01Img.setBackgroundResource(R.drawable.icon_dot_on);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_off);
            }
        });

        // Same effect as a right-to-left swipe, bounded by countIndexes - 1.
        afterText.setOnClickListener(v -> {
            /** 오른쪽 -> 왼쪽 */
            viewFlipper.setInAnimation(this, R.anim.slide_in_right);
            viewFlipper.setOutAnimation(this, R.anim.slide_out_left);

            if (currentIndex < countIndexes - 1) {
                viewFlipper.showNext();
                currentIndex++;

                dot01Img.setBackgroundResource(R.drawable.icon_dot_off);
                dot02Img.setBackgroundResource(R.drawable.icon_dot_on);
            }
        });
        /**
         * 프로필 백그라운드 사진
         */
        editProfileBackImg.setOnClickListener(v -> {
            // The result is handled under PROFILE_BACK. Which background slot it edits depends on
            // the flipper page showing when the result comes back.
            startActivityForResult(new Intent(this, ProfilePictureActivity.class), PROFILE_BACK);
        });
        /**
         * 프로필 사진
         */
        editProfileImg.setOnClickListener(v -> {
            // The result is handled under PROFILE, which edits slot 1 and the circle image.
            startActivityForResult(new Intent(this, ProfilePictureActivity.class), PROFILE);
        });
    }
    /**
     * 권한 확인 후 이미지 선택
     */
    private void showBottomPicker(OnSelectedListener onSelectedListener) {

        // Permission check that gates the picker. When granted, an image-only picker opens and
        // passes the chosen Uri to onSelectedListener. When denied, a toast is shown and the
        // listener is never called.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                TedImagePicker.with(ProfilePhotoEditActivity.this)
                        .mediaType(MediaType.IMAGE)
                        .start(onSelectedListener);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                AppUtil.getInstance().showToast(getApplicationContext(), "권한 설정 후 이용가능합니다.");
            }
        };



        // API 29 to 32 request READ_EXTERNAL_STORAGE with ACCESS_MEDIA_LOCATION. API 33 and up
        // (TIRAMISU) use READ_MEDIA_IMAGES instead. Older versions ask for WRITE and READ external
        // storage. CAMERA is requested in every branch.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU  && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                    .check();
        } else  {
            TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();

        }
    }
    /**
     * 프로필 정보 불러오기
     */
    @Override
    public void loadMemberInfo(MemberResult.MenuItem item) {

        // A null item leaves the views unfilled and every cached field null.
        if (item != null) {

            String uNick = item.getUNick();
            String uAge = item.getUAge();
            String uAreaNm = item.getUAreaNm();
            String uStar = item.getUStar();
            String uIntro = item.getUIntro();


            tvName.setText(uNick);
            tvStar.setText(uStar);
            // Example: area "Seoul" and age "25" display as "Seoul / 25세".
            tvAreaAge.setText(String.format("%s / %s세", uAreaNm, uAge));

            /** 파라매터 필요시 회원정보 */
            this.intro = uIntro;
            this.selectAreaCode = item.getUArea();
            this.selectFavCode = item.getUFav();
            this.fcmSound = item.getFcmSoundYn();
            this.fcmVibe = item.getFcmVibrationYn();
            this.fcmChat = item.getFcmYn();
            this.job = item.getUJobs();
            this.style = item.getUStyle();
            this.character = item.getUCharacter();
            this.fashion = item.getUFashion();
            this.nick = item.getUNick();
            this.birth = item.getUBirth();

            String smallPhoto1 = item.getUPhotoSmallOri();
            String bigPhoto1 = item.getUPhotoBigOri();

            ProfilePhotoItem pp1 = pv1.getProfilePhotoItem();

            // A slot counts as a server photo only when its small URL is non-empty. The big URL is
            // stored as given and is later read back to redraw flipper pages.
            pp1.setServer(!TextUtils.isEmpty(smallPhoto1));
            pp1.setSmallImg(smallPhoto1);
            pp1.setBigImg(bigPhoto1);

            String smallPhoto2 = item.getUPhotoSmallOri2();
            String bigPhoto2 = item.getUPhotoBigOri2();

            ProfilePhotoItem pp2 = pv2.getProfilePhotoItem();

            pp2.setServer(!TextUtils.isEmpty(smallPhoto2));
            pp2.setSmallImg(smallPhoto2);
            pp2.setBigImg(bigPhoto2);

            String smallPhoto3 = item.getUPhotoSmallOri3();
            String bigPhoto3 = item.getUPhotoBigOri3();

            ProfilePhotoItem pp3 = pv3.getProfilePhotoItem();

            pp3.setServer(!TextUtils.isEmpty(smallPhoto3));
            pp3.setSmallImg(smallPhoto3);
            pp3.setBigImg(bigPhoto3);

            // Each slot is redrawn only after all three items are filled.
            pv1.updateView();
            pv2.updateView();
            pv3.updateView();
            /**
             * 프로필 사진
             */
            if (TextUtils.isEmpty(item.getUPhotoSmallOri())) {

                // Falls back to the default icon when slot 1 has no small photo.
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(civProfile);
            } else {

                Picasso.get().load(item.getUPhotoSmallOri()).fit().into(civProfile);
            }
            /**
             * 사진 영역
             */
            ImageView viewFlipperImg = new ImageView(this);

            // An ImageView is added for photos 2 and 3 even when the URL is empty, so the flipper
            // keeps one page per background slot and an empty slot shows as a blank page.
            if (!TextUtils.isEmpty(item.getUPhotoBigOri2())) {

                Picasso.get().load(item.getUPhotoBigOri2()).fit().centerCrop().into(viewFlipperImg);
            }

            ImageView viewFlipperImg2 = new ImageView(this);

            if (!TextUtils.isEmpty(item.getUPhotoBigOri3())) {

                Picasso.get().load(item.getUPhotoBigOri3()).fit().centerCrop().into(viewFlipperImg2);
            }

            viewFlipper.addView(viewFlipperImg);
            viewFlipper.addView(viewFlipperImg2);

            // ViewFlipper countIndex
            countIndexes = viewFlipper.getChildCount();

            // Restarts at the first page with no pending swipe. countIndexes above also counts any
            // children the layout already held besides the two added here.
            currentIndex = 0;
            downX = 0;
            upX = 0;
        }
    }


    /**
     * Deletes a directory tree depth first: files are deleted, subdirectories go through the
     * recursive call, and then the directory itself is deleted. If listFiles returns null, as for
     * a plain file or an unreadable path, nothing is deleted. Failed deletes are not reported.
     */
    private void deleteDir(String path) {
        File file = new File(path);
        File[] childFileList = file.listFiles();
        if(childFileList != null) {
            for (File childFile : childFileList) {
                if (childFile.isDirectory()) {
                    deleteDir(childFile.getAbsolutePath());     //재귀 호출로 하위 디렉터리 삭제
                } else {
                    childFile.delete();
                }
            }
            file.delete();
        }
    }
    /**
     * 프로필사진 수정 -> 삭제
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled result leaves the slots and the flipper as they
        // are.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PROFILE_BACK:
                    // The default of 1 matches neither ADD_CODE nor DELETE_CODE, so a result
                    // without the extra changes nothing. flipCount is the page on screen: 0 edits
                    // slot 2, and 1 edits slot 3.
                    int type = data.getIntExtra("type", 1);
                    int flipCount = viewFlipper.getDisplayedChild();

                        if (type == ADD_CODE) {/* 배경사진 수정 */
                            if (flipCount == 0) {

                                // The flipper is rebuilt from scratch, with the picked image on
                                // page 0 and slot 3's current image on page 1. For slot 3, a
                                // staged local image takes precedence over the server big image.
                                showBottomPicker(uri -> {
                                    /* 기존 flipperView 제거 */
                                    viewFlipper.removeAllViews();

                                    /* 배경 1*/
                                    ImageView viewFlipperImg = new ImageView(this);

                                    Picasso.get().load(uri).fit().into(viewFlipperImg);

                                    /* 스토리 */
                                    ImageView viewFlipperImg1 = new ImageView(this);

                                    Uri localUri = pv3.getProfilePhotoItem().getLocalUri();

                                    if (localUri != null) {

                                        Picasso.get().load(localUri).fit().into(viewFlipperImg1);
                                    } else {

                                        String serverUri = pv3.getProfilePhotoItem().getBigImg();

                                        if (!TextUtils.isEmpty(serverUri)) {

                                            Picasso.get().load(serverUri).fit().into(viewFlipperImg1);
                                        }
                                    }

                                    viewFlipper.addView(viewFlipperImg);
                                    viewFlipper.addView(viewFlipperImg1);

                                    // The slot is updated only after the flipper has been rebuilt,
                                    // and only if the user actually picked an image.
                                    pv2.updateImage(uri);
                                });
                            } else if (flipCount == 1) {

                                // Mirror of the page-0 case: slot 2's current image goes on page 0
                                // and the picked image on page 1.
                                showBottomPicker(uri -> {
                                    viewFlipper.removeAllViews();

                                    //배경사진1
                                    ImageView viewFlipperImg2 = new ImageView(this);

                                    Uri localUri = pv2.getProfilePhotoItem().getLocalUri();

                                    if (localUri != null) {

                                        Picasso.get().load(localUri).fit().into(viewFlipperImg2);
                                    } else {

                                        String serverUri = pv2.getProfilePhotoItem().getBigImg();

                                        if (!TextUtils.isEmpty(serverUri)) {

                                            Picasso.get().load(serverUri).fit().into(viewFlipperImg2);
                                        }
                                    }
                                    ImageView viewFlipperImg3 = new ImageView(this);

                                    Picasso.get().load(uri).fit().into(viewFlipperImg3);

                                    viewFlipper.addView(viewFlipperImg2);
                                    viewFlipper.addView(viewFlipperImg3);

                                    // After removeAllViews and addView, page 0 is on screen, so
                                    // showNext returns to the page that was just edited.
                                    viewFlipper.showNext();

                                    pv3.updateImage(uri);
                                });
                            }
                        } else if (type == DELETE_CODE) {
                            // Delete puts the bg_profile placeholder on the edited page, rebuilds
                            // the other page from its slot, and then marks the slot deleted for
                            // the upload.
                            if (flipCount == 0) {

                                viewFlipper.removeAllViews();

                                ImageView delete1 = new ImageView(this);

                                Picasso.get().load(R.drawable.bg_profile).fit().into(delete1);

                                ImageView delete2 = new ImageView(this);
                                Uri localUri = pv3.getProfilePhotoItem().getLocalUri();

                                if (localUri != null) {

                                    Picasso.get().load(localUri).fit().into(delete2);
                                } else {
                                    String serverUri = pv3.getProfilePhotoItem().getBigImg();

                                    if (!TextUtils.isEmpty(serverUri)) {

                                        Picasso.get().load(serverUri).fit().into(delete2);
                                    }
                                }

                                viewFlipper.addView(delete1);
                                viewFlipper.addView(delete2);

                                pv2.deleteImage();
                            } else if (flipCount == 1) {
                                viewFlipper.removeAllViews();

                                ImageView delete1 = new ImageView(this);
                                Uri localUri1 = pv2.getProfilePhotoItem().getLocalUri();

                                if (localUri1 != null) {

                                    Picasso.get().load(localUri1).fit().into(delete1);
                                } else {

                                    String serverUri = pv2.getProfilePhotoItem().getBigImg();


                                    if (!TextUtils.isEmpty(serverUri)) {

                                        Picasso.get().load(serverUri).fit().into(delete1);
                                    }
                                }

                                ImageView delete2 = new ImageView(this);
                                Picasso.get().load(R.drawable.bg_profile).fit().into(delete2);

                                viewFlipper.addView(delete1);
                                viewFlipper.addView(delete2);

                                // Moves back to page 1 after the rebuild, where the edited slot's
                                // placeholder is.
                                viewFlipper.showNext();

                                pv3.deleteImage();
                            }
                        }

                    break;
                case PROFILE:/* 프로필 수정 */
                    // Slot 1 only: a picked image is shown in the circle and staged in pv1, while
                    // delete shows the default icon and marks pv1 deleted.
                    int type2 = data.getIntExtra("type", 1);

                    if (type2 == ADD_CODE) {

                        showBottomPicker(uri -> {
                            Picasso.get().load(uri).fit().into(civProfile);

                            pv1.updateImage(uri);
                        });
                    } else if (type2 == DELETE_CODE) { /* 사진삭제 */
                        Picasso.get().load(R.drawable.ico_profile_default).fit().into(civProfile);

                        pv1.deleteImage();
                    }
                    break;
            }
        }
    }
    /**
     * 임시 파일 삭제
     */
    @Override
    protected void onDestroy() {
        // Clears the temporary upload files before the activity is torn down.
        FileUploadHelper.getInstance().deleteTemp(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Suppresses the exit animation after the default back handling.
        overridePendingTransition(0, 0);
    }
}
