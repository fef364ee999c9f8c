/*
 * Copies the camera, gallery and cancel rows of ImageSelectorActivity into its fields and nulls
 * them on unbind.
 */
package fire.ting.fireting.chat.view.chat.detail.menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

/**
 * Binds the selector's rows; all are required ids in activity_image_selector.
 */
public class ImageSelectorActivity_ViewBinding implements Unbinder {
  private ImageSelectorActivity target;

  /**
   * Searches the window's decor view, so it must run once setContentView has placed the layout.
   */
  public ImageSelectorActivity_ViewBinding(ImageSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageSelectorActivity_ViewBinding(ImageSelectorActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not a LinearLayout.
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    ImageSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCamera = null;
    target.llGallery = null;
    target.llCancel = null;
  }
}
