// Stand-in for TedImagePicker gun0912.tedimagepicker.builder.type.MediaType (not served by the
// registries used here); only the value the app uses.
package gun0912.tedimagepicker.builder.type;

public enum MediaType {
    IMAGE
}
