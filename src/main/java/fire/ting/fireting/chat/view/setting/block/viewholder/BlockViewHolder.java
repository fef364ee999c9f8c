/*
 * Inflates one row of the block list and fills it from a blocked-member item. The constructor
 * binds the views and installs a click handler that sends the row's current adapter position to
 * the listener. onBind sets the nick, an area / age line and the photo.
 */
package fire.ting.fireting.chat.view.setting.block.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.server.list.result.BlockResult;

/**
 * One blocked member: photo, nick and area / age. A tap reports the row's position.
 */
public class BlockViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_mb_img)
    CircleImageView ivMbImg;
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;

    public BlockViewHolder(Context context, ViewGroup parent, OnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_block_list, parent, false));

        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // getAdapterPosition is negative while the row has no place in the adapter, for
            // example while it is being removed, so taps in that window are dropped.
            if (position < 0) return;
            if (onItemClickListener != null) {
                onItemClickListener.onClicked(position);
            }
        });
    }

    public void onBind(BlockResult.MenuItem item) {
        String imgUrl = item.getUPhotoSmall();

        tvMbName.setText(item.getUNick());
        // For area "SEO" and age 25 this reads "SEO / 25세".
        tvMbAreaAge.setText(String.format("%s / %s세", item.getUAreaNm(), item.getUAge()));

        // An empty or null URL shows the default profile drawable, and fit() scales it to the
        // view's size; a real URL is loaded without fit.
        if (TextUtils.isEmpty(imgUrl))
            Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivMbImg);
        else
            Picasso.get().load(imgUrl).into(ivMbImg);
    }
}
