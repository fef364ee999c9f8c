/*
 * Fills every @BindView field of PolicyDialog by looking up its view id in a source view, and
 * clears those fields again on unbind. The one-argument constructor uses the dialog window's decor
 * view as the source, so it finds the views only once the dialog's content has been set. Every
 * lookup is required: a missing id or a view of another type makes the constructor throw, and the
 * message names the field. unbind clears the stored target first, so it works once and any later
 * call throws.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class PolicyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private PolicyDialog target;

  public PolicyDialog_ViewBinding(PolicyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the lookups against an explicit root view; the one-argument form passes the decor
   * view here.
   */
  public PolicyDialog_ViewBinding(PolicyDialog target, View source) {
    this.target = target;

    // The string argument only labels the field in a failure message. The ids and classes must
    // match the inflated layout, or binding throws at runtime.
    target.tvCloseBtn = Utils.findRequiredViewAsType(source, R.id.tv_close_btn, "field 'tvCloseBtn'", TextView.class);
    target.tvConfirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    target.agree1 = Utils.findRequiredViewAsType(source, R.id.agree1, "field 'agree1'", RelativeLayout.class);
    target.agree2 = Utils.findRequiredViewAsType(source, R.id.agree2, "field 'agree2'", RelativeLayout.class);
    target.agree3 = Utils.findRequiredViewAsType(source, R.id.agree3, "field 'agree3'", RelativeLayout.class);
    target.agree4 = Utils.findRequiredViewAsType(source, R.id.agree4, "field 'agree4'", RelativeLayout.class);
    target.allAgree = Utils.findRequiredViewAsType(source, R.id.allAgree, "field 'allAgree'", RelativeLayout.class);
    target.agree1Check = Utils.findRequiredViewAsType(source, R.id.agree1Check, "field 'agree1Check'", CheckBox.class);
    target.agree2Check = Utils.findRequiredViewAsType(source, R.id.agree2Check, "field 'agree2Check'", CheckBox.class);
    target.agree3Check = Utils.findRequiredViewAsType(source, R.id.agree3Check, "field 'agree3Check'", CheckBox.class);
    target.agree4Check = Utils.findRequiredViewAsType(source, R.id.agree4Check, "field 'agree4Check'", CheckBox.class);
    target.allAgreeCheck = Utils.findRequiredViewAsType(source, R.id.allAgreeCheck, "field 'allAgreeCheck'", CheckBox.class);
    target.agree1Text = Utils.findRequiredViewAsType(source, R.id.agree1Text, "field 'agree1Text'", TextView.class);
    target.agree2Text = Utils.findRequiredViewAsType(source, R.id.agree2Text, "field 'agree2Text'", TextView.class);
    target.agree3Text = Utils.findRequiredViewAsType(source, R.id.agree3Text, "field 'agree3Text'", TextView.class);
    target.agree4Text = Utils.findRequiredViewAsType(source, R.id.agree4Text, "field 'agree4Text'", TextView.class);
    target.agree1Arrow = Utils.findRequiredViewAsType(source, R.id.agree1Arrow, "field 'agree1Arrow'", ImageView.class);
    target.agree2Arrow = Utils.findRequiredViewAsType(source, R.id.agree2Arrow, "field 'agree2Arrow'", ImageView.class);
    target.agree3Arrow = Utils.findRequiredViewAsType(source, R.id.agree3Arrow, "field 'agree3Arrow'", ImageView.class);
    target.agree4Arrow = Utils.findRequiredViewAsType(source, R.id.agree4Arrow, "field 'agree4Arrow'", ImageView.class);
    // useAgreeCheck is bound like the four clause boxes, and PolicyDialog places it at index 4 of
    // its checks array.
    target.useAgreeCheck = Utils.findRequiredViewAsType(source, R.id.useAgreeCheck, "field 'useAgreeCheck'", CheckBox.class);
    target.agree_view_btn = Utils.findRequiredViewAsType(source, R.id.agree_view_btn, "field 'agree_view_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyDialog target = this.target;
    // The first call clears target, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is released. Any PolicyDialog code that reads these fields afterwards,
    // such as its checkbox listeners, gets null.
    target.tvCloseBtn = null;
    target.tvConfirmBtn = null;
    target.tvPolicy = null;
    target.agree1 = null;
    target.agree2 = null;
    target.agree3 = null;
    target.agree4 = null;
    target.allAgree = null;
    target.agree1Check = null;
    target.agree2Check = null;
    target.agree3Check = null;
    target.agree4Check = null;
    target.allAgreeCheck = null;
    target.agree1Text = null;
    target.agree2Text = null;
    target.agree3Text = null;
    target.agree4Text = null;
    target.agree1Arrow = null;
    target.agree2Arrow = null;
    target.agree3Arrow = null;
    target.agree4Arrow = null;
    target.useAgreeCheck = null;
    target.agree_view_btn = null;
  }
}
