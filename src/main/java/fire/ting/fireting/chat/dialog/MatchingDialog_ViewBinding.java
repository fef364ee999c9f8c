/*
 * Binds MatchingDialog's tvEnter field to the TextView with id tv_matching_enter and clears it on
 * unbind.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class MatchingDialog_ViewBinding implements Unbinder {
  private MatchingDialog target;

  /**
   * Searches under the dialog's window decor view, so the content view must be set first.
   */
  public MatchingDialog_ViewBinding(MatchingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchingDialog_ViewBinding(MatchingDialog target, View source) {
    this.target = target;

    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_matching_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchingDialog target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnter = null;
  }
}
