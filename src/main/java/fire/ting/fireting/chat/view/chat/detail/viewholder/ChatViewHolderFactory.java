/*
 * Maps the two adapter view types to a row layout and to the matching ChatViewHolder subclass.
 * Type 0 is the partner's row and type 1 is the member's own.
 */
package fire.ting.fireting.chat.view.chat.detail.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;

public class ChatViewHolderFactory {
    public static final int VIEW_TYPE_PARTNER = 0;
    public static final int VIEW_TYPE_MY = 1;

    /**
     * Returns the same layouts the holders inflate themselves. Any other type yields 0, which is
     * not a valid resource id.
     */
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PARTNER:
                return R.layout.item_chat_partner;
            case VIEW_TYPE_MY:
                return R.layout.item_chat_my;

            default:
                return 0;
        }
    }

    /**
     * Any other view type returns null, so callers must pass only VIEW_TYPE_PARTNER or
     * VIEW_TYPE_MY.
     */
    public ChatViewHolder getViewHolder(Context context, int viewType, ViewGroup viewGroup, final OnItemClickListener onItemClickListener) {
        switch (viewType) {
            case VIEW_TYPE_PARTNER:
                return new ChatPartnerViewHolder(context, viewGroup ,onItemClickListener);

            case VIEW_TYPE_MY:
                return new ChatMyViewHolder(context, viewGroup ,onItemClickListener);

            default:
                return null;
        }
    }

}
