/*
 * Finds the circular image and the checkbox inside a ProfileEditPhotoView, stores them in its
 * fields, and clears them again on unbind.
 */
package fire.ting.fireting.chat.view.chat.profile.edit.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class ProfileEditPhotoView_ViewBinding implements Unbinder {
  private ProfileEditPhotoView target;

  /**
   * The view is its own search root, so the ids must come from the layout inflated into it.
   */
  public ProfileEditPhotoView_ViewBinding(ProfileEditPhotoView target) {
    this(target, target);
  }

  /**
   * Both lookups are required and throw if an id is missing or has the wrong class.
   */
  public ProfileEditPhotoView_ViewBinding(ProfileEditPhotoView target, View source) {
    this.target = target;

    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
    target.cbImg = Utils.findRequiredViewAsType(source, R.id.cb_img, "field 'cbImg'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProfileEditPhotoView target = this.target;
    // A second unbind fails here; after a successful one, both fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMbImg = null;
    target.cbImg = null;
  }
}
