/*
 * Binds the picker's three option layouts into ProfilePictureActivity's fields and clears them
 * again on unbind.
 */
package fire.ting.fireting.chat.view.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ProfilePictureActivity_ViewBinding implements Unbinder {
  private ProfilePictureActivity target;

  public ProfilePictureActivity_ViewBinding(ProfilePictureActivity target) {
    // For an activity the lookup root is the window's decor view, which contains all of its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ProfilePictureActivity_ViewBinding(ProfilePictureActivity target, View source) {
    this.target = target;

    target.pictureAdd = Utils.findRequiredViewAsType(source, R.id.ll_picture_add, "field 'pictureAdd'", LinearLayout.class);
    target.pictureDelete = Utils.findRequiredViewAsType(source, R.id.ll_picture_delete, "field 'pictureDelete'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfilePictureActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureAdd = null;
    target.pictureDelete = null;
    target.llCancel = null;
  }
}
