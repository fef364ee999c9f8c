/*
 * Connects a ProfileFragment's view fields to the views of an inflated layout, and later releases
 * them. The constructor finds each view by resource id under the given root and assigns it, cast
 * to the field's type, to the matching field. unbind sets those same fields to null and drops the
 * stored fragment reference. The constructor must run first, and unbind works once per binding: a
 * second call finds no fragment and throws.
 */
package fire.ting.fireting.chat.view.chat.profile.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so unbind can reach its fields; null means this binding has already been
   * cleared.
   */
  private ProfileFragment target;

  /**
   * The source must be the root that contains every id listed below. If one lookup fails, the
   * fields assigned before it stay set and the target is already stored.
   */
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if no view has this id; the quoted field name
    // goes into that error message.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.tvMbIntro = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro, "field 'tvMbIntro'", TextView.class);
    target.tvMbNickBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_nick_bot, "field 'tvMbNickBot'", TextView.class);
    target.tvMbSexBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_sex_bot, "field 'tvMbSexBot'", TextView.class);
    target.tvMbLevelBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_level_bot, "field 'tvMbLevelBot'", TextView.class);
    target.tvMbAgeBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_age_bot, "field 'tvMbAgeBot'", TextView.class);
    target.tvMbAreaBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_bot, "field 'tvMbAreaBot'", TextView.class);
    target.tvMbIntroBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro_bot, "field 'tvMbIntroBot'", TextView.class);
    target.tvMbInterestBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_interest_bot, "field 'tvMbInterestBot'", TextView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.tvMbNickTitleBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_nick_title_bot, "field 'tvMbNickTitleBot'", TextView.class);
    target.tvMbSexTitleBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_sex_title_bot, "field 'tvMbSexTitleBot'", TextView.class);
    target.tvMbLevelTitleBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_level_title_bot, "field 'tvMbLevelTitleBot'", TextView.class);
    target.tvMbAgeTitleBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_age_title_bot, "field 'tvMbAgeTitleBot'", TextView.class);
    target.tvMbAreaTitleBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_title_bot, "field 'tvMbAreaTitleBot'", TextView.class);
    target.tvMbIntroTitleBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro_title_bot, "field 'tvMbIntroTitleBot'", TextView.class);
    target.tvMbInterestTitleBot = Utils.findRequiredViewAsType(source, R.id.tv_mb_interest_title_bot, "field 'tvMbInterestTitleBot'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    // These rows are looked up as LinearLayout, so the layout must use LinearLayout or a subclass
    // for each of these ids.
    target.llNoticeBtn = Utils.findRequiredViewAsType(source, R.id.ll_notice_btn, "field 'llNoticeBtn'", LinearLayout.class);
    target.llHelpBtn = Utils.findRequiredViewAsType(source, R.id.ll_help_btn, "field 'llHelpBtn'", LinearLayout.class);
    target.llPrivacyBtn = Utils.findRequiredViewAsType(source, R.id.ll_privacy_btn, "field 'llPrivacyBtn'", LinearLayout.class);
    target.llCsBtn = Utils.findRequiredViewAsType(source, R.id.ll_cs_btn, "field 'llCsBtn'", LinearLayout.class);
    target.llPushBtn = Utils.findRequiredViewAsType(source, R.id.ll_push_btn, "field 'llPushBtn'", LinearLayout.class);
    target.llSignOutBtn = Utils.findRequiredViewAsType(source, R.id.ll_sign_out_btn, "field 'llSignOutBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the fields can still be cleared after the stored
    // reference is nulled.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields is what makes a repeated unbind throw instead of doing the
    // work twice.
    this.target = null;

    // Nulling each field stops the fragment from keeping views it no longer shows. Until a new
    // binding is made, any code that reads these fields gets null.
    target.ivProfile = null;
    target.tvMbName = null;
    target.tvMbStar = null;
    target.tvMbAreaAge = null;
    target.tvMbIntro = null;
    target.tvMbNickBot = null;
    target.tvMbSexBot = null;
    target.tvMbLevelBot = null;
    target.tvMbAgeBot = null;
    target.tvMbAreaBot = null;
    target.tvMbIntroBot = null;
    target.tvMbInterestBot = null;
    target.ivCrown = null;
    target.tvMbNickTitleBot = null;
    target.tvMbSexTitleBot = null;
    target.tvMbLevelTitleBot = null;
    target.tvMbAgeTitleBot = null;
    target.tvMbAreaTitleBot = null;
    target.tvMbIntroTitleBot = null;
    target.tvMbInterestTitleBot = null;
    target.ivFav = null;
    target.llNoticeBtn = null;
    target.llHelpBtn = null;
    target.llPrivacyBtn = null;
    target.llCsBtn = null;
    target.llPushBtn = null;
    // This list must match the constructor one for one; a field bound there but missing here stays
    // set after unbind.
    target.llSignOutBtn = null;
  }
}
