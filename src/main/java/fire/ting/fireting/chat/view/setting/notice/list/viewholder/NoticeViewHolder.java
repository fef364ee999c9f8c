/*
 * Holds one notice row, inflating item_notice and binding its number, subject and date views. Taps
 * on the row are forwarded to the listener by adapter position.
 */
package fire.ting.fireting.chat.view.setting.notice.list.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.server.common.result.NoticeItem;

public class NoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_notice_num)
    TextView numTv;

    @BindView(R.id.tv_notice_content)
    TextView contentTv;

    @BindView(R.id.tv_notice_date)
    TextView dateTv;

    public NoticeViewHolder(Context context, ViewGroup parent, OnItemClickListener onItemClickListener) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        super(LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false));

        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // getAdapterPosition returns a negative value while the row is being removed or before
            // layout, so such taps are dropped.
            if (position < 0) return;
            if (onItemClickListener != null) {
                onItemClickListener.onClicked(position);
            }
        });

    }

    public void onBind(NoticeItem.MenuItem noticeItem) {
        numTv.setText(String.valueOf(noticeItem.getNum()));
        contentTv.setText(noticeItem.getWrSubject());
        dateTv.setText(noticeItem.getWrDatetime());
    }
}
