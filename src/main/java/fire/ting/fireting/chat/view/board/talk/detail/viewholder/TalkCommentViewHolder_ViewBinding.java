/*
 * Connects a TalkCommentViewHolder's annotated fields to views found by id in the row and clears
 * them again on unbind. The constructor fails if a required view is missing or has the wrong type.
 * unbind may run once; a second call throws IllegalStateException.
 */
package fire.ting.fireting.chat.view.board.talk.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class TalkCommentViewHolder_ViewBinding implements Unbinder {
  private TalkCommentViewHolder target;

  public TalkCommentViewHolder_ViewBinding(TalkCommentViewHolder target, View source) {
    this.target = target;

    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMbImg = null;
    target.tvComment = null;
    target.tvCommentDate = null;
  }
}
