// Stand-in for TedImagePicker gun0912.tedimagepicker.builder.TedImagePicker (not served by the
// registries used here). start() hands over to the stand-in TedImagePickerActivity, which asks
// the system picker (ACTION_GET_CONTENT) for one image and passes its Uri to the listener.
package gun0912.tedimagepicker.builder;

import android.content.Context;

import gun0912.tedimagepicker.TedImagePickerActivity;
import gun0912.tedimagepicker.builder.listener.OnSelectedListener;
import gun0912.tedimagepicker.builder.type.MediaType;

public final class TedImagePicker {

    private TedImagePicker() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private MediaType mediaType = MediaType.IMAGE;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public void start(OnSelectedListener onSelectedListener) {
            // mediaType is not passed on; the library's picker filters by it.
            TedImagePickerActivity.start(context, "image/*", onSelectedListener);
        }
    }
}
