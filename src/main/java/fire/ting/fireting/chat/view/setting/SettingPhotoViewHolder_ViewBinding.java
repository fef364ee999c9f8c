/*
 * Binds the single circular image view of a photo row into its SettingPhotoViewHolder and clears
 * it on unbind, which throws if called a second time.
 */
package fire.ting.fireting.chat.view.setting;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class SettingPhotoViewHolder_ViewBinding implements Unbinder {
  private SettingPhotoViewHolder target;

  public SettingPhotoViewHolder_ViewBinding(SettingPhotoViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout has no iv_mb_img or if that view is not a
    // CircleImageView.
    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMbImg = null;
  }
}
