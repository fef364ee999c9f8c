/*
 * ButterKnife binding for ChatHistoryFragment: the constructor finds the RecyclerView and warning
 * icon by id in the inflated view and assigns them to the fragment's fields, and unbind clears
 * those fields.
 */
package fire.ting.fireting.chat.view.chat.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ChatHistoryFragment_ViewBinding implements Unbinder {
    private ChatHistoryFragment target;

    public ChatHistoryFragment_ViewBinding(ChatHistoryFragment target, View source) {
        this.target = target;

        target.chatHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_chat_history, "field 'chatHistoryRv'", RecyclerView.class);
        target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatHistoryFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatHistoryRv = null;
        target.warning = null;
    }
}
