/*
 * Connects a Clean_Dialog's view fields to the views of its layout and later disconnects them. The
 * constructor looks up eleven views by resource id and writes each one straight into the target's
 * fields. unbind sets the same fields back to null. A binding is single-use: after unbind it keeps
 * no target, and a second unbind throws.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class Clean_Dialog_ViewBinding implements Unbinder {
  private Clean_Dialog target;

  /**
   * Searches under the target's window decor view, so the dialog's content view must already be
   * set before this runs, or the required lookups fail.
   */
  public Clean_Dialog_ViewBinding(Clean_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Clean_Dialog_ViewBinding(Clean_Dialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes it throw
    // IllegalStateException naming the field.
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.sms_send_btn = Utils.findRequiredViewAsType(source, R.id.sms_send_btn, "field 'sms_send_btn'", LinearLayout.class);
    target.tx_minute = Utils.findRequiredViewAsType(source, R.id.tx_minute, "field 'tx_minute'", TextView.class);
    target.tx_second = Utils.findRequiredViewAsType(source, R.id.tx_second, "field 'tx_second'", TextView.class);
    target.li_timeer_view = Utils.findRequiredViewAsType(source, R.id.li_timeer_view, "field 'li_timeer_view'", LinearLayout.class);
    target.sms_send_text = Utils.findRequiredViewAsType(source, R.id.sms_send_text, "field 'sms_send_text'", TextView.class);
    // The field phone_tx is filled from the id et_phone and typed as TextView, so the field name
    // and the id differ here.
    target.phone_tx = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone_tx'", TextView.class);
    target.clean_man = Utils.findRequiredViewAsType(source, R.id.clean_man, "field 'clean_man'", LinearLayout.class);
    target.clean_woman = Utils.findRequiredViewAsType(source, R.id.clean_woman, "field 'clean_woman'", LinearLayout.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
  }

  @Override
  public void unbind() {
    Clean_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call sees null and throws.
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
