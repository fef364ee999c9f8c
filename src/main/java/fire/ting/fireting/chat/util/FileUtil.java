package fire.ting.fireting.chat.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static file helpers for the voice message upload.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /**
     * Display name of the Uri's file, falling back to its last path segment and then to a
     * generated name.
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content Uris are queried for a display name. Other schemes go straight to the path
        // segment fallback.
        if (uri != null && "content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex returns -1 when the provider does not supply the column.
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                // A provider error such as a denied permission is only logged; the fallbacks below
                // still supply a name.
                Log.w(TAG, "no display name for " + uri, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (TextUtils.isEmpty(name) && uri != null) {
            // The last segment can be null when the Uri has no path, and the next check covers
            // that case.
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            // The generated name has no file extension.
            name = "voice_" + System.currentTimeMillis();
        }
        return name;
    }

    /**
     * Reads the stream to its end and closes it. A read error ends the data early instead of
     * throwing; a null stream gives an empty array.
     */
    public static byte[] inputStreamToByteArray(InputStream inputStream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (inputStream == null) {
            return out.toByteArray();
        }
        byte[] buffer = new byte[8192];
        try {
            int read;
            // read returns -1 only at the end of the stream. A zero-byte read writes nothing and
            // the loop continues.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Bytes read before the error are kept and returned.
            Log.w(TAG, "read failed", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        return out.toByteArray();
    }
}
