/*
 * Turns a list of blocked-member items into rows. The base adapter holds the items, the context
 * and the click listener; this class only creates the holders and binds them.
 */
package fire.ting.fireting.chat.view.setting.block.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.list.result.BlockResult;
import fire.ting.fireting.chat.view.setting.block.viewholder.BlockViewHolder;

/**
 * Rows of the members I blocked; a tap on a row is reported through the item click listener.
 */
public class BlockAdapter extends BaseRecyclerViewAdapter<BlockResult.MenuItem, BlockViewHolder> {

    public BlockAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is handed over when the holder is made, so a listener set later reaches
        // only rows created after that.
        return new BlockViewHolder(mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(BlockViewHolder holder, int position) {
        BlockResult.MenuItem item = getItem(position);

        // A null item leaves a recycled row showing whatever it last displayed.
        if (item != null)
            holder.onBind(item);
    }
}
