/*
 * Binds IdealTypeFragmentFinal's annotated view fields. ButterKnife.bind(fragment, view) finds
 * this class by the target's class name and calls the constructor, which looks up each id in the
 * inflated view and stores the result in the matching field. unbind releases the views by nulling
 * every field and the stored target. Bindings are therefore usable from construction until the
 * single unbind call.
 */
package fire.ting.fireting.chat.view.board.idealtype;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class IdealTypeFragmentFinal_ViewBinding implements Unbinder {
  private IdealTypeFragmentFinal target;

  @UiThread
  public IdealTypeFragmentFinal_ViewBinding(IdealTypeFragmentFinal target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text only names the field in that error.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.iv_final_close, "field 'closeImg'", ImageView.class);
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.iv_final_photo, "field 'photoImg'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_final_name, "field 'nameText'", TextView.class);
    target.likeText = Utils.findRequiredViewAsType(source, R.id.tv_final_like, "field 'likeText'", TextView.class);
    target.areaageText = Utils.findRequiredViewAsType(source, R.id.tv_final_area_age, "field 'areaageText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.tv_final_content, "field 'contentText'", TextView.class);
    target.chatBtn = Utils.findRequiredViewAsType(source, R.id.btn_final_chat, "field 'chatBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdealTypeFragmentFinal target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.photoImg = null;
    target.nameText = null;
    target.likeText = null;
    target.areaageText = null;
    target.contentText = null;
    target.chatBtn = null;
  }
}
