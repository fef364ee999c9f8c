/*
 * Binds MemberShipDialog's three TextView fields, tvMemberShip, tvCancel and infoText, to their
 * layout ids and nulls them again on unbind.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class MemberShipDialog_ViewBinding implements Unbinder {
  private MemberShipDialog target;

  /**
   * Finds views under the window decor view, which requires the dialog's content view to be set
   * before this runs.
   */
  public MemberShipDialog_ViewBinding(MemberShipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberShipDialog_ViewBinding(MemberShipDialog target, View source) {
    this.target = target;

    target.tvMemberShip = Utils.findRequiredViewAsType(source, R.id.tv_membership, "field 'tvMemberShip'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.infoText, "field 'infoText'", TextView.class);
  }

  /**
   * Single use: the first call drops the target, so any second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MemberShipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberShip = null;
    target.tvCancel = null;
    target.infoText = null;
  }
}
