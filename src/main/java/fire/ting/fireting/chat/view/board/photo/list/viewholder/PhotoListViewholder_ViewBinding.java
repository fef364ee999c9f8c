/*
 * Connects PhotoListViewholder to its row layout. The constructor finds each of the eleven views
 * by id in the row and assigns it to the matching holder field. A lookup throws if its view is
 * absent or is not of the stated type. unbind drops the holder reference and then nulls every
 * field, so onBind must not run on a holder after unbind.
 */
package fire.ting.fireting.chat.view.board.photo.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class PhotoListViewholder_ViewBinding implements Unbinder {
    private PhotoListViewholder target;

    @UiThread
    public PhotoListViewholder_ViewBinding(PhotoListViewholder target, View source) {
        this.target = target;

        // The quoted field descriptions are used only in the error message when a lookup fails.
        target.ivThumbImg = Utils.findRequiredViewAsType(source, R.id.iv_thumb_img, "field 'ivThumbImg'", ImageView.class);
        target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
        target.commentCntTv = Utils.findRequiredViewAsType(source, R.id.tv_comment_cnt, "field 'commentCntTv'", TextView.class);
        target.commentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'commentIcon'", ImageView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_photo_area, "field 'tvArea'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_photo_age, "field 'tvAge'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_photo_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_photo_content, "field 'tvContent'", TextView.class);
        target.ivMbGender = Utils.findRequiredViewAsType(source, R.id.iv_mb_gender, "field 'ivMbGender'", ImageView.class);
        target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
        target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListViewholder target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumbImg = null;
        target.tvMbName = null;
        target.commentCntTv = null;
        target.commentIcon = null;
        target.tvArea = null;
        target.tvAge = null;
        target.tvDate = null;
        target.tvContent = null;
        target.ivMbGender = null;
        target.tvMbStar = null;
        target.iv_clean = null;
    }
}
