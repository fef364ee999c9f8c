/*
 * Lets the signed-in member write a photo post. NewPhotoRegModel loads the member's profile and
 * calls loadMemberInfo back to fill the header. The user picks one image and types text:
 * TedImagePicker returns the image, the Uri is kept in imgUri, and Picasso shows a preview. On API
 * 23 and above, a runtime permission request whose set depends on the API level comes before the
 * picker. Saving checks the text and the image, turns the Uri into a file path, hands both to the
 * model, and the model answers through uploadDone; rotate, exifOrientationToDegrees and
 * getImageUri are standalone bitmap helpers.
 */
package fire.ting.fireting.chat.view.board.photo.reg;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.photo.reg.model.NewPhotoRegModel;
import fire.ting.fireting.chat.view.board.photo.reg.model.NewPhotoRegView;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.type.MediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Implements NewPhotoRegView so the model can call loadMemberInfo and uploadDone back on this
 * activity.
 */
public class NewPhotoRegActivity extends AppCompatActivity implements NewPhotoRegView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;
    @BindView(R.id.tv_mb_star)
    TextView tvMbStar;
    @BindView(R.id.lin_add_photo)
    LinearLayout linAddPhoto;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.et_photo_content)
    EditText etPhotoContent;

    /**
     * Created in init with this activity as its view, so it must exist before initView asks it for
     * the profile.
     */
    private NewPhotoRegModel newPhotoRegModel;

    /**
     * Content Uri of the picked image; it is null until the picker returns, and save refuses to
     * upload while it is null.
     */
    private Uri imgUri;
    private String sendUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_photo);
        // Binding has to come before init, initView and initListener, because all three use the
        // bound view fields.
        ButterKnife.bind(this);
        init();
        initView();
        initListener();
    }

    public void init(){
        imgUri = null;
        newPhotoRegModel = new NewPhotoRegModel(this);

        // Restricts what can be typed into the post text, using the filter AppUtil supplies.
        etPhotoContent.setFilters(new InputFilter[]{AppUtil.getInstance().getFilterKorea(this)});

    }

    public void initView(){
        // The profile result does not come back here; it arrives later through loadMemberInfo.
        newPhotoRegModel.loadUserInfo(this, false);
    }

    public void initListener(){
        ivBack.setOnClickListener(v->{
           finish();
        });

        linAddPhoto.setOnClickListener(v -> {
            // Runtime permissions exist from API 23, so selectImg requests them before picking;
            // older versions open the picker directly.
            if (Build.VERSION.SDK_INT >= 23){
                selectImg();
            } else {
                TedImagePicker.with(this)
                        .mediaType(MediaType.IMAGE)
                        .start(uri -> {
                            Picasso.get()
                                    .load(uri)
                                    .resize(500,300)
                                    .centerCrop()
                                    .into(ivAddPhoto);
                            // Only the Uri is kept; the upload reads the image again from it
                            // through uploadTalkNew.
                            imgUri = uri;
                        });
            }
        });

        ivAddPhoto.setOnClickListener(v -> {
            Intent photoIntent = new Intent(this, ShowPhotoActivity.class);
            // With no image picked this passes null, and the viewer reports the missing image.
            photoIntent.putExtra("imgUrl", imgUri == null ? null : String.valueOf(imgUri));
            startActivity(photoIntent);
        });

        btnSave.setOnClickListener(v -> {
            String content = etPhotoContent.getText().toString().trim();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the soft keyboard before the content is validated and uploaded.
            imm.hideSoftInputFromWindow(etPhotoContent.getWindowToken(), 0);

            uploadTalkNew(content, imgUri);
        });
    }


    public void selectImg(){
        // Empties the app folder under external storage before each pick; when the folder is
        // absent, deleteDir does nothing.
        deleteDir(Environment.getExternalStorageDirectory().getAbsoluteFile().getAbsolutePath() + "/fireting");

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                TedImagePicker.with(NewPhotoRegActivity.this)
                        .mediaType(MediaType.IMAGE)
                        .start(uri -> {
                            Picasso.get()
                                    .load(uri)
                                    .resize(500,300)
                                    .centerCrop()
                                    .into(ivAddPhoto);
                            imgUri = uri;
                        });
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                AppUtil.getInstance().showToast(NewPhotoRegActivity.this, "권한 설정 후 이용가능합니다.");
            }
        };

        // API 29 to 32 asks for media location, storage read and camera. API 33 and up swaps
        // storage read for READ_MEDIA_IMAGES. Lower versions (23 to 28 here) ask for storage
        // write, storage read and camera. The picker opens only from onPermissionGranted.
        if (android.os.Build.VERSION.SDK_INT < 33 && android.os.Build.VERSION.SDK_INT >= 29) {
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();
        } else if (android.os.Build.VERSION.SDK_INT >= 33) {
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION,Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                    .check();
        } else {
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("권한설정이 거부되었습니다")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();
        }
    }

    public void uploadTalkNew(String msg, Uri file){
        // Text is checked first. Blank text, including whitespace-only text that the caller's trim
        // reduced to "", clears the field and stops. Only after that is a missing image reported.
        if (TextUtils.isEmpty(msg)) {
            etPhotoContent.setText("");
            AppUtil.getInstance().showToast(this, "내용을 작성해 주세요");
            return;
        } else if (file==null){
            AppUtil.getInstance().showToast(this, "이미지를 등록해 주세요");
            return;
        } else {
            // AppUtil converts the content Uri to a filesystem path, and that path is wrapped back
            // in a Uri for the model to upload with the text.
            Uri realPath = Uri.parse(AppUtil.getInstance().getRealPathFromUri(this, file));
            newPhotoRegModel.uploadPhotoNew(this, msg, realPath);
        }
    }

    @Override
    public void uploadDone(boolean done) {
        // When done is false the screen stays open, so the user can try again; on success
        // RESULT_OK tells the caller a post was added.
        if (done){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadMemberInfo(MemberResult.MenuItem menuItem) {
        String imgStr = menuItem.getUPhotoSmall();
        String nickName = menuItem.getUNick();
        String area = menuItem.getUAreaNm();
        String age = menuItem.getUAge();
        String sex = menuItem.getUSex();
        String star = menuItem.getUStar();
        String imgAuth = menuItem.getUPhotoViewStr();

        // With no small photo, the review status picks a placeholder: an empty status or the
        // deletion status shows the default icon, and the pending status shows a check icon. Any
        // other status also ends on the default icon, because imgStr is empty in that branch. When
        // a photo URL exists, it is loaded and fitted to the view.
        if(TextUtils.isEmpty(imgStr)){
            if (imgAuth.equals("")){
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            } else if (imgAuth.equals("승인대기")) {
                Picasso.get().load(R.drawable.check_imge_icon).into(ivMbImg);
            } else if (imgAuth.equals("삭제")) {
                Picasso.get().load(R.drawable.ico_profile_default).into(ivMbImg);
            } else {
                if(TextUtils.isEmpty(imgStr)) {
                    Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
                } else {
                    Picasso.get().load(imgStr).fit().into(ivMbImg);
                }
            }

        } else {
            if(TextUtils.isEmpty(imgStr)) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            } else {
                Picasso.get().load(imgStr).fit().into(ivMbImg);
            }
        }
        // For example, area "Seoul" and age "25" are shown as "Seoul/25세".
        tvMbAreaAge.setText(String.format("%s/%s세", area, age));
        tvMbName.setText(nickName);
        tvMbStar.setText(star);
    }

    /**
     * Returns the input unchanged when degrees is 0 or bitmap is null. Otherwise it rotates about
     * the bitmap's centre. When a new bitmap results, the old one is recycled, so callers must not
     * reuse the bitmap they passed in. If memory runs out, the original is returned unrotated.
     */
    public Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
            try {
                Bitmap converBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                if (bitmap != converBitmap) {
                    bitmap.recycle();
                    bitmap = converBitmap;
                }
            } catch (OutOfMemoryError ex) {
            }
        }
        return bitmap;
    }

    /**
     * Creates the directory if needed, writes the bitmap as a quality-100 JPEG to fireting.jpg
     * inside it (replacing any earlier file) and returns a file Uri to it. A write error is only
     * printed, and the Uri is still returned.
     */
    public Uri getImageUri(String path, Bitmap bitmap) {
        File fDir = new File(path);
        if (!fDir.exists()) {
            fDir.mkdirs();
        }
        try {
            FileOutputStream fos = new FileOutputStream(fDir + "/fireting.jpg");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String imgCachePath2 = fDir + "/fireting.jpg";
        return Uri.fromFile(new File(imgCachePath2));
    }

    // Recursively deletes the directory and everything in it
    private void deleteDir(String path) {
        File dir = new File(path);
        File[] childFileList = dir.listFiles();

        // listFiles gives null for a missing path or a non-directory, so nothing is deleted in
        // that case. The directory is removed after its children, because File.delete removes only
        // empty directories.
        if(childFileList != null){
            for(File childFile : childFileList) {
                if(childFile.isDirectory()) {
                    deleteDir(childFile.getAbsolutePath());
                }else {
                    childFile.delete();
                }
            }
            dir.delete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps EXIF rotation tags to clockwise degrees for use with rotate; every other value,
     * including normal and mirrored orientations, gives 0.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }


}
