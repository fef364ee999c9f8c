/*
 * Fills the view fields of a chat-history row holder from its row view and empties them again. The
 * constructor looks up each id in the given source view and casts it to the field's type. unbind
 * nulls the same seven fields, and it works only once per binding: a second call finds no target
 * and throws.
 */
package fire.ting.fireting.chat.view.chat.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;

/**
 * Binds the ChatHistoryViewHolder fields to item_chat_history views.
 */
public class ChatHistoryViewHolder_ViewBinding implements Unbinder {
    private ChatHistoryViewHolder target;

    /**
     * Every lookup is required, so a layout that lacks one of these ids, or holds a view of
     * another type under it, fails here rather than leaving a null field.
     */
    public ChatHistoryViewHolder_ViewBinding(ChatHistoryViewHolder target, View source) {
        this.target = target;

        target.linProfile = Utils.findRequiredViewAsType(source, R.id.lin_profile, "field 'linProfile'", LinearLayout.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile_img, "field 'ivProfile'", CircleImageView.class);
        target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
        target.tvMbAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_mb_area_age, "field 'tvMbAreaAge'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvNoviewCnt = Utils.findRequiredViewAsType(source, R.id.tv_noview_cnt, "field 'tvNoviewCnt'", TextView.class);
        target.ivDeleteBtn = Utils.findRequiredViewAsType(source, R.id.iv_delete_btn, "field 'ivDeleteBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatHistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this reference lets the holder be collected even while the binding object
        // itself is still reachable.
        this.target = null;

        // Only the fields set in the constructor are cleared; the holder's other state is left as
        // it is.
        target.linProfile = null;
        target.ivProfile = null;
        target.tvMbName = null;
        target.tvMbAreaAge = null;
        target.tvMsg = null;
        target.tvNoviewCnt = null;
        target.ivDeleteBtn = null;
    }
}
