/*
 * Adapts ChatHistoryItem.MenuItem rows to ChatHistoryViewHolder, giving each holder the context
 * and click listener kept by the base adapter so that taps reach the fragment's
 * OnItemClickListener.
 */
package fire.ting.fireting.chat.view.chat.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.chat.result.ChatHistoryItem;
import fire.ting.fireting.chat.view.chat.list.viewholder.ChatHistoryViewHolder;

public class ChatHistoryAdapter extends BaseRecyclerViewAdapter<ChatHistoryItem.MenuItem, ChatHistoryViewHolder> {

    public ChatHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ChatHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatHistoryViewHolder(mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ChatHistoryViewHolder holder, int position) {
        ChatHistoryItem.MenuItem menuItem = getItem(position);

        // A null item leaves the holder unbound, keeping any earlier contents.
        if (menuItem != null) holder.onBind(menuItem);
    }
}
