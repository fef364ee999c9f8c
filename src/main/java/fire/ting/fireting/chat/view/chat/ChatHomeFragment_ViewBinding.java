/*
 * Fills ChatHomeFragment's two tab labels from the fragment's inflated view and clears them on
 * unbind. It has only the constructor taking a root view, because a fragment binds to its own view
 * and not to a window.
 */
package fire.ting.fireting.chat.view.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fire.ting.fireting.chat.R;

public class ChatHomeFragment_ViewBinding implements Unbinder {
    private ChatHomeFragment target;

    public ChatHomeFragment_ViewBinding(ChatHomeFragment target, View source) {
        this.target = target;

        target.chatListText = Utils.findRequiredViewAsType(source, R.id.tv_chat_list, "field 'chatListText'", TextView.class);
        target.myProfileText = Utils.findRequiredViewAsType(source, R.id.tv_my_profile, "field 'myProfileText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws.
        ChatHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatListText = null;
        target.myProfileText = null;
    }
}
