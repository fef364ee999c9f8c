/*
 * Wires MainActivity's eleven @BindView fields to views found by id, and nulls them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so
 * setContentView must already have run. Each lookup throws when the id is missing or the view has
 * another type, and the error message names the field.
 */
package fire.ting.fireting.chat.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the search root, which covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.ivMenuMatching = Utils.findRequiredViewAsType(source, R.id.iv_menu_matching, "field 'ivMenuMatching'", ImageView.class);
    target.ivMenuMember = Utils.findRequiredViewAsType(source, R.id.iv_menu_member, "field 'ivMenuMember'", ImageView.class);
    target.ivMenuCommunity = Utils.findRequiredViewAsType(source, R.id.iv_menu_community, "field 'ivMenuCommunity'", ImageView.class);
    target.ivMenuPlay = Utils.findRequiredViewAsType(source, R.id.iv_menu_play, "field 'ivMenuPlay'", ImageView.class);
    target.ivMenuMyInfo = Utils.findRequiredViewAsType(source, R.id.iv_menu_my_info, "field 'ivMenuMyInfo'", ImageView.class);
    target.flMenuChat = Utils.findRequiredViewAsType(source, R.id.fl_menu_chat, "field 'flMenuChat'", FrameLayout.class);
    target.ivMenuChat = Utils.findRequiredViewAsType(source, R.id.iv_menu_chat, "field 'ivMenuChat'", ImageView.class);
    target.tvNewMsg = Utils.findRequiredViewAsType(source, R.id.tv_new_msg, "field 'tvNewMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", LinearLayout.class);
    target.frameMainContent = Utils.findRequiredViewAsType(source, R.id.frame_main_content, "field 'frameMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity afterwards.
    this.target = null;

    target.ivMenuMatching = null;
    target.ivMenuMember = null;
    target.ivMenuCommunity = null;
    target.ivMenuPlay = null;
    target.ivMenuMyInfo = null;
    target.flMenuChat = null;
    target.ivMenuChat = null;
    target.tvNewMsg = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.frameMainContent = null;
  }
}
