/*
 * Binds the start button of the ideal-type screen into IdealTypeFragment.btnStart and releases it
 * on unbind, where a second unbind throws.
 */
package fire.ting.fireting.chat.view.board.idealtype;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class IdealTypeFragment_ViewBinding implements Unbinder {
  private IdealTypeFragment target;

  public IdealTypeFragment_ViewBinding(IdealTypeFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks btn_ideal_start or that view is not a Button.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_ideal_start, "field 'btnStart'", Button.class);
  }

  @Override
  public void unbind() {
    IdealTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStart = null;
  }
}
