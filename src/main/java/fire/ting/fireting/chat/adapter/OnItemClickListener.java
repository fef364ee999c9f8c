/*
 * Callback for clicks on a list row, or on a view inside it, by position.
 */
package fire.ting.fireting.chat.adapter;

import android.view.View;

public interface OnItemClickListener {
    public void onClicked(int position);
    public void onViewClicked(View v, int pos);
}
