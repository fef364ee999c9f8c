/*
 * Second sign-up screen: it takes profile fields passed by the previous screen, collects an intro
 * text, up to three optional photos and two required consent checkboxes, then submits everything
 * through JoinModel. Each photo slot keeps the chosen image's file path as the tag of its
 * CircleImageView. The pick buttons set that tag after a permission check and the picker, the
 * delete buttons clear it, and doJoin reads it back through getTagString. onCreate binds views
 * with ButterKnife before init and initListener, because the listeners are attached to the bound
 * fields. On a successful join the task is cleared and the splash screen starts.
 */
package fire.ting.fireting.chat.view.join;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.view.join.model.JoinModel;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnSelectedListener;
import gun0912.tedimagepicker.builder.type.MediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JoinMember02Activity extends AppCompatActivity {
    /**
     * Profile values copied from the launching intent's extras in init. getStringExtra yields null
     * for any missing key, and that null is passed on to the join request unchanged.
     */
    private String intentGender;
    private String intentNick;
    private String intentAge;
    private String intentArea;
    private String intentCharacter;
    private String intentJob;
    private String intentTendency;
    private String intentFashion;

    /**
     * Created in init and used by doJoin to send the sign-up request.
     */
    private JoinModel joinModel;

    private String selectAge;
    private String selectFavCode;
    private String selectAreaCode;

    @BindView(R.id.et_intro)
    EditText etIntro;

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    @BindView(R.id.cb_agree2)
    CheckBox cbAgree2;

    /**
     * The tag of each photo view carries the selected image path, or null for an empty slot.
     */
    @BindView(R.id.civ_join_photo_1)
    CircleImageView photo1;

    @BindView(R.id.civ_join_photo_2)
    CircleImageView photo2;

    @BindView(R.id.civ_join_photo_3)
    CircleImageView photo3;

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

    @BindView(R.id.btn_back)
    Button btnBack;

    @BindView(R.id.btn_join)
    Button btnJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_join02);

        ButterKnife.bind(this);

        init();
        initListener();
    }

    /**
     * Reads the profile extras and builds three option lists of years, topic names and area names.
     * Each list has one fixed entry at index 0 ahead of the real values.
     */
    private void init() {
        intentGender = getIntent().getStringExtra("joinGender");
        intentNick = getIntent().getStringExtra("joinNick");
        intentAge = getIntent().getStringExtra("joinAge");
        intentArea = getIntent().getStringExtra("joinArea");
        intentCharacter = getIntent().getStringExtra("joinCharacter");
        intentJob = getIntent().getStringExtra("joinJob");
        intentTendency = getIntent().getStringExtra("joinTendency");
        intentFashion = getIntent().getStringExtra("joinFashion");
        joinModel = new JoinModel();

        // Birth years from 70 to 19 years ago
        int start = Calendar.getInstance().get(Calendar.YEAR);
        int to = start - 70;
        start = start - 19;

        // If the current year is Y, years Y-70 through Y-19 are added in ascending order, which is
        // 52 values. After the leading entry the list holds 53 items, so year v sits at index v -
        // to + 1.
        ArrayList<String> list = new ArrayList<>(start - to + 1);
        list.add("\uc0dd\ub144\uc744 \uc120\ud0dd\ud558\uc138\uc694");

        for (int i = to; i <= start; i++) {
            list.add(String.valueOf(i));
        }

        // Names come from AppData's fav items in order, so item i lands at index i + 1. An empty
        // source leaves only the leading entry.
        int size = AppData.getInstance().getFavItems().size();

        ArrayList<String> favList = new ArrayList<>(size+1);
        favList.add("\ub300\ud654\uc8fc\uc81c\ub97c \uc120\ud0dd\ud558\uc138\uc694");

        for (int i = 0; i < size; i++) {
            favList.add(AppData.getInstance().getFavItems().get(i).getCdNm());
        }

        size = AppData.getInstance().getAreaItems().size();

        ArrayList<String> areaList = new ArrayList<>(size+1);
        areaList.add("\uc9c0\uc5ed\uc744 \uc120\ud0dd\ud558\uc138\uc694");

        for (int i = 0; i < size; i++) {
            areaList.add(AppData.getInstance().getAreaItems().get(i).getCdNm());
        }

    }

    private void initListener() {
        // Input passes first through AppUtil's filter and then a 50-character cap, so characters
        // beyond 50 are dropped before they reach the field.
        etIntro.setFilters(new InputFilter[]{AppUtil.getInstance().getFilterKorea(getApplicationContext()), new InputFilter.LengthFilter(50)});

        etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String curStr = etIntro.getText().toString();

                if (!TextUtils.isEmpty(curStr)) {
                    // The length filter keeps the text at 50 characters or fewer. This check
                    // therefore fires only when the field is full, for example on the 50th typed
                    // character and on any later change while it stays at 50.
                    if(curStr.length() >49){
                        AppUtil.getInstance().showToast(JoinMember02Activity.this, "\uc778\uc0ac\ub9d0\uc740 \ucd5c\ub300 50\uc790\uc785\ub2c8\ub2e4.");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvPhoto1.setOnClickListener(v -> {
            showBottomPicker(new OnSelectedListener() {
                @Override
                public void onSelected(Uri uri) {
                    // The tag stores the resolved file path that doJoin later sends; the Uri
                    // itself is used only for display. NO_CACHE makes Picasso skip its memory
                    // cache, so a newly picked image is always shown.
                    photo1.setTag(AppUtil.getInstance().getRealPathFromUri(JoinMember02Activity.this, uri));

                    Picasso.get()
                            .load(uri)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .into(photo1);
                }
            });
        });

        tvPhoto2.setOnClickListener(v -> {
            showBottomPicker(new OnSelectedListener() {
                @Override
                public void onSelected(Uri uri) {
                    // Same flow as the first slot, writing the path into photo2's tag.
                    photo2.setTag(AppUtil.getInstance().getRealPathFromUri(JoinMember02Activity.this, uri));

                    Picasso.get()
                            .load(uri)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .into(photo2);
                }
            });
        });

        tvPhoto3.setOnClickListener(v -> {
            showBottomPicker(new OnSelectedListener() {
                @Override
                public void onSelected(Uri uri) {
                    // Same flow as the first slot, writing the path into photo3's tag.
                    photo3.setTag(AppUtil.getInstance().getRealPathFromUri(JoinMember02Activity.this, uri));

                    Picasso.get()
                            .load(uri)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .into(photo3);
                }
            });
        });

        tvDelete1.setOnClickListener(v -> {
            // Clearing the tag makes getTagString return null, so this slot is sent as null on
            // join. The default icon only changes what is shown.
            photo1.setTag(null);

            Picasso.get()
                    .load(R.drawable.ico_profile_default)
                    .fit()
                    .into(photo1);
        });

        tvDelete2.setOnClickListener(v -> {
            photo2.setTag(null);

            Picasso.get()
                    .load(R.drawable.ico_profile_default)
                    .fit()
                    .into(photo2);
        });

        tvDelete3.setOnClickListener(v -> {
            photo3.setTag(null);

            Picasso.get()
                    .load(R.drawable.ico_profile_default)
                    .fit()
                    .into(photo3);
        });

        btnBack.setOnClickListener((v)-> {
            finish();
        });

        btnJoin.setOnClickListener((v)-> {
            doJoin();
        });
    }

    /**
     * Drops focus from whichever view holds it, such as the intro field, before the picker opens.
     * getCurrentFocus returns null when nothing is focused.
     */
    private void clearFocus() {
        View view = getCurrentFocus();

        if(view!=null)
            view.clearFocus();
    }

    /**
     * Requests a set of permissions that depends on the OS level and opens the image picker only
     * after they are granted. The given listener then receives the chosen Uri.
     */
    private void showBottomPicker(OnSelectedListener onSelectedListener) {
        clearFocus();

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                TedImagePicker.with(JoinMember02Activity.this)
                        .mediaType(MediaType.IMAGE)
                        .start(onSelectedListener);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                AppUtil.getInstance().showToast(getApplicationContext(), "\uad8c\ud55c \uc124\uc815 \ud6c4 \uc774\uc6a9\uac00\ub2a5\ud569\ub2c8\ub2e4.");
            }
        };

        // API 29 to 32 asks for READ_EXTERNAL_STORAGE with ACCESS_MEDIA_LOCATION. API 33 and later
        // uses READ_MEDIA_IMAGES in its place. Below 29 both read and write external storage are
        // requested. CAMERA is included in every branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("\uad8c\ud55c\uc124\uc815\uc774 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4")
                    .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .check();
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("\uad8c\ud55c\uc124\uc815\uc774 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4")
                    .setPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION,Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA)
                    .check();
        }else{
            TedPermission.create()
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("\uad8c\ud55c\uc124\uc815\uc774 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .check();
        }
    }

    /**
     * Consent checks run in order, so with both boxes unchecked only the first toast appears.
     * Nothing is sent until both boxes are checked.
     */
    private void doJoin() {
        String intro = etIntro.getText().toString();
        String photoPath1 = getTagString(photo1);
        String photoPath2 = getTagString(photo2);
        String photoPath3 = getTagString(photo3);

        if (!cbAgree.isChecked()) {
            AppUtil.getInstance().showToast(this, "\uc774\uc6a9\uc57d\uad00\uc5d0 \ub3d9\uc758\ud574 \uc8fc\uc138\uc694");
            return;
        } else if(!cbAgree2.isChecked()){
            AppUtil.getInstance().showToast(this, "\uac1c\uc778\uc815\ubcf4 \ucde8\uae09\ubc29\uce68\uc5d0 \ub3d9\uc758\ud574 \uc8fc\uc138\uc694");
            return;
        }

        // Photo paths may be null for empty slots. The callback ignores a null result, which
        // leaves this screen open.
        joinModel.doJoin(JoinMember02Activity.this, "proc_add_member", ServerApi.APP_IDX, intentNick, intentGender, intentAge, intentArea, intro,
                AppData.getInstance().getPhoneNum(), photoPath1, photoPath2, photoPath3, "Y", "Y", "Y", "", intentJob, intentTendency, intentCharacter, intentFashion, result -> {
            if (result != null) {
                Intent intent = new Intent(JoinMember02Activity.this, SplashActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, including
                // earlier join screens, before the splash screen starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                finish();
            }
        });
    }

    /**
     * Returns the tag only when it is a String. A null tag or a tag of any other type gives null,
     * so a slot counts as empty unless a picker stored a path in it.
     */
    private String getTagString(View view) {
        Object tag = view.getTag();

        if(tag==null || !(tag instanceof String))
            return null;
        else
            return String.valueOf(tag);
    }

    /**
     * Returns src itself when degree is 0, when src is null, or when createBitmap runs out of
     * memory. When a new bitmap is created the source is recycled, so callers must not use the
     * bitmap they passed in afterwards.
     */
    public Bitmap rotate(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        if (degree != 0 && src != null) {
            // Rotate around the center of the bitmap
            matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);
            try {
                Bitmap converted = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                // createBitmap can hand back the same instance. Recycling it in that case would
                // leave nothing valid to return.
                if (src != converted) {
                    src.recycle();

                    src = converted;
                }
            } catch (OutOfMemoryError ex) {
                // Out of memory: keep the original bitmap
            }
        }
        return src;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named fireting.jpg inside path, creating the
     * directory first, and returns a file Uri to it. Each call overwrites the same file. A write
     * failure is only logged, and the Uri is still returned.
     */
    public Uri getImageUri(String path, Bitmap bitmap) {
        File storage = new File(path);
        if (!storage.exists())
            storage.mkdirs();
        try {
            FileOutputStream fOut = new FileOutputStream(storage + "/fireting.jpg");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        path = storage + "/fireting.jpg";
        return Uri.fromFile(new File(path));
    }

    /**
     * Deletes the contents depth-first and then the directory itself, because a directory must be
     * empty before it can be removed. If path is not a readable directory, listFiles gives null
     * and nothing is deleted.
     */
    private void deleteDir(String path) {
        File root = new File(path);

        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDir(f.getAbsolutePath());
                } else {
                    f.delete();
                }
            }

            root.delete();
        }
    }

    @Override
    protected void onDestroy() {
        // Passes this activity to FileUploadHelper.deleteTemp before the superclass teardown runs.
        FileUploadHelper.getInstance().deleteTemp(this);

        super.onDestroy();
    }

    // Converts an EXIF orientation value to rotation degrees
    public int exifOrientationToDegrees(int exifOrientation) {
        // Values other than these three, including normal and the flip or transpose codes, map to
        // 0, so no rotation is applied for them.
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
