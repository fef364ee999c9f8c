/*
 * Fills the four TextView fields of an EditMember_Dialog from its layout and clears them on
 * unbind. ButterKnife.bind in the dialog's constructor leads here.
 */
package fire.ting.fireting.chat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class EditMember_Dialog_ViewBinding implements Unbinder {
  private EditMember_Dialog target;

  /**
   * Looks up views under the dialog window's decor view, which needs the content view to be set
   * first. EditMember_Dialog does that just before binding.
   */
  public EditMember_Dialog_ViewBinding(EditMember_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMember_Dialog_ViewBinding(EditMember_Dialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", TextView.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'positive'", TextView.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negative'", TextView.class);
  }

  /**
   * Single use: the first call clears the target and nulls the fields, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    EditMember_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.contents = null;
    target.positive = null;
    target.negative = null;
  }
}
