/*
 * Connects JoinMember01Activity's view fields to the views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root and assigns each field by id, cast to the field's type. unbind nulls
 * those same fields and may be called only once per binding.
 */
package fire.ting.fireting.chat.view.join;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class JoinMember01Activity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity, and set to null once unbind runs.
   */
  private JoinMember01Activity target;

  public JoinMember01Activity_ViewBinding(JoinMember01Activity target) {
    // Searches the decor view, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public JoinMember01Activity_ViewBinding(JoinMember01Activity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. A layout that drops or retypes any of these ids therefore stops the activity
    // at bind time. The text naming the field appears only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSexMan = Utils.findRequiredViewAsType(source, R.id.ll_sex_m, "field 'llSexMan'", LinearLayout.class);
    target.ivSexMan = Utils.findRequiredViewAsType(source, R.id.iv_sex_m, "field 'ivSexMan'", ImageView.class);
    target.tvSexMan = Utils.findRequiredViewAsType(source, R.id.tv_sex_m, "field 'tvSexMan'", TextView.class);
    target.llSexWoman = Utils.findRequiredViewAsType(source, R.id.ll_sex_w, "field 'llSexWoman'", LinearLayout.class);
    target.ivSexWoman = Utils.findRequiredViewAsType(source, R.id.iv_sex_w, "field 'ivSexWoman'", ImageView.class);
    target.tvSexWoman = Utils.findRequiredViewAsType(source, R.id.tv_sex_w, "field 'tvSexWoman'", TextView.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.cbAgree2 = Utils.findRequiredViewAsType(source, R.id.cb_agree2, "field 'cbAgree2'", CheckBox.class);
    target.ageLayout = Utils.findRequiredViewAsType(source, R.id.rl_join_age, "field 'ageLayout'", RelativeLayout.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.rl_join_area, "field 'areaLayout'", RelativeLayout.class);
    target.characterLayout = Utils.findRequiredViewAsType(source, R.id.rl_join_character, "field 'characterLayout'", RelativeLayout.class);
    target.jobLayout = Utils.findRequiredViewAsType(source, R.id.rl_join_job, "field 'jobLayout'", RelativeLayout.class);
    target.tendencyLayout = Utils.findRequiredViewAsType(source, R.id.rl_join_tendency, "field 'tendencyLayout'", RelativeLayout.class);
    target.fashionLayout = Utils.findRequiredViewAsType(source, R.id.rl_join_fashion, "field 'fashionLayout'", RelativeLayout.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.tv_join_age, "field 'ageText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.tv_join_area, "field 'areaText'", TextView.class);
    target.characterText = Utils.findRequiredViewAsType(source, R.id.tv_join_character, "field 'characterText'", TextView.class);
    target.jobText = Utils.findRequiredViewAsType(source, R.id.tv_join_job, "field 'jobText'", TextView.class);
    target.tendencyText = Utils.findRequiredViewAsType(source, R.id.tv_join_tendency, "field 'tendencyText'", TextView.class);
    target.fashionText = Utils.findRequiredViewAsType(source, R.id.tv_join_fashion, "field 'fashionText'", TextView.class);
    target.characterArrowImg = Utils.findRequiredViewAsType(source, R.id.iv_join_character_arrow, "field 'characterArrowImg'", ImageView.class);
    target.jobArrowImg = Utils.findRequiredViewAsType(source, R.id.iv_join_job_arrow, "field 'jobArrowImg'", ImageView.class);
    target.tendencyArrowImg = Utils.findRequiredViewAsType(source, R.id.iv_join_tendency_arrow, "field 'tendencyArrowImg'", ImageView.class);
    target.fashionArrowImg = Utils.findRequiredViewAsType(source, R.id.iv_join_fashion_arrow, "field 'fashionArrowImg'", ImageView.class);
    target.joinBtn = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'joinBtn'", Button.class);
  }

  @Override
  public void unbind() {
    JoinMember01Activity target = this.target;
    // Clearing target before the fields makes a second call throw instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so the activity must not touch these
    // views after unbind.
    target.tvTitle = null;
    target.llSexMan = null;
    target.ivSexMan = null;
    target.tvSexMan = null;
    target.llSexWoman = null;
    target.ivSexWoman = null;
    target.tvSexWoman = null;
    target.etNick = null;
    target.etIntro = null;
    target.cbAgree = null;
    target.cbAgree2 = null;
    target.ageLayout = null;
    target.areaLayout = null;
    target.characterLayout = null;
    target.jobLayout = null;
    target.tendencyLayout = null;
    target.fashionLayout = null;
    target.ageText = null;
    target.areaText = null;
    target.characterText = null;
    target.jobText = null;
    target.tendencyText = null;
    target.fashionText = null;
    target.characterArrowImg = null;
    target.jobArrowImg = null;
    target.tendencyArrowImg = null;
    target.fashionArrowImg = null;
    target.joinBtn = null;
  }
}
