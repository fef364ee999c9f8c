/*
 * Binds the profile edit screen's views into fields of ProfileEditActivity, then clears them
 * again. A constructor looks up each view by resource id under a root view and stores it, cast to
 * its expected type, in the activity. unbind sets those same fields back to null, so the activity
 * no longer holds the views. The one-argument constructor uses the window's decor view as that
 * root, so the activity's layout must already be set when it runs. Each binding can be cleared
 * only once.
 */
package fire.ting.fireting.chat.view.chat.profile.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.view.chat.profile.edit.ui.ProfileEditPhotoView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null here means the bindings
   * were already cleared.
   */
  private ProfileEditActivity target;

  /**
   * Searches the whole window, so every bound id must be present in the activity's content at this
   * point.
   */
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or its view has the wrong type, and the
   * quoted field name appears in that error message. Lookups run in the order written, so a
   * failure partway leaves the earlier fields already assigned.
   */
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.swSound = Utils.findRequiredViewAsType(source, R.id.sw_sound, "field 'swSound'", SwitchCompat.class);
    target.swVibrate = Utils.findRequiredViewAsType(source, R.id.sw_vibrate, "field 'swVibrate'", SwitchCompat.class);
    target.swChatAlarm = Utils.findRequiredViewAsType(source, R.id.sw_chat_alarm, "field 'swChatAlarm'", SwitchCompat.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    // The three photo slots use the custom ProfileEditPhotoView class, so the layout must declare
    // that class for these ids.
    target.pv1 = Utils.findRequiredViewAsType(source, R.id.pv_1, "field 'pv1'", ProfileEditPhotoView.class);
    target.pv2 = Utils.findRequiredViewAsType(source, R.id.pv_2, "field 'pv2'", ProfileEditPhotoView.class);
    target.pv3 = Utils.findRequiredViewAsType(source, R.id.pv_3, "field 'pv3'", ProfileEditPhotoView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_area, "field 'areaLayout'", RelativeLayout.class);
    target.ageLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_age, "field 'ageLayout'", RelativeLayout.class);
    target.characterLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_character, "field 'characterLayout'", RelativeLayout.class);
    target.jobLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_job, "field 'jobLayout'", RelativeLayout.class);
    target.styleLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_style, "field 'styleLayout'", RelativeLayout.class);
    target.fashionLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_fashion, "field 'fashionLayout'", RelativeLayout.class);
    // Unlike the TextView fields that follow, nickText is bound as an EditText.
    target.nickText = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'nickText'", EditText.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.tv_edit_age, "field 'ageText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'areaText'", TextView.class);
    target.characterText = Utils.findRequiredViewAsType(source, R.id.tv_edit_character, "field 'characterText'", TextView.class);
    target.jobText = Utils.findRequiredViewAsType(source, R.id.tv_edit_job, "field 'jobText'", TextView.class);
    target.styleText = Utils.findRequiredViewAsType(source, R.id.tv_edit_style, "field 'styleText'", TextView.class);
    target.fashionText = Utils.findRequiredViewAsType(source, R.id.tv_edit_fashion, "field 'fashionText'", TextView.class);
    target.uploadText = Utils.findRequiredViewAsType(source, R.id.tv_profile_edit_upload, "field 'uploadText'", TextView.class);
    target.closeText = Utils.findRequiredViewAsType(source, R.id.tv_profile_edit_close, "field 'closeText'", TextView.class);
    target.introLength = Utils.findRequiredViewAsType(source, R.id.intro_length, "field 'introLength'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity reachable.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so activity code must not use these
    // views after unbind.
    target.ivBack = null;
    target.swSound = null;
    target.swVibrate = null;
    target.swChatAlarm = null;
    target.etIntro = null;
    target.pv1 = null;
    target.pv2 = null;
    target.pv3 = null;
    target.tvDelete = null;
    target.areaLayout = null;
    target.ageLayout = null;
    target.characterLayout = null;
    target.jobLayout = null;
    target.styleLayout = null;
    target.fashionLayout = null;
    target.nickText = null;
    target.ageText = null;
    target.areaText = null;
    target.characterText = null;
    target.jobText = null;
    target.styleText = null;
    target.fashionText = null;
    target.uploadText = null;
    target.closeText = null;
    target.introLength = null;
  }
}
