/*
 * Inflates one row of the chat room list and wires its two tappable views to the adapter's
 * listener by position. On each bind it fills the row from a ChatHistoryItem.MenuItem, taking the
 * other member's name, photo, area and age from whichever side of the room is not the signed-in
 * member.
 */
package fire.ting.fireting.chat.view.chat.list.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.chat.result.ChatHistoryItem;

/**
 * One chat room of the list: the other member, the last message and the unread count. A tap on
 * lin_profile opens the room, a tap on iv_delete_btn asks to delete it.
 */
public class ChatHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lin_profile)
    LinearLayout linProfile;
    @BindView(R.id.iv_profile_img)
    CircleImageView ivProfile;
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_noview_cnt)
    TextView tvNoviewCnt;
    @BindView(R.id.iv_delete_btn)
    ImageView ivDeleteBtn;

    /**
     * The row is inflated against the parent for its layout params but not attached; the
     * RecyclerView attaches it.
     */
    public ChatHistoryViewHolder(Context context, ViewGroup viewGroup, OnItemClickListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.item_chat_history, viewGroup, false));
        ButterKnife.bind(this, itemView);

        // One listener serves both views; the adapter tells them apart by the view passed in.
        View.OnClickListener clickListener = v -> {
            int position = getAdapterPosition();
            // getAdapterPosition is -1 while the row is being removed or is not yet laid out, so
            // such taps are dropped.
            if (position >= 0 && listener != null) {
                listener.onViewClicked(v, position);
            }
        };
        linProfile.setOnClickListener(clickListener);
        ivDeleteBtn.setOnClickListener(clickListener);
    }

    public void onBind(ChatHistoryItem.MenuItem item) {
        // The other member is whichever of sender and receiver is not me.
        String nick, photo, area, age;
        if (item.getSendId().equals(AppData.getInstance().getMemberId())) {
            nick = item.getRecive().getUNick();
            photo = item.getRecive().getUPhotoSmall();
            area = item.getRecive().getUAreaNm();
            age = item.getRecive().getUAge();
        } else {
            nick = item.getSend().getUNick();
            photo = item.getSend().getUPhotoSmall();
            area = item.getSend().getUAreaNm();
            age = item.getSend().getUAge();
        }

        tvMbName.setText(nick);
        // For example, area Seoul and age 25 display as Seoul/25세.
        tvMbAreaAge.setText(String.format("%s/%s세", area, age));
        tvMsg.setText(item.getMsg());

        // Both branches load into the view, so a recycled row never keeps the previous room's
        // photo; fit() scales the image to the view's size once it is laid out.
        if (!TextUtils.isEmpty(photo)) {
            Picasso.get().load(photo).fit().into(ivProfile);
        } else {
            Picasso.get().load(R.drawable.ico_profile_default).fit().into(ivProfile);
        }

        String noviewCnt = item.getNoviewCnt();
        // A missing or zero count hides the badge; visibility is set in both branches because rows
        // are reused.
        if (TextUtils.isEmpty(noviewCnt) || noviewCnt.equals("0")) {
            tvNoviewCnt.setVisibility(View.GONE);
        } else {
            tvNoviewCnt.setText(noviewCnt);
            tvNoviewCnt.setVisibility(View.VISIBLE);
        }
    }
}
