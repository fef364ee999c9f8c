/*
 * Feeds ProfilePhotoItem entries to a RecyclerView, creating a ProfilePhotoViewHolder for each row
 * and handing each holder its item to display.
 */
package fire.ting.fireting.chat.view.chat.profile.edit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;
import fire.ting.fireting.chat.view.chat.profile.edit.viewholder.ProfilePhotoViewHolder;

public class ProfilePhotoAdapter extends BaseRecyclerViewAdapter<ProfilePhotoItem, ProfilePhotoViewHolder> {
    public ProfilePhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public ProfilePhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder receives the context and the click listener kept by the base adapter, so
        // taps reach whoever registered on the adapter.
        return new ProfilePhotoViewHolder(mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final ProfilePhotoViewHolder holder, int position) {
        ProfilePhotoItem item = getItem(position);
        // Positions for which getItem returns null are left unbound, so that holder keeps whatever
        // it showed before.
        if (item == null)
            return;
        holder.onBind(item);
    }
}
