/*
 * Looks up the thirteen views of the ideal-type stage screen in an inflated layout, stores them in
 * the fields of an IdealTypeFragmentStage, and clears them again on unbind. The views form two
 * parallel candidate sets, 01 and 02, each with a photo, select button, name, like, area/age and
 * content view, plus one stage image.
 */
package fire.ting.fireting.chat.view.board.idealtype;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class IdealTypeFragmentStage_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private IdealTypeFragmentStage target;

  /**
   * Each lookup throws an exception carrying the quoted field description if the id is absent from
   * source or the view has another type, so the layout must contain every one of these ids with
   * matching types.
   */
  public IdealTypeFragmentStage_ViewBinding(IdealTypeFragmentStage target, View source) {
    this.target = target;

    target.photo01Img = Utils.findRequiredViewAsType(source, R.id.iv_photo01, "field 'photo01Img'", CircleImageView.class);
    target.select01Btn = Utils.findRequiredViewAsType(source, R.id.btn_select01, "field 'select01Btn'", Button.class);
    target.name01Text = Utils.findRequiredViewAsType(source, R.id.tv_name01, "field 'name01Text'", TextView.class);
    target.like01Text = Utils.findRequiredViewAsType(source, R.id.tv_like01, "field 'like01Text'", TextView.class);
    target.areaage01Text = Utils.findRequiredViewAsType(source, R.id.tv_area_age01, "field 'areaage01Text'", TextView.class);
    target.content01Text = Utils.findRequiredViewAsType(source, R.id.tv_content01, "field 'content01Text'", TextView.class);
    target.photo02Img = Utils.findRequiredViewAsType(source, R.id.iv_photo02, "field 'photo02Img'", CircleImageView.class);
    target.select02Btn = Utils.findRequiredViewAsType(source, R.id.btn_select02, "field 'select02Btn'", Button.class);
    target.name02Text = Utils.findRequiredViewAsType(source, R.id.tv_name02, "field 'name02Text'", TextView.class);
    target.like02Text = Utils.findRequiredViewAsType(source, R.id.tv_like02, "field 'like02Text'", TextView.class);
    target.areaage02Text = Utils.findRequiredViewAsType(source, R.id.tv_area_age02, "field 'areaage02Text'", TextView.class);
    target.content02Text = Utils.findRequiredViewAsType(source, R.id.tv_content02, "field 'content02Text'", TextView.class);
    target.stageImg = Utils.findRequiredViewAsType(source, R.id.iv_stage, "field 'stageImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a second unbind throw instead
    // of silently repeating.
    IdealTypeFragmentStage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the old view hierarchy from staying reachable through the
    // fragment after its view is gone.
    target.photo01Img = null;
    target.select01Btn = null;
    target.name01Text = null;
    target.like01Text = null;
    target.areaage01Text = null;
    target.content01Text = null;
    target.photo02Img = null;
    target.select02Btn = null;
    target.name02Text = null;
    target.like02Text = null;
    target.areaage02Text = null;
    target.content02Text = null;
    target.stageImg = null;
  }
}
