/*
 * Adapts a list of profile photo items to a RecyclerView, creating a SettingPhotoViewHolder for
 * each row and handing each bound item to it.
 */
package fire.ting.fireting.chat.view.setting;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;

public class SettingPhotoAdapter extends BaseRecyclerViewAdapter<ProfilePhotoItem, SettingPhotoViewHolder> {

    public SettingPhotoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SettingPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the adapter itself lets the holder reach every item when a click changes which
        // photo is selected.
        return new SettingPhotoViewHolder(this, mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingPhotoViewHolder holder, int position) {
        ProfilePhotoItem item = getItem(position);
        if(item != null) {
            holder.onBind(item);
        }
    }
}
