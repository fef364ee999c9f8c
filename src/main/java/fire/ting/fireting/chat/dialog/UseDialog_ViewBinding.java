/*
 * Looks up UseDialog's text view and confirm button by id, assigns them to its fields and nulls
 * both on unbind. A second unbind throws IllegalStateException, and a lookup throws if a view is
 * missing or has a different type.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class UseDialog_ViewBinding implements Unbinder {
  private UseDialog target;

  public UseDialog_ViewBinding(UseDialog target) {
    // Searches the decor view, so content must already be set, as in onCreate after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UseDialog_ViewBinding(UseDialog target, View source) {
    this.target = target;

    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    UseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_use = null;
    target.confirm_btn = null;
  }
}
