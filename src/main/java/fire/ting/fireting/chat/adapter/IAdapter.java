/*
 * Contract for list adapters: replace, append, clear and read items, and tell the view to redraw.
 */
package fire.ting.fireting.chat.adapter;

import java.util.ArrayList;

public interface IAdapter<T> {
    void clearItems();
    void addItems(ArrayList<T> items);
    void addItem(T item);
    T getItem(int position);
    ArrayList<T> getItem();
    void notifyAdapter();
    void notifyInsert(int position);
    
    int getItemCount();
}
