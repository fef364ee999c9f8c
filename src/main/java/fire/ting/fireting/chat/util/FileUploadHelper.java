package fire.ting.fireting.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes the down-scaled JPEG copies that are uploaded instead of the picked photos, and removes
 * them again. The copies live in the app cache under the folder named by tmpDirName.
 */
public class FileUploadHelper {

    private static final String TAG = "FileUploadHelper";

    /**
     * deleteTemp removes this whole folder, so anything kept here is temporary.
     */
    private static final String TMP_DIR_NAME = "fireting";

    /**
     * Longest side of an uploaded photo, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality, on the 0 to 100 scale of Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 85;

    private static FileUploadHelper instance;

    /**
     * Added to file names so that two copies made in the same millisecond still get different
     * names.
     */
    private int fileCount = 0;

    public static synchronized FileUploadHelper getInstance() {
        if (instance == null) {
            instance = new FileUploadHelper();
        }
        return instance;
    }

    private FileUploadHelper() {
    }

    /**
     * Name of the temporary upload folder.
     */
    public String tmpDirName(Context context) {
        return TMP_DIR_NAME;
    }

    /**
     * Decodes the image at path, scales it so that its longest side is at most MAX_SIDE, turns it
     * upright by its EXIF orientation and writes it as a new JPEG in the temporary folder. When
     * the file cannot be decoded or written, the original file is returned, so the result is never
     * null.
     */
    public File getResizeFile(Context context, String path) {
        // A null path still produces a File object, so every return path gives a non-null result.
        File source = new File(path == null ? "" : path);
        if (path == null || !source.isFile()) {
            return source;
        }

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This pass reads only the image size and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // If the file is not a decodable image, the sizes stay non-positive and the original file
        // is returned.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        // This finds the largest power-of-two sample that keeps the longest side at or above
        // MAX_SIDE, so the matrix below only ever shrinks. A 4000 px side gives a sample of 2,
        // which decodes to 2000 px. A 2560 px side also gives 2, which decodes to exactly 1280 px.
        while (longest / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }

        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "out of memory decoding " + path, e);
            return source;
        }
        if (bitmap == null) {
            return source;
        }

        Matrix matrix = new Matrix();
        // This finishes the fit after sampling. 2000 px gives a scale of 1280/2000 = 0.64. 1280 px
        // gives 1.0, so no scaling is done.
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int degrees = getExifDegrees(path);
        if (degrees != 0) {
            // createBitmap moves the rotated result back into positive coordinates, so rotating
            // about the origin is fine.
            matrix.postRotate(degrees);
        }
        // When no scaling or rotation is needed, the pixels are not copied a second time.
        if (!matrix.isIdentity()) {
            try {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // createBitmap can return the same instance. Recycling it in that case would
                // destroy the bitmap that is about to be written.
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            } catch (OutOfMemoryError e) {
                // If the transform runs out of memory, the untransformed bitmap is still written:
                // it may be larger than MAX_SIDE or not rotated.
                Log.w(TAG, "out of memory scaling " + path, e);
            }
        }

        // The millisecond time plus the counter keeps names unique within this process.
        File target = new File(getTempDir(context), "upload_" + System.currentTimeMillis() + "_" + nextCount() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return target;
        } catch (IOException e) {
            Log.w(TAG, "could not write " + target, e);
            // This removes a partly written file so it does not sit in the folder.
            target.delete();
            return source;
        } finally {
            // The bitmap is recycled on both the success and the failure path; nothing uses it
            // after this method.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Deletes the temporary folder and everything in it.
     */
    public void deleteTemp(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        deleteRecursive(new File(context.getCacheDir(), tmpDirName(context)));
    }

    /**
     * The temporary folder, created when missing. AppUtil also copies picked content here.
     */
    File getTempDir(Context context) {
        File dir = new File(context.getCacheDir(), tmpDirName(context));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Synchronized because the shared instance may be used from several threads.
     */
    private synchronized int nextCount() {
        return ++fileCount;
    }

    /**
     * Only the three rotation values are used. Mirrored or transposed orientations fall to 0 and
     * are left as they are.
     */
    private static int getExifDegrees(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            // If EXIF data is missing or unreadable, the image is treated as upright.
            return 0;
        }
    }

    /**
     * Children are deleted first because File.delete fails on a directory that is not empty.
     * listFiles returns null for a plain file.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
