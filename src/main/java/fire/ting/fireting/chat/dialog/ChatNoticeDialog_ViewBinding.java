/*
 * Binds the notice dialog's checkbox and confirm button to its fields, throwing with the field
 * name if either view is missing. unbind clears them.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ChatNoticeDialog_ViewBinding implements Unbinder {
  private ChatNoticeDialog target;

  public ChatNoticeDialog_ViewBinding(ChatNoticeDialog target) {
    // Searches the window's decor view, so this works only after the content view is set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChatNoticeDialog_ViewBinding(ChatNoticeDialog target, View source) {
    this.target = target;

    target.cbChatNotice = Utils.findRequiredViewAsType(source, R.id.cb_chat_notice, "field 'cbChatNotice'", AppCompatCheckBox.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatNoticeDialog target = this.target;
    // Unbinding twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChatNotice = null;
    target.tvConfirm = null;
  }
}
