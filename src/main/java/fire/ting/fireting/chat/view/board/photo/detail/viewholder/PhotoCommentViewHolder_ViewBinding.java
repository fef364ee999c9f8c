/*
 * Fills PhotoCommentViewHolder's three view fields by id from a source view and clears them again
 * in unbind.
 */
package fire.ting.fireting.chat.view.board.photo.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class PhotoCommentViewHolder_ViewBinding implements Unbinder {
    private PhotoCommentViewHolder target;

    public PhotoCommentViewHolder_ViewBinding(PhotoCommentViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source
        // or the view is not of the given class.
        target.ivMbImg = Utils.findRequiredViewAsType(source, R.id.iv_mb_img, "field 'ivMbImg'", CircleImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoCommentViewHolder target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        // Nulling the fields drops the holder's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMbImg = null;
        target.tvComment = null;
        target.tvCommentDate = null;
    }
}
