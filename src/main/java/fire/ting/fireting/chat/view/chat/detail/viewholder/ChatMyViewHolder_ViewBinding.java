/*
 * Connects ChatMyViewHolder's six view fields to an inflated row and later releases them. The
 * constructor looks up each id in the source view and casts it. A missing view or one of another
 * type fails with an exception naming the field. unbind clears the same six fields.
 */
package fire.ting.fireting.chat.view.chat.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class ChatMyViewHolder_ViewBinding implements Unbinder {
    private ChatMyViewHolder target;

    /**
     * target is kept so unbind can later null exactly the fields set here.
     */
    public ChatMyViewHolder_ViewBinding(ChatMyViewHolder target, View source) {
        this.target = target;

        target.tvMyMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_my_msg_time, "field 'tvMyMsgTime'", TextView.class);
        target.tvMyMsgView = Utils.findRequiredViewAsType(source, R.id.tv_my_msg_view, "field 'tvMyMsgView'", TextView.class);
        target.myImg = Utils.findRequiredViewAsType(source, R.id.my_img, "field 'myImg'", ImageView.class);
        target.myVoice = Utils.findRequiredViewAsType(source, R.id.my_voice, "field 'myVoice'", ImageView.class);
        target.tvMyMsg = Utils.findRequiredViewAsType(source, R.id.tv_my_msg, "field 'tvMyMsg'", TextView.class);
        target.ivMyProfileImg = Utils.findRequiredViewAsType(source, R.id.iv_my_profile_img, "field 'ivMyProfileImg'", de.hdodenhof.circleimageview.CircleImageView.class);
    }

    @Override
    public void unbind() {
        ChatMyViewHolder target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyMsgTime = null;
        target.tvMyMsgView = null;
        target.myImg = null;
        target.myVoice = null;
        target.tvMyMsg = null;
        target.ivMyProfileImg = null;
    }
}
