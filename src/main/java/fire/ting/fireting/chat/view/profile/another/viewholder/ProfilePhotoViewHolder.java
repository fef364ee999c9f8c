/*
 * Shows a strip of profile photos where one item can be chosen at a time. Each photo sits in a
 * circular image whose border color marks the selected item. A tap marks only the tapped item as
 * selected across the whole adapter, calls notifyAdapter, then reports the position to the click
 * listener. onBind draws the border and loads the small image with Picasso.
 */
package fire.ting.fireting.chat.view.profile.another.viewholder;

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
import fire.ting.fireting.chat.view.profile.another.adapter.ProfilePhotoListAdapter;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;

public class ProfilePhotoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;

    private Context mContext;
    private int selectColor;
    private int unselectColor;

    public ProfilePhotoViewHolder(ProfilePhotoListAdapter adapter, Context context, ViewGroup parent, OnItemClickListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_profile_photo, parent, false));
        ButterKnife.bind(this, itemView);

        this.mContext = context;

        // Context.getColor exists from API 23; older versions read the color through Resources.
        if(Build.VERSION.SDK_INT >= 23) {
            this.unselectColor = mContext.getColor(R.color.Gray);
        } else {
            this.unselectColor = mContext.getResources().getColor(R.color.Gray);
        }

        if(Build.VERSION.SDK_INT >= 23) {
            this.selectColor = mContext.getColor(R.color.female_color);
        } else {
            this.selectColor = mContext.getResources().getColor(R.color.female_color);
        }

        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();

            // getAdapterPosition returns a negative value when the row is no longer tied to a
            // position, and such taps are ignored.
            if (position >= 0) {
                int size = adapter.getItemCount();

                // Clears every other flag so at most one item stays selected; with three items and
                // a tap at 1 the flags become false, true, false.
                for(int index = 0; index < size; index++) {
                    ProfilePhotoItem item = adapter.getItem(index);
                    item.setSelected(index == position);
                }

                adapter.notifyAdapter();

                if (listener != null) {
                    listener.onClicked(position);
                }
            }
        });
    }

    public void onBind(ProfilePhotoItem item) {
        String smallImg = item.getSmallImg();

        if(item.isSelected()) {
            ivMbImg.setBorderColor(selectColor);
        } else {
            ivMbImg.setBorderColor(unselectColor);
        }

        // An empty or null URL shows the default profile icon; otherwise that icon is the
        // placeholder until the image loads.
        if (TextUtils.isEmpty(smallImg)) {
            (Picasso.get().load(R.drawable.ico_profile_default)).into(ivMbImg);
        } else {
            (Picasso.get()
                    .load(item.getSmallImg())
                    .placeholder(R.drawable.ico_profile_default))
                    .into(ivMbImg);
        }
    }
}
