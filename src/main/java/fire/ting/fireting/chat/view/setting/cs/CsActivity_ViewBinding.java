/*
 * Sets and clears the four view fields of the inquiry screen. The one-argument constructor
 * searches the whole window from its decor view, so it can only run after setContentView. unbind
 * nulls the fields and throws if it is called a second time.
 */
package fire.ting.fireting.chat.view.setting.cs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class CsActivity_ViewBinding implements Unbinder {
  private CsActivity target;

  public CsActivity_ViewBinding(CsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is a required lookup, so a layout without one of these ids fails at bind time
   * instead of later.
   */
  public CsActivity_ViewBinding(CsActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etCsContent = Utils.findRequiredViewAsType(source, R.id.et_cs_content, "field 'etCsContent'", EditText.class);
    target.tvCsSend = Utils.findRequiredViewAsType(source, R.id.tv_cs_send, "field 'tvCsSend'", TextView.class);
    target.rvCs = Utils.findRequiredViewAsType(source, R.id.rv_cs, "field 'rvCs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etCsContent = null;
    target.tvCsSend = null;
    target.rvCs = null;
  }
}
