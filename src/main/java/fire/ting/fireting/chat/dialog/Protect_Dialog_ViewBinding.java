package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class Protect_Dialog_ViewBinding implements Unbinder {
  private Protect_Dialog target;

  public Protect_Dialog_ViewBinding(Protect_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Protect_Dialog_ViewBinding(Protect_Dialog target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_protect_count, "field 'tvCount'", TextView.class);
    target.rvProtect = Utils.findRequiredViewAsType(source, R.id.rv_protect, "field 'rvProtect'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_protect_save, "field 'tvSave'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_protect_clear, "field 'tvClear'", TextView.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    Protect_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.rvProtect = null;
    target.tvSave = null;
    target.tvClear = null;
    target.cancel_btn = null;
  }
}
