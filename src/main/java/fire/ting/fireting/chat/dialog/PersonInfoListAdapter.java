/*
 * Binds a list of PersonInfoListData rows into RecyclerView items. Each item shows the row's
 * title, in the main colour when the row is flagged selected and in black otherwise. The adapter
 * reads the caller's list by position on every bind, so the item count and contents follow that
 * list. Each ViewHolder catches taps on its item view and reports the adapter position to the
 * OnItemClickListener given at construction.
 */
package fire.ting.fireting.chat.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;

import java.util.ArrayList;

public class PersonInfoListAdapter extends RecyclerView.Adapter<PersonInfoListAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private Context context;
    private ArrayList<PersonInfoListData> list;

    /**
     * The constructor is package-private, so only code in this package builds the adapter. The
     * context is kept to resolve the colour resource during binding.
     */
    PersonInfoListAdapter(Context context, ArrayList<PersonInfoListData> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public PersonInfoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_info, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final PersonInfoListAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).getPolicy_title());
        // Both branches set a colour because recycled holders keep the colour of the row they last
        // showed.
        if(list.get(position).getPolicySelected()){
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.main_color));
        }else{
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public View view;
        private OnItemClickListener listener;

        public ViewHolder(final View itemView, final OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_selector_check);
            view = itemView;

            // getAdapterPosition returns a negative value when the holder is no longer bound, so
            // such taps are dropped. All taps are also dropped when no listener was supplied.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position >= 0 && listener != null) {
                    listener.onClicked(position);
                }
            });
        }

    }
}
