/*
 * Binds PayNotDialog's content, detail and close TextViews by their tv_pay_not ids and nulls them
 * on unbind.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class PayNotDialog_ViewBinding implements Unbinder {
  private PayNotDialog target;

  /**
   * Uses the dialog's decor view, so binding works only after setContentView, which PayNotDialog
   * calls in onCreate.
   */
  public PayNotDialog_ViewBinding(PayNotDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayNotDialog_ViewBinding(PayNotDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_not_content, "field 'tvContent'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_pay_not_detail, "field 'tvDetail'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_pay_not_close, "field 'tvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    PayNotDialog target = this.target;
    // After the first unbind, target is null, so calling again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDetail = null;
    target.tvClose = null;
  }
}
