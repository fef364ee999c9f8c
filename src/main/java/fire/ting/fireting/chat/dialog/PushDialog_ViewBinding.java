package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class PushDialog_ViewBinding implements Unbinder {
  private PushDialog target;

  public PushDialog_ViewBinding(PushDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushDialog_ViewBinding(PushDialog target, View source) {
    this.target = target;

    target.swPush = Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'swPush'", SwitchCompat.class);
    target.swSound = Utils.findRequiredViewAsType(source, R.id.sw_sound, "field 'swSound'", SwitchCompat.class);
    target.swVibrate = Utils.findRequiredViewAsType(source, R.id.sw_vibrate, "field 'swVibrate'", SwitchCompat.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PushDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swPush = null;
    target.swSound = null;
    target.swVibrate = null;
    target.tvConfirm = null;
    target.tvCancel = null;
  }
}
