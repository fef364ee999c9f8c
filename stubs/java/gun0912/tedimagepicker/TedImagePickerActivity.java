// Stand-in picker screen for the TedImagePicker stand-in (not part of the real library). It
// shows nothing itself: it asks the system for an image with ACTION_GET_CONTENT and, on
// RESULT_OK, gives data.getData() to the listener kept by start(); a cancel just finishes.
// Needs a manifest entry (a translucent theme is enough).
package gun0912.tedimagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import gun0912.tedimagepicker.builder.listener.OnSelectedListener;

public class TedImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final String EXTRA_MIME_TYPE = "standin.tedimagepicker.MIME_TYPE";

    private static OnSelectedListener pendingListener;

    public static void start(Context context, String mimeType, OnSelectedListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, TedImagePickerActivity.class);
        intent.putExtra(EXTRA_MIME_TYPE, mimeType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String mimeType = getIntent().getStringExtra(EXTRA_MIME_TYPE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(mimeType != null ? mimeType : "image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            pendingListener = null;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        OnSelectedListener listener = pendingListener;
        pendingListener = null;
        Uri uri = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK && uri != null && listener != null) {
            listener.onSelected(uri);
        }
        finish();
    }
}
