/*
 * Ties each view field of JoinPhotoActivity to its widget in the layout, using ButterKnife's
 * Unbinder contract. The two-argument constructor looks up every id under a source view and stores
 * the cast result straight into the activity's fields. Those fields must therefore be reachable
 * from this package, and the layout must hold every id. The instance keeps the activity until
 * unbind, which drops that reference and sets each bound field back to null, so a binding is meant
 * to be made once and released once.
 */
package fire.ting.fireting.chat.view.join;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.chat.profile.edit.ui.ProfileEditPhotoView;

public class JoinPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is what makes a second unbind
   * call fail.
   */
  private JoinPhotoActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the ids are absent and the lookups fail.
   */
  public JoinPhotoActivity_ViewBinding(JoinPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search, so the same lookups can run against a view other than the
   * decor view.
   */
  public JoinPhotoActivity_ViewBinding(JoinPhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // from the source tree or the view has another type. A layout change that drops or retypes an
    // id therefore fails here, at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.pv1 = Utils.findRequiredViewAsType(source, R.id.pv_1, "field 'pv1'", ProfileEditPhotoView.class);
    target.pv2 = Utils.findRequiredViewAsType(source, R.id.pv_2, "field 'pv2'", ProfileEditPhotoView.class);
    target.pv3 = Utils.findRequiredViewAsType(source, R.id.pv_3, "field 'pv3'", ProfileEditPhotoView.class);
    target.tvDelete1 = Utils.findRequiredViewAsType(source, R.id.tv_delete_1, "field 'tvDelete1'", TextView.class);
    target.tvDelete2 = Utils.findRequiredViewAsType(source, R.id.tv_delete_2, "field 'tvDelete2'", TextView.class);
    target.tvDelete3 = Utils.findRequiredViewAsType(source, R.id.tv_delete_3, "field 'tvDelete3'", TextView.class);
    target.tvPhoto1 = Utils.findRequiredViewAsType(source, R.id.tv_photo_1, "field 'tvPhoto1'", TextView.class);
    target.tvPhoto2 = Utils.findRequiredViewAsType(source, R.id.tv_photo_2, "field 'tvPhoto2'", TextView.class);
    target.tvPhoto3 = Utils.findRequiredViewAsType(source, R.id.tv_photo_3, "field 'tvPhoto3'", TextView.class);
    target.profileBack = Utils.findRequiredViewAsType(source, R.id.rl_profile_back, "field 'profileBack'", RelativeLayout.class);
    target.editProfileBackImg = Utils.findRequiredViewAsType(source, R.id.iv_edit_profile_back, "field 'editProfileBackImg'", ImageView.class);
    target.civProfile = Utils.findRequiredViewAsType(source, R.id.civ_profile, "field 'civProfile'", CircleImageView.class);
    target.editProfileImg = Utils.findRequiredViewAsType(source, R.id.iv_edit_profile, "field 'editProfileImg'", ImageView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_profile, "field 'viewFlipper'", ViewFlipper.class);
    target.dot01Img = Utils.findRequiredViewAsType(source, R.id.iv_dot01, "field 'dot01Img'", ImageView.class);
    target.dot02Img = Utils.findRequiredViewAsType(source, R.id.iv_dot02, "field 'dot02Img'", ImageView.class);
    target.beforeText = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_before, "field 'beforeText'", TextView.class);
    target.afterText = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_after, "field 'afterText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvStar'", TextView.class);
    target.tvAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvAreaAge'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro, "field 'tvIntro'", TextView.class);
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.ll_join_photo_guide, "field 'guideLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and checks the reference before clearing it and touching any field, so a repeated call
    // throws "Bindings already cleared." instead of running again on a released activity.
    JoinPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree; any read of these fields
    // after unbind gets null.
    target.ivBack = null;
    target.tvUpload = null;
    target.tvClose = null;
    target.pv1 = null;
    target.pv2 = null;
    target.pv3 = null;
    target.tvDelete1 = null;
    target.tvDelete2 = null;
    target.tvDelete3 = null;
    target.tvPhoto1 = null;
    target.tvPhoto2 = null;
    target.tvPhoto3 = null;
    target.profileBack = null;
    target.editProfileBackImg = null;
    target.civProfile = null;
    target.editProfileImg = null;
    target.viewFlipper = null;
    target.dot01Img = null;
    target.dot02Img = null;
    target.beforeText = null;
    target.afterText = null;
    target.tvName = null;
    target.tvStar = null;
    target.tvAreaAge = null;
    target.tvIntro = null;
    target.guideLayout = null;
  }
}
