/*
 * Renders one chat row for a message received from the other member. The constructor inflates
 * item_chat_partner and routes profile, voice and image taps to the shared OnItemClickListener.
 * bind then sets the send time and chooses the partner's profile picture from the item's own
 * profile image URL. It shows exactly one of the text bubble, photo thumbnail or voice icon by
 * send type. Every bind resets all three visibilities and the photo tap target, since rows are
 * recycled.
 */
package fire.ting.fireting.chat.view.chat.detail.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;

public class ChatPartnerViewHolder extends ChatViewHolder {

    @BindView(R.id.tv_partner_msg_time)
    TextView tvPartnerMsgTime;  // 보낸 시간

    @BindView(R.id.partner_img)
    ImageView partnerImg;       // 이미지

    @BindView(R.id.partner_voice)
    ImageView partnerVoice;     // 음성

    @BindView(R.id.tv_partner_msg)
    TextView tvPartnerMsg;      // 텍스트 메시지

    @BindView(R.id.iv_partner_profile_img)
    de.hdodenhof.circleimageview.CircleImageView ivPartnerProfileImg;

    /**
     * Fields are already bound by the super call when the listeners are attached. Profile taps
     * always report position 0. Voice and image taps pass the adapter position and are skipped
     * while it is negative, meaning the holder is not bound to an item.
     */
    public ChatPartnerViewHolder(Context context, ViewGroup parent, final OnItemClickListener onItemClickListener) {
        super(context, LayoutInflater.from(context).inflate(R.layout.item_chat_partner, parent, false));
        ivPartnerProfileImg.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onViewClicked(view, 0);
            }
        });

        partnerVoice.setOnClickListener(view -> {
            int position = getAdapterPosition();
            if (position >= 0 && onItemClickListener != null) {
                onItemClickListener.onViewClicked(view, position);
            }
        });

        partnerImg.setOnClickListener(view -> {
            int position = getAdapterPosition();
            if (position >= 0 && onItemClickListener != null) {
                onItemClickListener.onViewClicked(view, position);
            }
        });
    }

    /**
     * Send type must be non-null. Photo view must be non-null when the send profile is non-empty,
     * and member sex must be non-null for text messages. Each is compared with equals, and a null
     * throws NullPointerException.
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

        // Writes the raw profile fields under tag TEST1 at error level on every bind.
        Log.e("TEST1", "profileImg - " + profileImg);
        Log.e("TEST1", "sendProfile - " + sendProfile);
        Log.e("TEST1", "getPhotoView - " + photoView);

        // The https scheme is rewritten to http before loading; a null value is kept as null
        // and falls to the default image below.
        profileImg  = profileImg == null ? null : profileImg.replace("https:","http:");

        // 화자의 프로필 설정
        tvPartnerMsgTime.setText(chatBoxItem.getShowDate());
        // Example: a non-empty send profile with photoView "Y" loads profileImg, with any leading
        // "https:" already turned into "http:". A null or empty profileImg loads
        // ico_profile_default instead. Any other photoView loads check_img_img, and an empty send
        // profile always loads the default.
        if (!TextUtils.isEmpty(sendProfile)) {
            if (photoView.equals("Y")) {
                if(!TextUtils.isEmpty(profileImg)){
                    Picasso.get().load(profileImg).into(ivPartnerProfileImg);
                }else{
                    Picasso.get().load(R.drawable.ico_profile_default).into(ivPartnerProfileImg);
                }

            } else {
                Picasso.get().load(R.drawable.check_img_img).into(ivPartnerProfileImg);
            }
        } else {
            Picasso.get().load(R.drawable.ico_profile_default).into(ivPartnerProfileImg);
        }

        // Only the exact strings "text" and "photo" get their own branches. Every branch sets the
        // visibility of all three content views so a recycled row shows only the current message
        // type.
        if (sendType.equals("text")) {
            partnerImg.setVisibility(View.GONE);
            tvPartnerMsg.setSelected(chatBoxItem.getMemberSex().equals("F"));
            tvPartnerMsg.setVisibility(View.VISIBLE);
            partnerVoice.setVisibility(View.GONE);

            tvPartnerMsg.setText(chatBoxItem.getMsg());
            // 10dp in pixels, truncated by the cast: a density of 2.0 gives 20 pixels of padding
            // on each side.
            final int padding10Dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
            if (chatBoxItem.getMemberSex().equals("F")) { // 여
                tvPartnerMsg.setTextColor(Color.parseColor("#000000"));
                // Padding follows the background call because setting a background drawable can
                // overwrite the view's padding with the drawable's.
                tvPartnerMsg.setBackgroundResource(R.drawable.bg_chat_sex_woman);
                tvPartnerMsg.setPadding(padding10Dp, padding10Dp, padding10Dp, padding10Dp);
            } else { // 남
                tvPartnerMsg.setTextColor(Color.parseColor("#000000"));
                tvPartnerMsg.setBackgroundResource(R.drawable.bg_chat_sex_man);
                tvPartnerMsg.setPadding(padding10Dp, padding10Dp, padding10Dp, padding10Dp);
            }
        } else if (sendType.equals("photo")) {
            tvPartnerMsg.setVisibility(View.GONE);
            partnerVoice.setVisibility(View.GONE);

            // The thumbnail is resized and center-cropped to 300 by 300 pixels. A null or empty
            // thumbnail URL shows the default profile drawable.
            if (!TextUtils.isEmpty(photoThumUrl)) {
                Picasso.get().load(photoThumUrl).resize(300, 300).centerCrop().into(partnerImg);
            } else {
                Picasso.get().load(R.drawable.ico_profile_default).centerCrop().into(partnerImg);
            }
            partnerImg.setVisibility(View.VISIBLE);
        } else {
            // Any send type other than "text" or "photo" shows only the voice icon.
            String voiceUrl = chatBoxItem.getVoiceUrl();
            partnerImg.setVisibility(View.GONE);
            tvPartnerMsg.setVisibility(View.GONE);
            partnerVoice.setVisibility(View.VISIBLE);
        }

        // Overrides the constructor's image listener, so bound image taps launch ShowPhotoActivity
        // with this item's full-size photo URL under "imgUrl". Rebinding captures the new item's
        // URL.
        partnerImg.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShowPhotoActivity.class);
            intent.putExtra("imgUrl", photoUrl);
            mContext.startActivity(intent);
        });
    }


}
