/*
 * Adapter for the contact list with checkboxes. Each ProtectAddViewHolder gets this adapter, the
 * context, the base class's click listener and the view that is told of check changes, and binding
 * passes the item at the position to it.
 */
package fire.ting.fireting.chat.view.protect.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.view.protect.Presenter.ProtectContract;
import fire.ting.fireting.chat.view.protect.viewholder.ProtectAddViewHolder;

public class ProtectAdapter extends BaseRecyclerViewAdapter<ContactItem, ProtectAddViewHolder> {

    ProtectContract.View refresh;

    public ProtectAdapter(Context context, ProtectContract.View refresh) {
        super(context);
        this.refresh = refresh;
    }

    @Override
    public ProtectAddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProtectAddViewHolder(this,mContext, parent, mOnItemClickListener, refresh);
    }

    @Override
    public void onBindViewHolder(ProtectAddViewHolder holder, int position) {
        ContactItem item = getItem(position);
        // Null items are not bound.
        if (item != null) {
            holder.onBind(item);
        }
    }
}
