package fire.ting.fireting.chat.view.chat.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.chat.detail.viewholder.ChatViewHolder;
import fire.ting.fireting.chat.view.chat.detail.viewholder.ChatViewHolderFactory;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Message bubbles of one chat room: my messages on item_chat_my, the partner's on
 * item_chat_partner. The list exists from the start, so messages received in a room without
 * history are kept. A tap on a voice bubble plays its voice_url; one on the partner's photo opens
 * the partner's profile.
 */
public class ChatAdapter extends BaseRecyclerViewAdapter<ChatMessageItem, ChatViewHolder> {

    /**
     * Builds the holder for each view type that getItemViewType returns.
     */
    private ChatViewHolderFactory viewHolderFactory = new ChatViewHolderFactory();
    private MediaPlayer mediaPlayer;

    public ChatAdapter(Context context) {
        super(context);
        mItems = new ArrayList<>();

        setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
            }

            @Override
            public void onViewClicked(View v, int pos) {
                // Clicks are told apart by the id of the child view the holder passes; taps on any
                // other child do nothing.
                if (v.getId() == R.id.my_voice || v.getId() == R.id.partner_voice) {
                    // pos is the holder's position at click time, so the voice comes from the item
                    // now shown there.
                    playVoice(getItem(pos).getVoiceUrl());
                } else if (v.getId() == R.id.iv_partner_profile_img) {
                    showPartnerProfile();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each message decides its layout; the factory receives this value as viewType.
        return getItem(position).getViewType();
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.getViewHolder(mContext, viewType, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * Opens the profile of the partner, the sender of the partner's messages, as the room's header
     * does.
     */
    private void showPartnerProfile() {
        // Takes the first partner message found; if none is loaded, nothing opens.
        for (ChatMessageItem item : mItems) {
            if (item.getViewType() == ChatViewHolderFactory.VIEW_TYPE_PARTNER) {
                Intent i = new Intent(mContext, ProfileActivity.class);
                i.putExtra("uId", item.getSendId());
                i.putExtra("chatProfile", "chatProfile");
                mContext.startActivity(i);
                return;
            }
        }
    }

    /**
     * Stops the voice message playing, if any, and streams the given one.
     */
    private void playVoice(String voiceUrl) {
        // Releasing the old player stops it, so only one voice message plays at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voiceUrl);
            // prepareAsync returns at once and playback starts in the prepared callback, so the UI
            // thread does not wait on the network.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // The player frees itself on completion; the field still points to it until the next
            // tap.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            AppUtil.getInstance().showToast(mContext, "음성 메시지를 재생할 수 없습니다.");
        }
    }
}
