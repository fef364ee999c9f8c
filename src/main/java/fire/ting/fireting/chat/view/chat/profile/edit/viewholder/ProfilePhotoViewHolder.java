/*
 * Shows one profile photo with a selection checkbox in a RecyclerView row. The constructor
 * inflates the row layout and binds both views with ButterKnife. Clicks on the image and on the
 * checkbox go to the same OnItemClickListener with the row's adapter position, so the listener
 * tells them apart by the view it receives. onBind picks the image source from the item and sets
 * the checkbox from the item's selected flag.
 */
package fire.ting.fireting.chat.view.chat.profile.edit.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.view.chat.profile.edit.data.ProfilePhotoItem;

public class ProfilePhotoViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    @BindView(R.id.iv_mb_img)
    ImageView ivMbImg;           // 회원사진
    @BindView(R.id.cb_img)
    CheckBox cbImg;                 // 사진 선택

    public ProfilePhotoViewHolder(Context context, ViewGroup parent, OnItemClickListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_profile_edit_photo, parent, false));
        ButterKnife.bind(this, itemView);

        mContext = context;

        ivMbImg.setOnClickListener(view -> {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or its
            // layout is pending, so the check below drops clicks that cannot be tied to an item.
            int position = getAdapterPosition();
            if (position >= 0) {
                listener.onViewClicked(view, position);
            }
        });

        cbImg.setOnClickListener(view -> {
            int position = getAdapterPosition();
            if (position >= 0) {
                listener.onViewClicked(view, position);
            }
        });

    }

    public void onBind(ProfilePhotoItem item) {

        // 이미지 로딩
        if (item.isServer()) {
            // For a server item, an empty or null thumbnail URL falls back to the default profile
            // drawable. A local item falls back to the same drawable when it has no Uri.
            if (TextUtils.isEmpty(item.getSmallImg())) {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            } else {
                Picasso.get().load(item.getSmallImg()).fit().into(ivMbImg);
            }
        } else {
            if (item.getLocalUri() != null) {
                Picasso.get().load(item.getLocalUri()).fit().into(ivMbImg);
            } else {
                Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
            }
        }

        // 체크
        cbImg.setChecked(item.isSelected());

    }

}
