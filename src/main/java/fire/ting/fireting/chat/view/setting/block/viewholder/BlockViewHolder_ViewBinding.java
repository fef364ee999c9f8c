/*
 * Connects the three fields of a block-list row holder to their views and releases them. The
 * constructor finds each required id in the row view and casts it. unbind clears the same fields
 * once; a second call throws because the target is already gone.
 */
package fire.ting.fireting.chat.view.setting.block.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class BlockViewHolder_ViewBinding implements Unbinder {
  private BlockViewHolder target;

  /**
   * source is the holder's row view; if any of the three ids is missing from it, construction
   * stops.
   */
  public BlockViewHolder_ViewBinding(BlockViewHolder target, View source) {
    this.target = target;

    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the holder first means an unbind that fails midway still cannot be repeated.
    this.target = null;

    target.ivMbImg = null;
    target.tvMbName = null;
    target.tvMbAreaAge = null;
  }
}
