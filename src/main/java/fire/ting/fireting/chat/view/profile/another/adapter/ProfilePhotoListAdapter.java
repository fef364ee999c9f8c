/*
 * Adapter for a RecyclerView of ProfilePhotoItem rows. Each row gets a ProfilePhotoViewHolder that
 * is handed this adapter, the base class's context and its item-click listener, and binding passes
 * the item at the position into that holder.
 */
package fire.ting.fireting.chat.view.profile.another.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;
import fire.ting.fireting.chat.view.profile.another.viewholder.ProfilePhotoViewHolder;

public class ProfilePhotoListAdapter extends BaseRecyclerViewAdapter<ProfilePhotoItem, ProfilePhotoViewHolder> {

    public ProfilePhotoListAdapter(Context context) {
        super(context);
    }

    @Override
    public ProfilePhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfilePhotoViewHolder(this, mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ProfilePhotoViewHolder holder, int position) {
        ProfilePhotoItem item = getItem(position);
        // Rows whose item is null are left unbound.
        if (item != null) {
            holder.onBind(item);
        }
    }
}
