/*
 * Displays one profile photo as a circular thumbnail and handles selection among the photos of a
 * SettingPhotoAdapter. The constructor inflates the row, resolves two border colors and installs a
 * click handler. That handler marks only the clicked item as selected, refreshes the adapter and
 * then reports the position to the listener. onBind draws the border from the item's selected flag
 * and chooses which image to load.
 */
package fire.ting.fireting.chat.view.setting;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;

public class SettingPhotoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;

    private int selectColor;
    private int unselectColor;

    private Context mContext;

    public SettingPhotoViewHolder(SettingPhotoAdapter adapter, Context context, ViewGroup viewGroup, OnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_my_info_photo, viewGroup, false));
        ButterKnife.bind(this, itemView);
        mContext = context;

        // Context.getColor exists only from API 23; older devices use the Resources form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            unselectColor = context.getColor(R.color.Gray);
        } else {
            unselectColor = context.getResources().getColor(R.color.Gray);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            selectColor = context.getColor(R.color.female_color);
        } else {
            selectColor = context.getResources().getColor(R.color.female_color);
        }

        itemView.setOnClickListener(view -> {
            // getAdapterPosition returns -1 (NO_POSITION) while the holder is not tied to a row,
            // so such clicks are ignored.
            int position = getAdapterPosition();
            if(position >= 0) {
                int pos = 0;
                int cnt = adapter.getItemCount();
                // Clearing every other item keeps at most one selected. With three items and a
                // click at position 1, items 0 and 2 become false and item 1 becomes true.
                for(pos=0; pos<cnt; pos++) {
                  if(pos == position) {
                      adapter.getItem(pos).setSelected(true);
                  } else {
                      adapter.getItem(pos).setSelected(false);
                  }
                }
                // The adapter is refreshed before the listener runs, and the flags are already
                // updated, so a listener reading the items sees the new selection.
                adapter.notifyAdapter();

                if(onItemClickListener != null) {
                    onItemClickListener.onClicked(position);
                }
            }
        });
    }

    public void onBind(ProfilePhotoItem item) {
        String smImage = item.getSmallImg();

        if(item.isSelected()) {
            ivMbImg.setBorderColor(selectColor);
        } else {
            ivMbImg.setBorderColor(unselectColor);
        }

        String photoAccept = item.getPhotoAccept();
        Picasso picasso = Picasso.get();
        // Without a small image, the result depends on the approval status. An empty status or the
        // second status string shows the default icon, the first status string shows
        // check_imge_icon, and any other status also falls back to the default icon.
        if(TextUtils.isEmpty(smImage)){
            if(TextUtils.isEmpty(photoAccept)) {
                picasso.load(R.drawable.ico_profile_default).into(ivMbImg);
            }else if(photoAccept.equals("승인대기")){
                picasso.load(R.drawable.check_imge_icon).fit().into(ivMbImg);
            }else if(photoAccept.equals("삭제")){
                picasso.load(R.drawable.ico_profile_default).into(ivMbImg);
            }else{
                if(TextUtils.isEmpty(smImage)) {
                    picasso.load(R.drawable.ico_profile_default).fit().into(ivMbImg);
                } else {
                    picasso.load(smImage).into(ivMbImg);
                }
            }
        }else{
            if(TextUtils.isEmpty(smImage)) {
                picasso.load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            } else {
                picasso.load(smImage).into(ivMbImg);
            }
        }
    }
}
