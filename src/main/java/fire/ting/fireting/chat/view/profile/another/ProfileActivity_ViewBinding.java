/*
 * Binds each @BindView field of ProfileActivity to its layout view by id, and clears all of them
 * on unbind. ButterKnife.bind in ProfileActivity.onCreate returns an instance of this class as the
 * Unbinder, which onDestroy later calls. The constructor fills every field in one pass, and unbind
 * sets each one back to null.
 */
package fire.ting.fireting.chat.view.profile.another;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null marks the bindings as already cleared.
   */
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches from the window's decor view, so it must run after setContentView, as
    // ProfileActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type. The
    // quoted field name identifies it in the error message.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.tvMbIntro = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro, "field 'tvMbIntro'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.tvCharacter = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'tvCharacter'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTendency = Utils.findRequiredViewAsType(source, R.id.tv_tendency, "field 'tvTendency'", TextView.class);
    target.tvFashion = Utils.findRequiredViewAsType(source, R.id.tv_fashion, "field 'tvFashion'", TextView.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.ll_profile_layout, "field 'profileLayout'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_profile, "field 'viewFlipper'", ViewFlipper.class);
    target.dot01Img = Utils.findRequiredViewAsType(source, R.id.iv_dot01, "field 'dot01Img'", ImageView.class);
    target.dot02Img = Utils.findRequiredViewAsType(source, R.id.iv_dot02, "field 'dot02Img'", ImageView.class);
    target.beforeText = Utils.findRequiredViewAsType(source, R.id.tv_profile_before, "field 'beforeText'", TextView.class);
    target.afterText = Utils.findRequiredViewAsType(source, R.id.tv_profile_after, "field 'afterText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextView.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the cleared state is recorded even though the
    // fields are nulled afterwards.
    this.target = null;

    // Only the activity's field references are nulled; listeners already set on the views are left
    // in place.
    target.ivProfile = null;
    target.tvMbName = null;
    target.tvMbStar = null;
    target.tvMbAreaAge = null;
    target.tvMbIntro = null;
    target.llLike = null;
    target.llChat = null;
    target.tvClose = null;
    target.tvTitle = null;
    target.ivCrown = null;
    target.ivFav = null;
    target.tvCharacter = null;
    target.tvJob = null;
    target.tvTendency = null;
    target.tvFashion = null;
    target.profileLayout = null;
    target.viewFlipper = null;
    target.dot01Img = null;
    target.dot02Img = null;
    target.beforeText = null;
    target.afterText = null;
    target.nameText = null;
    target.iv_clean = null;
  }
}
