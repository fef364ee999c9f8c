/*
 * Adapts ranking entries for a RecyclerView. Each holder is built with the base adapter's context
 * and shared click listener, and binding fetches the entry at a position and hands it to that
 * holder.
 */
package fire.ting.fireting.chat.view.rank.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.list.result.RankResult;
import fire.ting.fireting.chat.view.rank.viewholder.RankViewHolder;

public class RankListAdapter extends BaseRecyclerViewAdapter<RankResult.MenuItem, RankViewHolder> {
    public RankListAdapter(Context context) {
        super(context);
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        RankResult.MenuItem item=getItem(position);
        // A null entry skips binding, so a recycled holder keeps whatever it showed before.
        if(item!=null){
            holder.onBind(item);
        }
    }
}
