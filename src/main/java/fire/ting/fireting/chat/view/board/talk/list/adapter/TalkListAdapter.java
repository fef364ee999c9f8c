/*
 * Adapts MenuData posts to TalkListViewHolder rows, relying on BaseRecyclerViewAdapter for item
 * storage, the context and the click listener.
 */
package fire.ting.fireting.chat.view.board.talk.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.view.board.talk.list.viewholder.TalkListViewHolder;

public class TalkListAdapter extends BaseRecyclerViewAdapter<MenuData, TalkListViewHolder> {
    public TalkListAdapter(Context c) {
        super(c);
    }

    @NonNull
    @Override
    public TalkListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder keeps the listener that is current when it is created, so
        // setItemClickListener must be called before rows are created.
        return new TalkListViewHolder(mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull TalkListViewHolder holder, int position) {
        MenuData data = getItem(position);
        // A null item leaves the recycled row showing its previous content.
        if(data == null)
            return;

        holder.onBind(data);
    }
}
