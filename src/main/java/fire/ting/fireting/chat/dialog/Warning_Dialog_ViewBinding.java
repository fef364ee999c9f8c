/*
 * Looks up Warning_Dialog's confirm button and message view by id and assigns them to its fields,
 * then nulls both on unbind. A missing or differently typed view throws during lookup, and a
 * second unbind throws IllegalStateException.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class Warning_Dialog_ViewBinding implements Unbinder {
  private Warning_Dialog target;

  public Warning_Dialog_ViewBinding(Warning_Dialog target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public Warning_Dialog_ViewBinding(Warning_Dialog target, View source) {
    this.target = target;

    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    target.warnning_msg = Utils.findRequiredViewAsType(source, R.id.warnning_msg, "field 'warnning_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    Warning_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm_btn = null;
    target.warnning_msg = null;
  }
}
