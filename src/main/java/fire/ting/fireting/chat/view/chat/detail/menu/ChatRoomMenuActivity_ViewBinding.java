/*
 * Copies the five menu rows of ChatRoomMenuActivity from its layout into its fields, and nulls
 * them again on unbind.
 */
package fire.ting.fireting.chat.view.chat.detail.menu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

/**
 * Binds the menu's rows; all are required ids in activity_chat_room_menu.
 */
public class ChatRoomMenuActivity_ViewBinding implements Unbinder {
  private ChatRoomMenuActivity target;

  /**
   * The decor view only contains the rows after setContentView, so this must run after it, as
   * ButterKnife.bind(this) in onCreate does.
   */
  public ChatRoomMenuActivity_ViewBinding(ChatRoomMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomMenuActivity_ViewBinding(ChatRoomMenuActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a LinearLayout, throws IllegalStateException with the
    // quoted field name in its text.
    target.llMenuVoice = Utils.findRequiredViewAsType(source, R.id.ll_menu_voice, "field 'llMenuVoice'", LinearLayout.class);
    target.llMenuBlock = Utils.findRequiredViewAsType(source, R.id.ll_menu_block, "field 'llMenuBlock'", LinearLayout.class);
    target.llMenuReport = Utils.findRequiredViewAsType(source, R.id.ll_menu_report, "field 'llMenuReport'", LinearLayout.class);
    target.llMenuExit = Utils.findRequiredViewAsType(source, R.id.ll_menu_exit, "field 'llMenuExit'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so calling unbind twice throws on the second call.
    ChatRoomMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenuVoice = null;
    target.llMenuBlock = null;
    target.llMenuReport = null;
    target.llMenuExit = null;
    target.llCancel = null;
  }
}
