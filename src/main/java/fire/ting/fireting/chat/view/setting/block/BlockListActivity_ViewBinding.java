/*
 * Binds the close button and the block list view into a BlockListActivity and releases them on
 * unbind.
 */
package fire.ting.fireting.chat.view.setting.block;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class BlockListActivity_ViewBinding implements Unbinder {
  private BlockListActivity target;

  public BlockListActivity_ViewBinding(BlockListActivity target) {
    // With no explicit root, the search covers the activity window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BlockListActivity_ViewBinding(BlockListActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rv_block = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rv_block'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rv_block = null;
  }
}
