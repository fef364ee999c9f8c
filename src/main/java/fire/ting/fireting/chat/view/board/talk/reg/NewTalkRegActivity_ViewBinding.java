/*
 * Fills NewTalkRegActivity's back icon, save button and text box from its layout and empties them
 * on unbind; each id is required, so a missing one throws IllegalStateException naming the field.
 */
package fire.ting.fireting.chat.view.board.talk.reg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class NewTalkRegActivity_ViewBinding implements Unbinder {
  private NewTalkRegActivity target;

  /**
   * Uses the window's decor view as the root, so it only works after setContentView.
   */
  @UiThread
  public NewTalkRegActivity_ViewBinding(NewTalkRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTalkRegActivity_ViewBinding(NewTalkRegActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.etTalkContent = Utils.findRequiredViewAsType(source, R.id.et_talk_content, "field 'etTalkContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    NewTalkRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnSave = null;
    target.etTalkContent = null;
  }
}
