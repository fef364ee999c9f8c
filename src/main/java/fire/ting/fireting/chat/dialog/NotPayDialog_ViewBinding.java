/*
 * Binds NotPayDialog's tvConfirm field to the TextView with id tv_confirm and sets it back to null
 * on unbind.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class NotPayDialog_ViewBinding implements Unbinder {
  private NotPayDialog target;

  /**
   * The decor view is the search root, so the content view must already be in place.
   */
  public NotPayDialog_ViewBinding(NotPayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotPayDialog_ViewBinding(NotPayDialog target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    NotPayDialog target = this.target;
    // Repeat calls throw, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
  }
}
