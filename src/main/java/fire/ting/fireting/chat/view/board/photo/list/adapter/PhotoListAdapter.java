/*
 * Feeds MenuData items to PhotoListViewholder rows; item storage, the context and the click
 * listener come from BaseRecyclerViewAdapter.
 */
package fire.ting.fireting.chat.view.board.photo.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.view.board.photo.list.viewholder.PhotoListViewholder;

public class PhotoListAdapter extends BaseRecyclerViewAdapter<MenuData, PhotoListViewholder> {


    public PhotoListAdapter(Context context) {
        super(context);
    }

    @Override
    public PhotoListViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder captures the listener when it is created, so the listener must be set before
        // rows are laid out; existing holders keep the one they received.
        return new PhotoListViewholder(mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(PhotoListViewholder holder, int position) {
        MenuData item = getItem(position);
        // A null item leaves the holder unbound, still showing its previous content.
        if(item != null) {
            holder.onBind(item);
        }
    }
}
