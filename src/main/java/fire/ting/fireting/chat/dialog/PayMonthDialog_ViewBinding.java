/*
 * Binds PayMonthDialog's confirm and cancel TextViews and nulls them on unbind.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class PayMonthDialog_ViewBinding implements Unbinder {
  private PayMonthDialog target;

  /**
   * Searches the window decor view, so the content view must be set first.
   */
  public PayMonthDialog_ViewBinding(PayMonthDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMonthDialog_ViewBinding(PayMonthDialog target, View source) {
    this.target = target;

    // Field names differ from ids here: confirm comes from tv_membership and cancel from
    // tv_cancel.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.tv_membership, "field 'confirm'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PayMonthDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.cancel = null;
  }
}
