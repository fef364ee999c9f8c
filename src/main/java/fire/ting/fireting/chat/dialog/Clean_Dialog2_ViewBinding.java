/*
 * Binds the eleven annotated view fields of Clean_Dialog2 to views found by id when
 * ButterKnife.bind runs, and clears them again on unbind. Each lookup is required, so a missing id
 * or a wrong view type makes construction throw.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class Clean_Dialog2_ViewBinding implements Unbinder {
  private Clean_Dialog2 target;

  /**
   * Searches the activity's decor view, so the layout must be set before this runs.
   */
  public Clean_Dialog2_ViewBinding(Clean_Dialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public Clean_Dialog2_ViewBinding(Clean_Dialog2 target, View source) {
    this.target = target;

    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.sms_send_btn = Utils.findRequiredViewAsType(source, R.id.sms_send_btn, "field 'sms_send_btn'", LinearLayout.class);
    target.tx_minute = Utils.findRequiredViewAsType(source, R.id.tx_minute, "field 'tx_minute'", TextView.class);
    target.tx_second = Utils.findRequiredViewAsType(source, R.id.tx_second, "field 'tx_second'", TextView.class);
    target.li_timeer_view = Utils.findRequiredViewAsType(source, R.id.li_timeer_view, "field 'li_timeer_view'", LinearLayout.class);
    target.sms_send_text = Utils.findRequiredViewAsType(source, R.id.sms_send_text, "field 'sms_send_text'", TextView.class);
    // The phone_tx field is filled from the et_phone id.
    target.phone_tx = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone_tx'", TextView.class);
    target.clean_man = Utils.findRequiredViewAsType(source, R.id.clean_man, "field 'clean_man'", LinearLayout.class);
    target.clean_woman = Utils.findRequiredViewAsType(source, R.id.clean_woman, "field 'clean_woman'", LinearLayout.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
  }

  /**
   * Usable once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    Clean_Dialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes any repeat call fail before any field is touched.
    this.target = null;

    target.confirm_btn = null;
    target.cancel_btn = null;
    target.sms_send_btn = null;
    target.tx_minute = null;
    target.tx_second = null;
    target.li_timeer_view = null;
    target.sms_send_text = null;
    target.phone_tx = null;
    target.clean_man = null;
    target.clean_woman = null;
    target.et_num = null;
  }
}
