/*
 * Renders one chat row for a message sent by the signed-in member. The constructor inflates
 * item_chat_my and lets the base class bind the views. It then routes profile, voice and image
 * taps to the shared OnItemClickListener. Each bind call fills in the send time and toggles the
 * view marker. It also picks a profile picture from AppData's member detail rather than from the
 * item. Finally it shows exactly one of the text bubble, photo thumbnail or voice icon, by send
 * type, resetting every visibility because rows are recycled.
 */
package fire.ting.fireting.chat.view.chat.detail.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;

public class ChatMyViewHolder extends ChatViewHolder {

    @BindView(R.id.tv_my_msg_time)
    TextView tvMyMsgTime;   // 메시지 보낸 시간

    /**
     * Visible only while the item's view flag is not "Y"; bind sets it on every call.
     */
    @BindView(R.id.tv_my_msg_view)
    TextView tvMyMsgView;

    @BindView(R.id.my_img)
    ImageView myImg;    // 이미지

    @BindView(R.id.my_voice)
    ImageView myVoice;  // 음성

    @BindView(R.id.tv_my_msg)
    TextView tvMyMsg;   // 텍스트 메시지

    @BindView(R.id.iv_my_profile_img)
    de.hdodenhof.circleimageview.CircleImageView ivMyProfileImg;

    /**
     * The super call inflates the row and binds every field, so the views below are non-null when
     * listeners are attached. Profile taps always report position 0. Voice and image taps report
     * the adapter position, and are dropped while it is negative, as with NO_POSITION (-1) when
     * the holder is not bound.
     */
    public ChatMyViewHolder(Context context, ViewGroup parent, final OnItemClickListener onItemClickListener) {
        super(context, LayoutInflater.from(context).inflate(R.layout.item_chat_my, parent, false));
        ivMyProfileImg.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onViewClicked(view, 0);
            }
        });

        myVoice.setOnClickListener(view -> {
            int position = getAdapterPosition();
            if (position >= 0 && onItemClickListener != null) {
                onItemClickListener.onViewClicked(view, position);
            }
        });

        myImg.setOnClickListener(view -> {
            int position = getAdapterPosition();
            if (position >= 0 && onItemClickListener != null) {
                onItemClickListener.onViewClicked(view, position);
            }
        });
    }

    /**
     * Send type and view flag must be non-null. The photo flag must be non-null when the send
     * profile is non-empty, and member sex must be non-null for text. Each is compared with
     * equals, so a null throws NullPointerException.
     */
    @Override
    public void bind(ChatMessageItem chatBoxItem) {
        final String sendId = chatBoxItem.getSendId();
        String sendType = chatBoxItem.getSendType();
        String photoUrl = chatBoxItem.getPhotoUrl();

        String photoThumUrl =  chatBoxItem.getPhotoThumUrl();
        String profileImg = chatBoxItem.getProfileImg();

        String photoView = chatBoxItem.getPhotoView();
        String sendProfile = chatBoxItem.getSendProfile();

        String viewYn = chatBoxItem.getViewYn();

        tvMyMsgTime.setText(chatBoxItem.getShowDate());
        // Only the exact string "Y" hides the marker; any other value, including "y", shows it.
        tvMyMsgView.setVisibility(viewYn.equals("Y") ? View.GONE : View.VISIBLE);

        // 화자의 프로필 설정
        if (!TextUtils.isEmpty(sendProfile)) {
            // Example: a non-empty send profile with photoView "Y" loads the member's own small
            // photo, or ico_profile_default if that is empty. Any other photoView loads
            // check_img_img whatever the own photo is.
            if (photoView.equals("Y")) {
                if (TextUtils.isEmpty(AppData.getInstance().getMemberDetail().getUPhotoSmall()) ) {
                    Picasso.get().load(R.drawable.ico_profile_default).into(ivMyProfileImg);
                }else{
                    Picasso.get().load(AppData.getInstance().getMemberDetail().getUPhotoSmall()).into(ivMyProfileImg);
                }

            } else {
                Picasso.get().load(R.drawable.check_img_img).into(ivMyProfileImg);
            }
        } else {
            Picasso.get().load(R.drawable.ico_profile_default).into(ivMyProfileImg);
        }


        // Any send type other than "text" or "photo" falls to the voice branch. Every branch sets
        // all three content views, so a recycled row never keeps a previous message's layout.
        if (sendType.equals("text")) {
            myImg.setVisibility(View.GONE);
            tvMyMsg.setSelected(chatBoxItem.getMemberSex().equals("F"));
            tvMyMsg.setVisibility(View.VISIBLE);
            myVoice.setVisibility(View.GONE);

            tvMyMsg.setText(chatBoxItem.getMsg());

            // 10dp converted to pixels and truncated: a density of 2.625 gives 26.25, stored as
            // 26.
            final int padding10Dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
            if (chatBoxItem.getMemberSex().equals("F")) { // 여
                tvMyMsg.setTextColor(Color.parseColor("#000000"));
                tvMyMsg.setBackgroundResource(R.drawable.bg_chat_sex_woman);
                // Padding is set after the background because setting a background drawable can
                // replace the view's padding with the drawable's own.
                tvMyMsg.setPadding(padding10Dp, padding10Dp, padding10Dp, padding10Dp);
            } else { // 남
                tvMyMsg.setTextColor(Color.parseColor("#000000"));
                tvMyMsg.setBackgroundResource(R.drawable.bg_chat_sex_man);
                tvMyMsg.setPadding(padding10Dp, padding10Dp, padding10Dp, padding10Dp);
            }

        } else if (sendType.equals("photo")) {
            myImg.setVisibility(View.VISIBLE);

            tvMyMsg.setVisibility(View.GONE);
            myVoice.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(photoThumUrl)) {
                // The thumbnail is scaled and cropped to 300 by 300 pixels. A null or empty
                // thumbnail URL falls back to the default profile drawable.
                Picasso.get().load(photoThumUrl).resize(300, 300).centerCrop().into(myImg);
            } else {
                Picasso.get().load(R.drawable.ico_profile_default).centerCrop().into(myImg);
            }
        } else {
            myImg.setVisibility(View.GONE);
            tvMyMsg.setVisibility(View.GONE);
            myVoice.setVisibility(View.VISIBLE);
        }

        // Replaces the constructor's image listener, so once bound, image taps open
        // ShowPhotoActivity with this item's full photo URL under "imgUrl" instead of reaching
        // onItemClickListener. Each bind captures the newly bound item's URL.
        myImg.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShowPhotoActivity.class);
            intent.putExtra("imgUrl", photoUrl);
            mContext.startActivity(intent);
        });
    }

}
