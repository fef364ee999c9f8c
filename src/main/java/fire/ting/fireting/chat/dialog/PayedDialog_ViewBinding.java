/*
 * Binds PayedDialog's confirm_btn to the TextView with id tx_confirm_btn and clears it on unbind.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class PayedDialog_ViewBinding implements Unbinder {
  private PayedDialog target;

  /**
   * Searches the window decor view, so setContentView must have run, as it does in PayedDialog's
   * onCreate.
   */
  public PayedDialog_ViewBinding(PayedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayedDialog_ViewBinding(PayedDialog target, View source) {
    this.target = target;

    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.tx_confirm_btn, "field 'confirm_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    PayedDialog target = this.target;
    // Repeat calls throw, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm_btn = null;
  }
}
