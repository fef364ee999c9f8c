/*
 * Copies the sixteen views that TalkDetailActivity uses from its layout into the activity's
 * fields, and clears them again on unbind. The one-argument constructor looks them up under the
 * window's decor view, and the two-argument one looks them up under any root it is given. Each
 * lookup is required, so a missing id or a view of another class stops construction with an
 * IllegalStateException whose text names the field. unbind releases the activity and then nulls
 * each field.
 */
package fire.ting.fireting.chat.view.board.talk.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class TalkDetailActivity_ViewBinding implements Unbinder {
  private TalkDetailActivity target;

  /**
   * Searches the decor view, so the layout must already be set with setContentView; before that
   * the required lookups fail.
   */
  public TalkDetailActivity_ViewBinding(TalkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TalkDetailActivity_ViewBinding(TalkDetailActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom; when one throws, the fields assigned before it keep their views
    // and the rest are left untouched.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", ImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // This field is filled from the view with id rv_photo_detail_comment.
    target.rvTalkDetailComment = Utils.findRequiredViewAsType(source, R.id.rv_photo_detail_comment, "field 'rvTalkDetailComment'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.btnRegComment = Utils.findRequiredViewAsType(source, R.id.btn_reg_comment, "field 'btnRegComment'", Button.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.ivChatStart = Utils.findRequiredViewAsType(source, R.id.iv_chat_start, "field 'ivChatStart'", ImageView.class);
    target.user_report_btn = Utils.findRequiredViewAsType(source, R.id.user_report_btn, "field 'user_report_btn'", TextView.class);
    target.user_black_btn = Utils.findRequiredViewAsType(source, R.id.user_black_btn, "field 'user_black_btn'", TextView.class);
    // board_report_btn is read as a LinearLayout, unlike the report and block TextViews above it.
    target.board_report_btn = Utils.findRequiredViewAsType(source, R.id.board_report_btn, "field 'board_report_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is cleared, so the fields can
    // still be nulled; a second unbind finds null and throws.
    TalkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDelete = null;
    target.ivMbImg = null;
    target.tvMbName = null;
    target.tvMbStar = null;
    target.tvMbAreaAge = null;
    target.tvContent = null;
    target.rvTalkDetailComment = null;
    target.etComment = null;
    target.btnRegComment = null;
    target.ivCrown = null;
    target.ivFav = null;
    target.ivChatStart = null;
    target.user_report_btn = null;
    target.user_black_btn = null;
    target.board_report_btn = null;
  }
}
