/*
 * Finds the three text views of a notice row by id in the given row view, assigns them to the
 * holder, and nulls them again on unbind.
 */
package fire.ting.fireting.chat.view.setting.notice.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class NoticeViewHolder_ViewBinding implements Unbinder {
  private NoticeViewHolder target;

  @UiThread
  public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, with the field name in the error.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'numTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'contentTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.contentTv = null;
    target.dateTv = null;
  }
}
