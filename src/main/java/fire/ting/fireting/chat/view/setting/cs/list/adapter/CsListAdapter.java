/*
 * Binds CS history entries (CsHistoryItem.MenuItem) into a RecyclerView. Each row gets a new
 * CsListViewHolder built from the adapter's context, and binding fetches the item by position
 * through the base adapter. When that lookup yields null, the row is left unbound.
 */
package fire.ting.fireting.chat.view.setting.cs.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.common.result.CsHistoryItem;
import fire.ting.fireting.chat.view.setting.cs.list.viewholder.CsListViewHolder;

public class CsListAdapter extends BaseRecyclerViewAdapter<CsHistoryItem.MenuItem, CsListViewHolder> {


    public CsListAdapter(Context context) {
        super(context);
    }

    @Override
    public CsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CsListViewHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(CsListViewHolder holder, int position) {
        CsHistoryItem.MenuItem item = getItem(position);
        if(item != null) {
            holder.onBind(item);
        }
    }
}
