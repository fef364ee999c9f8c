/*
 * Copies views from an inflated settings layout into the fields of a SettingFragment and later
 * releases them. The constructor looks up each view by resource id inside the given root view and
 * assigns it to the matching fragment field. unbind clears those same fields, so the fragment
 * holds no view references once its views are gone. The constructor must run before the fragment
 * touches any of these fields, and unbind can succeed only once per binding.
 */
package fire.ting.fireting.chat.view.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null here means unbind has already run.
   */
  private SettingFragment target;

  /**
   * Each lookup uses ButterKnife's required-view helper. It throws IllegalStateException naming
   * the quoted field when the id is absent from source or the view is not of the requested class.
   * A layout that lacks any of these 34 ids therefore fails here rather than with a later null
   * pointer.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.tvMbIntro = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro, "field 'tvMbIntro'", TextView.class);
    target.llNoticeBtn = Utils.findRequiredViewAsType(source, R.id.ll_notice_btn, "field 'llNoticeBtn'", LinearLayout.class);
    target.llBlockBtn = Utils.findRequiredViewAsType(source, R.id.ll_block_btn, "field 'llBlockBtn'", LinearLayout.class);
    target.llHelpBtn = Utils.findRequiredViewAsType(source, R.id.ll_help_btn, "field 'llHelpBtn'", LinearLayout.class);
    target.llCsBtn = Utils.findRequiredViewAsType(source, R.id.ll_cs_btn, "field 'llCsBtn'", LinearLayout.class);
    target.llPushBtn = Utils.findRequiredViewAsType(source, R.id.ll_push_btn, "field 'llPushBtn'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    // Several field names differ from their ids: layoutCall, layoutCall2 and layoutCall3 map to
    // ll_call, ll_call2 and ll_call3, and btnPayNot maps to btn_not_pay. Renaming a field or an id
    // means editing the pair on the matching line.
    target.layoutCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'layoutCall'", LinearLayout.class);
    target.layoutCall2 = Utils.findRequiredViewAsType(source, R.id.ll_call2, "field 'layoutCall2'", LinearLayout.class);
    target.layoutCall3 = Utils.findRequiredViewAsType(source, R.id.ll_call3, "field 'layoutCall3'", LinearLayout.class);
    target.btnPayNot = Utils.findRequiredViewAsType(source, R.id.btn_not_pay, "field 'btnPayNot'", Button.class);
    target.tvNotPay = Utils.findRequiredViewAsType(source, R.id.tv_not_pay, "field 'tvNotPay'", TextView.class);
    target.tvInfoEdit = Utils.findRequiredViewAsType(source, R.id.tv_info_edit, "field 'tvInfoEdit'", TextView.class);
    target.tvPhotoEdit = Utils.findRequiredViewAsType(source, R.id.tv_photo_edit, "field 'tvPhotoEdit'", TextView.class);
    target.tvMemberShip = Utils.findRequiredViewAsType(source, R.id.tv_membership, "field 'tvMemberShip'", TextView.class);
    target.tvCharacter = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'tvCharacter'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTendency = Utils.findRequiredViewAsType(source, R.id.tv_tendency, "field 'tvTendency'", TextView.class);
    target.tvFashion = Utils.findRequiredViewAsType(source, R.id.tv_fashion, "field 'tvFashion'", TextView.class);
    // scrollLayout is bound from ll_frag_setting_layout and viewFlipper from vf_profile. The class
    // argument must match the view type declared in the layout, or the lookup throws.
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_frag_setting_layout, "field 'scrollLayout'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_profile, "field 'viewFlipper'", ViewFlipper.class);
    target.dot01Img = Utils.findRequiredViewAsType(source, R.id.iv_dot01, "field 'dot01Img'", ImageView.class);
    target.dot02Img = Utils.findRequiredViewAsType(source, R.id.iv_dot02, "field 'dot02Img'", ImageView.class);
    target.beforeText = Utils.findRequiredViewAsType(source, R.id.tv_setting_before, "field 'beforeText'", TextView.class);
    target.afterText = Utils.findRequiredViewAsType(source, R.id.tv_setting_after, "field 'afterText'", TextView.class);
    target.serviceCenterLayout = Utils.findRequiredViewAsType(source, R.id.ll_service_center, "field 'serviceCenterLayout'", LinearLayout.class);
    target.tv_protect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'tv_protect'", TextView.class);
    target.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second call finds target already null and throws, so the same binding must not be unbound
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field assigned in the constructor back to null, the same 34 fields in the same
    // order, so the fragment keeps no references to views of a destroyed layout. A field added to
    // the constructor must also be added here.
    target.ivProfile = null;
    target.tvMbName = null;
    target.ivFav = null;
    target.tvMbStar = null;
    target.tvMbAreaAge = null;
    target.tvMbIntro = null;
    target.llNoticeBtn = null;
    target.llBlockBtn = null;
    target.llHelpBtn = null;
    target.llCsBtn = null;
    target.llPushBtn = null;
    target.banner = null;
    target.layoutCall = null;
    target.layoutCall2 = null;
    target.layoutCall3 = null;
    target.btnPayNot = null;
    target.tvNotPay = null;
    target.tvInfoEdit = null;
    target.tvPhotoEdit = null;
    target.tvMemberShip = null;
    target.tvCharacter = null;
    target.tvJob = null;
    target.tvTendency = null;
    target.tvFashion = null;
    target.scrollLayout = null;
    target.viewFlipper = null;
    target.dot01Img = null;
    target.dot02Img = null;
    target.beforeText = null;
    target.afterText = null;
    target.serviceCenterLayout = null;
    target.tv_protect = null;
    target.tv_clean = null;
    target.iv_clean = null;
  }
}
