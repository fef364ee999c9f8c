/*
 * Assigns ChatPartnerViewHolder's five view fields from an inflated row and clears them again on
 * unbind. Each lookup casts the view found under its id. A missing view or one of the wrong type
 * fails with an exception that names the field.
 */
package fire.ting.fireting.chat.view.chat.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

public class ChatPartnerViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can null the same fields later; it is null once unbound.
     */
    private ChatPartnerViewHolder target;

    public ChatPartnerViewHolder_ViewBinding(ChatPartnerViewHolder target, View source) {
        this.target = target;

        target.tvPartnerMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_partner_msg_time, "field 'tvPartnerMsgTime'", TextView.class);
        target.partnerImg = Utils.findRequiredViewAsType(source, R.id.partner_img, "field 'partnerImg'", ImageView.class);
        target.partnerVoice = Utils.findRequiredViewAsType(source, R.id.partner_voice, "field 'partnerVoice'", ImageView.class);
        target.tvPartnerMsg = Utils.findRequiredViewAsType(source, R.id.tv_partner_msg, "field 'tvPartnerMsg'", TextView.class);
        target.ivPartnerProfileImg = Utils.findRequiredViewAsType(source, R.id.iv_partner_profile_img, "field 'ivPartnerProfileImg'", de.hdodenhof.circleimageview.CircleImageView.class);
    }

    @Override
    public void unbind() {
        ChatPartnerViewHolder target = this.target;
        // Clearing target on the first call makes any repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartnerMsgTime = null;
        target.partnerImg = null;
        target.partnerVoice = null;
        target.tvPartnerMsg = null;
        target.ivPartnerProfileImg = null;
    }
}
