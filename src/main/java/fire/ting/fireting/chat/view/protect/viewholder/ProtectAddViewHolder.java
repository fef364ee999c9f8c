/*
 * Row view for one contact with a checkbox, name and phone. A row tap goes to the click listener
 * with its position. A check change writes the new state into the ContactItem at that position and
 * passes its nickname, phone and state to the ProtectContract view.
 */
package fire.ting.fireting.chat.view.protect.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.view.protect.Adapter.ProtectAdapter;
import fire.ting.fireting.chat.view.protect.Adapter.ContactItem;
import fire.ting.fireting.chat.view.protect.Presenter.ProtectContract;

public class ProtectAddViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_select)
    AppCompatCheckBox selectCb;
    @BindView(R.id.tx_name)
    TextView name;
    @BindView(R.id.tx_phone)
    TextView ph;

    private Context mContext;

    private OnItemClickListener mClickListener;

    public ProtectAddViewHolder(ProtectAdapter adapter, Context context, ViewGroup parent, OnItemClickListener listener, ProtectContract.View refresh) {
        super(LayoutInflater.from(context).inflate(R.layout.item_protect_list, parent, false));
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.mClickListener = listener;


        itemView.setOnClickListener(v -> {
            int pos = getAdapterPosition();
            // A negative position means the row is detached from the adapter, so the tap is
            // dropped.
            if (pos >= 0) {
                if (mClickListener != null) {
                    mClickListener.onClicked(pos);
                }
            }
        });

        selectCb.setOnClickListener(null);
        selectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectCb.setChecked(isChecked);
                if (getAdapterPosition() < 0) {
                    return;
                }
                // The item's flag is written first, so the item already holds isChecked when
                // moveSelectDelete runs.
                adapter.getItem(getAdapterPosition()).setChecked(isChecked);
                refresh.moveSelectDelete(adapter.getItem(getAdapterPosition()).getNick(), adapter.getItem(getAdapterPosition()).getPhone(), isChecked);
            }
        });

    }

    public void onBind(ContactItem item) {
        // setChecked fires the listener set in the constructor whenever the box's state changes.
        // Binding a recycled row whose box differs therefore also writes the item and calls
        // moveSelectDelete.
        selectCb.setChecked(item.isChecked());
        name.setText(item.getNick());
        ph.setText(item.getPhone());
    }
}
