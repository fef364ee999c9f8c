/*
 * Copies fifteen views of the chat room screen into ChatActivity's fields and nulls them all on
 * unbind. Each is a required lookup that throws IllegalStateException naming the field when the id
 * is missing or the view is of another class.
 */
package fire.ting.fireting.chat.view.chat.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

/**
 * Binds the ChatActivity fields to activity_chat views; ButterKnife.bind(this) in onCreate runs
 * it after setContentView.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * The root searched is the window's decor view, which holds the content view set on the
   * activity.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root holding these ids works here, such as an inflated view passed in directly.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // The lookups run in this order, so if one throws, the fields before it are already set and
    // the ones after it are not.
    target.ivChatPlus = Utils.findRequiredViewAsType(source, R.id.iv_chat_plus, "field 'ivChatPlus'", ImageView.class);
    target.etChatMessage = Utils.findRequiredViewAsType(source, R.id.et_chat_message, "field 'etChatMessage'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llExit = Utils.findRequiredViewAsType(source, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    // llImgDetail and ivImgDetail are separate lookups, so each id must be present in the layout
    // even when that part of the screen is hidden.
    target.llImgDetail = Utils.findRequiredViewAsType(source, R.id.ll_img_detail, "field 'llImgDetail'", LinearLayout.class);
    target.ivImgDetail = Utils.findRequiredViewAsType(source, R.id.iv_img_detail, "field 'ivImgDetail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Holding the activity in a local lets the fields be nulled after target is cleared; a second
    // call sees null and throws IllegalStateException.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChatPlus = null;
    target.etChatMessage = null;
    target.btnSend = null;
    target.ivMenu = null;
    target.ivBack = null;
    target.llProfile = null;
    target.llTop = null;
    target.llLike = null;
    target.llExit = null;
    target.llImgDetail = null;
    target.ivImgDetail = null;
    target.tvTitle = null;
    target.iv_clean = null;
    target.tvMbAreaAge = null;
    target.rvChat = null;
  }
}
