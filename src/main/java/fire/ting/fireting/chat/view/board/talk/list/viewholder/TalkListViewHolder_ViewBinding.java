/*
 * Assigns the ten views of TalkListViewHolder from the row layout when ButterKnife.bind(this,
 * itemView) runs in the holder's constructor, and unbind sets them back to null. Each field pairs
 * with one id, so a @BindView field added to the holder needs a matching line here or it stays
 * null.
 */
package fire.ting.fireting.chat.view.board.talk.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class TalkListViewHolder_ViewBinding implements Unbinder {
    private TalkListViewHolder target;

    public TalkListViewHolder_ViewBinding(TalkListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or the type does not
        // match, and the message names the field, so the failing binding is easy to find.
        target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
        target.tvMbStar = Utils.findRequiredViewAsType(source, R.id.tv_mb_star, "field 'tvMbStar'", TextView.class);
        target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
        target.ivMbGender = Utils.findRequiredViewAsType(source, R.id.iv_mb_gender, "field 'ivMbGender'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Typed as CircleImageView to match the holder's field, which Picasso loads the profile
        // image into.
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile_img, "field 'ivProfile'", CircleImageView.class);
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_talk_chat, "field 'ivChat'", ImageView.class);
        target.commentCntTv = Utils.findRequiredViewAsType(source, R.id.tv_comment_cnt, "field 'commentCntTv'", TextView.class);
        target.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    }

    @Override
    public void unbind() {
        TalkListViewHolder target = this.target;
        // Guards against a double unbind; the target reference is dropped first so the binding no
        // longer holds the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the row views, and the holder must not be bound again
        // afterwards.
        target.tvMbName = null;
        target.tvMbStar = null;
        target.tvMbAreaAge = null;
        target.ivMbGender = null;
        target.tvDate = null;
        target.tvContent = null;
        target.ivProfile = null;
        target.ivChat = null;
        target.commentCntTv = null;
        target.iv_clean = null;
    }
}
