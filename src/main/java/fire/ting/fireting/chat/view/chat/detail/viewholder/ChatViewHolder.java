/*
 * Base row holder for the chat list: it binds annotated view fields, keeps the context, and leaves
 * bind to subclasses.
 */
package fire.ting.fireting.chat.view.chat.detail.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;

public abstract class ChatViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected int roundDp;

    public ChatViewHolder(Context context, View itemView) {
        super(itemView);
        // Binding must happen here, before the subclass constructors attach listeners to the bound
        // fields.
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        // getDimension returns the radius in pixels as a float; the cast truncates it.
        this.roundDp = (int) context.getResources().getDimension(R.dimen.chat_item_radius);
    }

    public abstract void bind(ChatMessageItem chatBoxItem);
}
