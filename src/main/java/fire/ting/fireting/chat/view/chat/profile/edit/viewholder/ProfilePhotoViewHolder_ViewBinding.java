/*
 * Attaches the ProfilePhotoViewHolder's image and checkbox fields to views found by id in an
 * inflated row, and detaches them again. A missing view, or one of the wrong type, fails during
 * construction. unbind may run only once; a second call throws IllegalStateException.
 */
package fire.ting.fireting.chat.view.chat.profile.edit.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ProfilePhotoViewHolder_ViewBinding implements Unbinder {
  private ProfilePhotoViewHolder target;

  public ProfilePhotoViewHolder_ViewBinding(ProfilePhotoViewHolder target, View source) {
    this.target = target;

    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", ImageView.class);
    target.cbImg = Utils.findRequiredViewAsType(source, R.id.cb_img, "field 'cbImg'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProfilePhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMbImg = null;
    target.cbImg = null;
  }
}
