/*
 * Finds each view the report dialog declares and assigns it to the dialog's matching field. If the
 * layout lacks one, it throws with the field name. The one-argument constructor searches the
 * dialog window's decor view, so the content view must already be set. unbind clears the fields
 * again.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class BoardReportDialog_ViewBinding implements Unbinder {
  private BoardReportDialog target;

  public BoardReportDialog_ViewBinding(BoardReportDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoardReportDialog_ViewBinding(BoardReportDialog target, View source) {
    this.target = target;

    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.report_btn = Utils.findRequiredViewAsType(source, R.id.report_btn, "field 'report_btn'", LinearLayout.class);
    target.report_btn_text = Utils.findRequiredViewAsType(source, R.id.report_btn_text, "field 'report_btn_text'", TextView.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoardReportDialog target = this.target;
    // A second unbind throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so any later use of them fails at once.
    target.title_text = null;
    target.content_text = null;
    target.report_btn = null;
    target.report_btn_text = null;
    target.cancel_btn = null;
  }
}
