/*
 * Lets the user take a photo or pick one from the gallery, each only after the matching permission
 * is granted, and returns the choice to the caller. The camera path creates a cache file, passes
 * its FileProvider Uri to the camera app and keeps the file across recreation through the saved
 * state. onActivityResult then wraps the request code with either that file's path or the
 * gallery's Uri.
 */
package fire.ting.fireting.chat.view.chat.detail.menu;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.util.AppUtil;

import java.io.File;
import java.util.List;

/**
 * Picks the photo to send in a chat room. ChatActivity reads "photo_type" from the result:
 * 1111 a camera shot, whose file is in "file_path"; 1112 a gallery photo, whose Uri is the data.
 * Cancel sets no result.
 */
public class ImageSelectorActivity extends Activity {

    /**
     * Both codes are also the photo_type values returned, since onActivityResult puts the request
     * code itself into the result.
     */
    public static final int REQUEST_CAMERA = 1111;
    public static final int REQUEST_GALLERY = 1112;

    @BindView(R.id.ll_camera)
    LinearLayout llCamera;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    /**
     * Set when the camera is launched and read in onActivityResult; it must survive the activity
     * being recreated while the camera app is in front.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera file only when a saved state holds one; on a first start it
        // stays null.
        String cameraPath = savedInstanceState != null ? savedInstanceState.getString("camera_file") : null;
        if (cameraPath != null) {
            cameraFile = new File(cameraPath);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_image_selector);
        ButterKnife.bind(this);

        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    private void initListener() {
        llCamera.setOnClickListener(view -> checkPermission(this::startCamera, Manifest.permission.CAMERA));

        // API 33 and above ask for READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        llGallery.setOnClickListener(view -> checkPermission(this::startGallery,
                Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE));

        llCancel.setOnClickListener(view -> {
            finish();
            overridePendingTransition(0, 0);
        });
    }

    /**
     * Runs onGranted only when TedPermission reports the permission as granted; on denial it shows
     * a toast and nothing is launched.
     */
    private void checkPermission(Runnable onGranted, String permission) {
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        onGranted.run();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        AppUtil.getInstance().showToast(getApplicationContext(), "권한 설정 후 이용가능합니다.");
                    }
                })
                .setDeniedMessage("권한설정이 거부되었습니다")
                .setPermissions(permission)
                .check();
    }

    /**
     * The camera app writes the photo into the app cache through the FileProvider.
     */
    private void startCamera() {
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        // A time-stamped name, chat_ followed by the current milliseconds, gives each shot its own
        // file.
        cameraFile = new File(dir, "chat_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for this package with a path covering
        // the cache folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // This flag gives the camera app write access to the Uri, so it can store the shot.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            AppUtil.getInstance().showToast(getApplicationContext(), "카메라 어플리케이션이 없습니다");
        }
    }

    private void startGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            AppUtil.getInstance().showToast(getApplicationContext(), "앨범 어플리케이션이 없습니다");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled camera or gallery leaves the selector open so the user can choose again.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("photo_type", requestCode);
            if (requestCode == REQUEST_CAMERA) {
                // For the camera only the path is sent; for example, photo_type 1111 comes with
                // file_path pointing at the cache file.
                intent.putExtra("file_path", cameraFile.getAbsolutePath());
            } else if (data != null) {
                intent.setData(data.getData());
            }
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
