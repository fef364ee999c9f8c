/*
 * Shows one editable profile photo as a circular image with a checkbox, and reports taps on the
 * image to a listener. A caller must set a ProfilePhotoItem before calling updateView, updateImage
 * or deleteImage. Those methods change the item, then redraw from it with Picasso and record the
 * shown source in the image view's tag, which isDeleted reads back. The remaining helpers rotate a
 * bitmap, save it as a JPEG and map EXIF orientation codes to degrees.
 */
package fire.ting.fireting.chat.view.chat.profile.edit.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;

import java.io.File;
import java.io.FileOutputStream;

public class ProfileEditPhotoView extends FrameLayout {

    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;
    @BindView(R.id.cb_img)
    CheckBox cbImg;
    ProfilePhotoItem profilePhotoItem;
    private OnClickListener onClickListener;

    public ProfileEditPhotoView(Context context) {
        super(context);
        init(context);
    }

    public ProfileEditPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileEditPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the slot layout into this view and binds ivMbImg and cbImg, so every constructor
     * ends with the child views ready.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_profile_edit_photo, this, true);
        ButterKnife.bind(this);
        // The listener is read at tap time, so setClickListener may be called before or after
        // init.
        ivMbImg.setOnClickListener(view -> {
            if (onClickListener != null) onClickListener.onImageClicked(ProfileEditPhotoView.this);
        });
    }

    public ProfilePhotoItem getProfilePhotoItem() {
        return profilePhotoItem;
    }

    public void setProfilePhotoItem(ProfilePhotoItem profilePhotoItem) {
        this.profilePhotoItem = profilePhotoItem;
    }

    /**
     * Replaces the slot with a local image and redraws; with no item set this throws
     * NullPointerException.
     */
    public void updateImage(Uri uri) {
        profilePhotoItem.setLocalImg(uri);
        updateView();
    }

    /**
     * Empties the slot by storing a null Uri, which makes updateView show the default icon and
     * leave the tag null.
     */
    public void deleteImage() {
        profilePhotoItem.setLocalImg(null);
        updateView();
    }

    public void setClickListener(OnClickListener clickListener) {
        onClickListener = clickListener;
    }

    /**
     * True whenever the image view's tag is null, which updateView sets when it falls back to the
     * default icon. Before the first updateView the tag is also null, so a fresh slot counts as
     * deleted.
     */
    public boolean isDeleted() {
        return ivMbImg.getTag() == null;
    }

    public void updateView() {
        ProfilePhotoItem profilePhotoItem = this.profilePhotoItem;
        Context mContext = getContext();
        // Server items are drawn from the small image string, local items from their Uri.
        if (profilePhotoItem.isServer()) {

            if (TextUtils.isEmpty(profilePhotoItem.getSmallImg())) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
                ivMbImg.setTag(null);
            } else {

                Picasso.get()
                        .load(profilePhotoItem.getSmallImg())
                        .fit()
                        .into(ivMbImg);
                ivMbImg.setTag(profilePhotoItem.getSmallImg());
            }
        } else {
            // The tag holds the Uri itself here, whereas the server branch stores a String.
            if (profilePhotoItem.getLocalUri() != null) {

                Picasso.Builder builder = new Picasso.Builder(mContext);
                builder.listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                        exception.printStackTrace();
                    }
                });
                builder.build();
                Picasso.get()
                        .load(profilePhotoItem.getLocalUri())
                        .fit()
                        .into(ivMbImg);
                ivMbImg.setTag(profilePhotoItem.getLocalUri());
            } else {

                Picasso.get()
                        .load(R.drawable.ico_profile_default)
                        .fit()
                        .into(ivMbImg);
                ivMbImg.setTag(null);
            }
        }
        // Each redraw unticks the checkbox, so a selection never survives a change of image.
        cbImg.setChecked(false);
    }

    /**
     * Rotates around the bitmap's centre; a degree of 0 or a null src returns src unchanged. For
     * example, a 400x300 bitmap turned 90 degrees comes back as a 300x400 one.
     */
    public Bitmap rotate(Bitmap src, int degree) {
        // Create new matrix object
        if (degree != 0 && src != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);
            try {
                Bitmap b2 = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                // The old bitmap is recycled only when a new one was made, so the caller must not
                // use src after a rotation. If memory runs out, the original is returned
                // unrotated.
                if (src != b2) {
                    src.recycle();
                    src = b2;
                }
            } catch (OutOfMemoryError e) {
            }
        }

        return src;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named fireting.jpg in path, creating the directory
     * if needed, and returns a file Uri for it. Every call overwrites the same file, and write
     * errors are only printed.
     */
    public Uri getImageUri(String path, Bitmap bitmap) {
        File storageDir = new File(path);

        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        try {
            FileOutputStream out = new FileOutputStream(storageDir + "/fireting.jpg");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = storageDir + "/fireting.jpg";
        File file = new File(result);
        return Uri.fromFile(file);

    }

    /**
     * Maps the EXIF codes for 90, 180 and 270 degree rotation to those degrees, for use with
     * rotate. Any other code, such as normal or a flip, gives 0.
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

    /**
     * The view passes itself, so a single listener shared by several slots can tell which slot was
     * tapped.
     */
    public interface OnClickListener {

        void onImageClicked(ProfileEditPhotoView profileEditPhotoView);
    }

}
