/*
 * ButterKnife binding for JoinMember02Activity. The constructor finds each required view by id and
 * assigns it to the matching activity field, and unbind clears those fields again. The target
 * reference is dropped first, so each instance can be unbound only once.
 */
package fire.ting.fireting.chat.view.join;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class JoinMember02Activity_ViewBinding implements Unbinder {
  private JoinMember02Activity target;

  public JoinMember02Activity_ViewBinding(JoinMember02Activity target) {
    // With no view given, lookups start from the window's decor view, so setContentView must have
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public JoinMember02Activity_ViewBinding(JoinMember02Activity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type, so the layout and the field types must stay in sync.
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.cbAgree2 = Utils.findRequiredViewAsType(source, R.id.cb_agree2, "field 'cbAgree2'", CheckBox.class);
    target.photo1 = Utils.findRequiredViewAsType(source, R.id.civ_join_photo_1, "field 'photo1'", CircleImageView.class);
    target.photo2 = Utils.findRequiredViewAsType(source, R.id.civ_join_photo_2, "field 'photo2'", CircleImageView.class);
    target.photo3 = Utils.findRequiredViewAsType(source, R.id.civ_join_photo_3, "field 'photo3'", CircleImageView.class);
    target.tvPhoto1 = Utils.findRequiredViewAsType(source, R.id.tv_photo_1, "field 'tvPhoto1'", TextView.class);
    target.tvPhoto2 = Utils.findRequiredViewAsType(source, R.id.tv_photo_2, "field 'tvPhoto2'", TextView.class);
    target.tvPhoto3 = Utils.findRequiredViewAsType(source, R.id.tv_photo_3, "field 'tvPhoto3'", TextView.class);
    target.tvDelete1 = Utils.findRequiredViewAsType(source, R.id.tv_delete_1, "field 'tvDelete1'", TextView.class);
    target.tvDelete2 = Utils.findRequiredViewAsType(source, R.id.tv_delete_2, "field 'tvDelete2'", TextView.class);
    target.tvDelete3 = Utils.findRequiredViewAsType(source, R.id.tv_delete_3, "field 'tvDelete3'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", Button.class);
  }

  @Override
  public void unbind() {
    JoinMember02Activity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views. The activity must not use
    // these fields after unbind.
    target.etIntro = null;
    target.cbAgree = null;
    target.cbAgree2 = null;
    target.photo1 = null;
    target.photo2 = null;
    target.photo3 = null;
    target.tvPhoto1 = null;
    target.tvPhoto2 = null;
    target.tvPhoto3 = null;
    target.tvDelete1 = null;
    target.tvDelete2 = null;
    target.tvDelete3 = null;
    target.btnBack = null;
    target.btnJoin = null;
  }
}
