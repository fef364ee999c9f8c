/*
 * Wires the ranking row's views into RankViewHolder's package-visible fields and clears them
 * again. The constructor looks up each id under the given root view and casts it to the field's
 * type. ButterKnife raises an error if a view is missing or has the wrong type. unbind nulls every
 * bound field and can run only once.
 */
package fire.ting.fireting.chat.view.rank.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class RankViewHolder_ViewBinding implements Unbinder {
  private RankViewHolder target;

  public RankViewHolder_ViewBinding(RankViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this view is absent.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.llChatStart = Utils.findRequiredViewAsType(source, R.id.ll_chat_start, "field 'llChatStart'", LinearLayout.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankViewHolder target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.ivMbImg = null;
    target.tvMbName = null;
    target.ivFav = null;
    target.tvMbStar = null;
    target.tvMbAreaAge = null;
    target.llChatStart = null;
    target.iv_clean = null;
  }
}
