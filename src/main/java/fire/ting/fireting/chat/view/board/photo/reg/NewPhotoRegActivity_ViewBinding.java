/*
 * Connects the activity's view fields to its layout. The constructor finds each view by id in the
 * given root view, which defaults to the window's decor view, and assigns it to the matching
 * field. The lookup fails when a view is missing or has the wrong type. unbind undoes this by
 * setting every field to null, and it may run only once.
 */
package fire.ting.fireting.chat.view.board.photo.reg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class NewPhotoRegActivity_ViewBinding implements Unbinder {
  private NewPhotoRegActivity target;

  @UiThread
  public NewPhotoRegActivity_ViewBinding(NewPhotoRegActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhotoRegActivity_ViewBinding(NewPhotoRegActivity target, View source) {
    this.target = target;

    // The field description is used in the error raised when the id is absent or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
    target.linAddPhoto = Utils.findRequiredViewAsType(source, R.id.lin_add_photo, "field 'linAddPhoto'", LinearLayout.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    target.etPhotoContent = Utils.findRequiredViewAsType(source, R.id.et_photo_content, "field 'etPhotoContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhotoRegActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnSave = null;
    target.ivMbImg = null;
    target.tvMbName = null;
    target.tvMbAreaAge = null;
    target.tvMbStar = null;
    target.linAddPhoto = null;
    target.ivAddPhoto = null;
    target.etPhotoContent = null;
  }
}
