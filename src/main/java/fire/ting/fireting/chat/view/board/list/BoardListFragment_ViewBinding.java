/*
 * Fills the nine view fields of BoardListFragment from its inflated layout and clears them on
 * unbind. The fragment's code dereferences these fields, so it relies on binding having run first.
 */
package fire.ting.fireting.chat.view.board.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class BoardListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared.
   */
  private BoardListFragment target;

  /**
   * A missing id or wrong view type throws with the quoted field name, so the bound layout must
   * hold all nine ids with matching types.
   */
  public BoardListFragment_ViewBinding(BoardListFragment target, View source) {
    this.target = target;

    target.flBoard = Utils.findRequiredViewAsType(source, R.id.fl_board, "field 'flBoard'", FrameLayout.class);
    target.photoText = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'photoText'", TextView.class);
    target.talkText = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'talkText'", TextView.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'rankText'", TextView.class);
    target.writeImg2 = Utils.findRequiredViewAsType(source, R.id.iv_write2, "field 'writeImg2'", ImageView.class);
    target.btnFloating = Utils.findRequiredViewAsType(source, R.id.iv_floating_btn, "field 'btnFloating'", ImageView.class);
    target.writeFrame = Utils.findRequiredViewAsType(source, R.id.writeFrame, "field 'writeFrame'", LinearLayout.class);
    target.no_waiting = Utils.findRequiredViewAsType(source, R.id.no_waiting, "field 'no_waiting'", TextView.class);
    target.waiting = Utils.findRequiredViewAsType(source, R.id.waiting, "field 'waiting'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking and nulling target first makes a repeated unbind throw rather than clear twice.
    BoardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views so they are not reachable through the fragment after its view is
    // destroyed.
    target.flBoard = null;
    target.photoText = null;
    target.talkText = null;
    target.rankText = null;
    target.writeImg2 = null;
    target.btnFloating = null;
    target.writeFrame = null;
    target.no_waiting = null;
    target.waiting = null;
  }
}
