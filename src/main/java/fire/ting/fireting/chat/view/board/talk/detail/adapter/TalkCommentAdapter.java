/*
 * Adapts a list of MenuData comment items to a RecyclerView. It creates PhotoCommentViewHolder
 * rows and binds each item from the base adapter's list to its row.
 */
package fire.ting.fireting.chat.view.board.talk.detail.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.view.board.photo.detail.viewholder.PhotoCommentViewHolder;

public class TalkCommentAdapter extends BaseRecyclerViewAdapter<MenuData, PhotoCommentViewHolder> {
    public TalkCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public PhotoCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoCommentViewHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(PhotoCommentViewHolder holder, int position) {
        MenuData item = getItem(position);

        // Null items are skipped, so the row keeps whatever it last displayed.
        if (item != null) {
            holder.onBind(item);
        }
    }
}
