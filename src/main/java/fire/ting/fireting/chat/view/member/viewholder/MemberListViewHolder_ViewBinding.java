/*
 * Sets each bound field of MemberListViewHolder to the view with the matching id in the row, and
 * clears those fields again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws with the field's name when the id is absent or the view has a different type.
 */
package fire.ting.fireting.chat.view.member.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class MemberListViewHolder_ViewBinding implements Unbinder {
  private MemberListViewHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, so every field is set before the
   * holder uses any view.
   */
  public MemberListViewHolder_ViewBinding(MemberListViewHolder target, View source) {
    this.target = target;

    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.tvMbFavCnt = Utils.findRequiredViewAsType(source, R.id.tv_mb_fav_cnt, "field 'tvMbFavCnt'", TextView.class);
    target.tvMbAddrAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_addr_age, "field 'tvMbAddrAge'", TextView.class);
    target.tvMbIntro = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro, "field 'tvMbIntro'", TextView.class);
    target.tvMbInterest = Utils.findRequiredViewAsType(source, R.id.tv_mb_interest, "field 'tvMbInterest'", TextView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberListViewHolder target = this.target;
    // unbind works once; a second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivMbImg = null;
    target.tvMbName = null;
    target.tvMbFavCnt = null;
    target.tvMbAddrAge = null;
    target.tvMbIntro = null;
    target.tvMbInterest = null;
    target.ivCrown = null;
    target.ivFav = null;
    target.iv_clean = null;
    target.tvDate = null;
  }
}
