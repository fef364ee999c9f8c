/*
 * Adapter for the notice list that builds a NoticeViewHolder per row and fills it from the item at
 * that position.
 */
package fire.ting.fireting.chat.view.setting.notice.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.common.result.NoticeItem;
import fire.ting.fireting.chat.view.setting.notice.list.viewholder.NoticeViewHolder;

public class NoticeAdapter extends BaseRecyclerViewAdapter<NoticeItem.MenuItem, NoticeViewHolder> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The current listener reference is handed to the holder, so it should be set before rows
        // are created.
        return new NoticeViewHolder(mContext, parent, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        NoticeItem.MenuItem noticeItem = getItem(position);

        // A null item leaves the recycled row showing whatever it was last bound to.
        if (noticeItem != null)
            holder.onBind(noticeItem);
    }
}
