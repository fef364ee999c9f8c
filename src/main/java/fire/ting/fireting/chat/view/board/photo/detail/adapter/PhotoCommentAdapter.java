/*
 * Shows the comments of a photo post in a RecyclerView. Each MenuData item held by the base
 * adapter is drawn by a PhotoCommentViewHolder, which inflates its own row layout.
 */
package fire.ting.fireting.chat.view.board.photo.detail.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.view.board.photo.detail.viewholder.PhotoCommentViewHolder;

public class PhotoCommentAdapter extends BaseRecyclerViewAdapter<MenuData, PhotoCommentViewHolder> {
    public PhotoCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public PhotoCommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PhotoCommentViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindViewHolder(PhotoCommentViewHolder holder, int position) {
        // If getItem returns null, the holder is not bound and keeps whatever it showed last.
        MenuData item = getItem(position);
        if (item != null) {
            holder.onBind(item);
        }
    }
}
