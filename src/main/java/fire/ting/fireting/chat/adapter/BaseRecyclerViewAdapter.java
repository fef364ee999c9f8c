/*
 * Generic RecyclerView adapter base that holds the item list for subclasses to bind. addItems
 * stores the caller's list reference without copying it, so later clearItems and addItem change
 * that same list. Until addItems runs, the count is zero, getItem returns null and addItem does
 * nothing.
 */
package fire.ting.fireting.chat.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseRecyclerViewAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
implements IAdapter<T>{
    protected Context mContext;
    protected ArrayList<T> mItems;
    protected OnItemClickListener mOnItemClickListener;
    
    public BaseRecyclerViewAdapter(Context context){
        mContext = context;
    }
    
    public void setItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }
    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }
    
    @Override
    public void notifyInsert(int position) {
        notifyItemInserted(position);
    }
    
    @Override
    public void addItems(ArrayList<T> items) {
        // Replaces the list without calling a notify method, so the caller must call notifyAdapter
        // afterwards.
        mItems = items;
    }

    @Override
    public void clearItems() {
        if(mItems!=null)
            mItems.clear();
    }

    @Override
    public T getItem(int position) {
        // Returns null for an index past the end, but a negative position still reaches get and
        // throws.
        if (mItems != null && mItems.size() > position)
            return mItems.get(position);
        else return null;
    }

    @Override
    public ArrayList<T> getItem() {
        return mItems;
    }
    
    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public void addItem(T item) {
        if(mItems!=null){
            mItems.add(item);
        }
    }
}
