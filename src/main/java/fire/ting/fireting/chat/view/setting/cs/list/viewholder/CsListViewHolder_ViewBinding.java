/*
 * Assigns the six view fields of a CsListViewHolder from views found by id under a source view,
 * and clears them again on unbind. Each id is looked up as a required view of the stated type, so
 * a layout that lacks one of these ids, or holds a different view type there, fails inside the
 * constructor.
 */
package fire.ting.fireting.chat.view.setting.cs.list.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class CsListViewHolder_ViewBinding implements Unbinder {
  private CsListViewHolder target;

  public CsListViewHolder_ViewBinding(CsListViewHolder target, View source) {
    this.target = target;

    target.tvQus = Utils.findRequiredViewAsType(source, R.id.tv_qus, "field 'tvQus'", TextView.class);
    target.tvAns = Utils.findRequiredViewAsType(source, R.id.tv_ans, "field 'tvAns'", TextView.class);
    target.linAnswer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'linAnswer'", LinearLayout.class);
    target.tvAnsDate = Utils.findRequiredViewAsType(source, R.id.tv_ans_date, "field 'tvAnsDate'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", LinearLayout.class);
    target.noAnswer = Utils.findRequiredViewAsType(source, R.id.noAnswer, "field 'noAnswer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CsListViewHolder target = this.target;
    // unbind works once per instance. A second call throws, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQus = null;
    target.tvAns = null;
    target.linAnswer = null;
    target.tvAnsDate = null;
    target.answer = null;
    target.noAnswer = null;
  }
}
