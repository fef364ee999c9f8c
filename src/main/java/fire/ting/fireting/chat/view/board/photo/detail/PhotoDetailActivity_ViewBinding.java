/*
 * Fills every view field of PhotoDetailActivity by looking up its layout id in a source view, and
 * clears them all again on unbind. Each lookup is required, so a missing id or a view of a
 * different type makes the constructor fail instead of leaving a field null. The single-argument
 * constructor uses the activity window's decor view as the source, which covers the whole content
 * set by setContentView.
 */
package fire.ting.fireting.chat.view.board.photo.detail;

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

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private PhotoDetailActivity target;

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target) {
    // Searches from the decor view, so it must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message when the id is missing or has the
    // wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", ImageView.class);
    target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
    target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
    target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
    target.llMbIntro = Utils.findRequiredViewAsType(source, R.id.ll_mb_intro, "field 'llMbIntro'", LinearLayout.class);
    target.tvMbIntro = Utils.findRequiredViewAsType(source, R.id.tv_mb_intro, "field 'tvMbIntro'", TextView.class);
    target.ivPhotoImg = Utils.findRequiredViewAsType(source, R.id.iv_photo_img, "field 'ivPhotoImg'", ImageView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvPhotoDetailComment = Utils.findRequiredViewAsType(source, R.id.rv_photo_detail_comment, "field 'rvPhotoDetailComment'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.btnRegComment = Utils.findRequiredViewAsType(source, R.id.btn_reg_comment, "field 'btnRegComment'", Button.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.ivChatStart = Utils.findRequiredViewAsType(source, R.id.iv_chat_start, "field 'ivChatStart'", ImageView.class);
    target.user_report_btn = Utils.findRequiredViewAsType(source, R.id.user_report_btn, "field 'user_report_btn'", TextView.class);
    target.user_black_btn = Utils.findRequiredViewAsType(source, R.id.user_black_btn, "field 'user_black_btn'", TextView.class);
    target.board_report_btn = Utils.findRequiredViewAsType(source, R.id.board_report_btn, "field 'board_report_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are no longer
    // reachable through these fields after unbind.
    target.ivBack = null;
    target.ivDelete = null;
    target.ivMbImg = null;
    target.tvMbName = null;
    target.tvMbStar = null;
    target.tvMbAreaAge = null;
    target.llMbIntro = null;
    target.tvMbIntro = null;
    target.ivPhotoImg = null;
    target.llPhoto = null;
    target.tvContent = null;
    target.rvPhotoDetailComment = null;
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
