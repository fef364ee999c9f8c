/*
 * Looks up the five ReportDialog views by id and assigns them to its package-visible fields, then
 * nulls them on unbind. The required lookups throw if a view is missing or has a different type.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  public ReportDialog_ViewBinding(ReportDialog target) {
    // The decor view holds the content set by setContentView, so this must run after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    target.linReportEtc = Utils.findRequiredViewAsType(source, R.id.lin_report_etc, "field 'linReportEtc'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'commentEt'", EditText.class);
    target.spReport = Utils.findRequiredViewAsType(source, R.id.sp_report, "field 'spReport'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    ReportDialog target = this.target;
    // Unbinding works once: a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linReportEtc = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.commentEt = null;
    target.spReport = null;
  }
}
