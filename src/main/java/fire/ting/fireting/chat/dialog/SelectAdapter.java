/*
 * Backs a RecyclerView of string options with toggle selection in single or multi mode. Per-row
 * flags live in isSelected and the chosen strings in selectItemArray. Both are created on the
 * first bind and updated by each row's click handler, and the owning dialog reads them through
 * getSelectArray and getAdapterPosition. In "multi" mode the type caps the count ("character" 3,
 * "style" 4, "fashion" 2, any other type unlimited). In any other mode a click replaces the single
 * choice and redraws all rows.
 */
package fire.ting.fireting.chat.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    private ArrayList<String> list;
    private String selectType;
    private String type;

    /**
     * One flag per entry of list, at the same index.
     */
    private ArrayList<SelectData> isSelected;
    /**
     * Null until the first bind, which is why the dialog checks for null.
     */
    private ArrayList<String> selectItemArray;
    /**
     * Last row clicked in single mode. It stays 0 in multi mode or before any click.
     */
    private int adapterPosition = 0;

    /**
     * Only selectType "multi" enables multi mode, and type matters only in that mode.
     */
    SelectAdapter(ArrayList<String> array, String selectType, String type) {
        this.list = array;
        this.selectType = selectType;
        this.type = type;
    }

    ArrayList<String> getSelectArray() {
        return selectItemArray;
    }

    int getAdapterPosition() {
        return adapterPosition;
    }


    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public SelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector, parent, false);

        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public View view;

        public ViewHolder(View v) {
            super(v);

            tvTitle = v.findViewById(R.id.tv_item_selector_check);

            view = v;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both structures are created on the first bind. The flags are sized to the list as it is
        // at that moment.
        if (selectItemArray == null) {
            selectItemArray = new ArrayList<>();
        }

        if (isSelected == null) {
            isSelected = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SelectData mSelected = new SelectData();
                mSelected.setSelected(false);
                isSelected.add(mSelected);
            }
        }


        final String mItem = list.get(position);
        final SelectData mData = isSelected.get(position);

        holder.view.setTag(position);
        holder.tvTitle.setTag(position);
        holder.tvTitle.setText(mItem);

        // Holders are recycled, so the view state is restored from the row's flag on every bind.
        holder.tvTitle.setSelected(mData.isSelected());

        // The listener captures this bind's position and item text.
        holder.tvTitle.setOnClickListener(v -> {
            final boolean isSelect = holder.tvTitle.isSelected();


            // Deselect removes the first equal string and returns, skipping the sort. Removal
            // keeps the list sorted anyway.
            if (isSelect) {
                holder.tvTitle.setSelected(false);
                mData.setSelected(false);

                for (int i = 0; i < selectItemArray.size(); i++) {
                    if (selectItemArray.get(i).equals(mItem)) {
                        selectItemArray.remove(i);

                        return;
                    }
                }
            } else {
                if (selectType.equals("multi")) {

                    if (type.equals("character")) {

                        // Example: with 3 already chosen, a fourth tap only shows the toast and
                        // changes nothing.
                        if (selectItemArray.size() < 3) {
                            holder.tvTitle.setSelected(true);
                            mData.setSelected(true);
                            selectItemArray.add(mItem);
                        } else {
                            AppUtil.getInstance().showToast(holder.view.getContext(), "3개까지 선택가능합니다.");
                        }

                    } else if (type.equals("style")) {


                        if (selectItemArray.size() < 4) {
                            holder.tvTitle.setSelected(true);
                            mData.setSelected(true);
                            selectItemArray.add(mItem);
                        } else {
                            AppUtil.getInstance().showToast(holder.view.getContext(), "4개까지 선택가능합니다.");
                        }
                    } else if (type.equals("fashion")) {


                        if (selectItemArray.size() < 2) {
                            holder.tvTitle.setSelected(true);
                            mData.setSelected(true);
                            selectItemArray.add(mItem);
                        }else{
                            AppUtil.getInstance().showToast(holder.view.getContext(), "2개까지 선택가능합니다.");
                        }

                    } else {

                        // Types other than the three above have no cap.
                        holder.tvTitle.setSelected(true);
                        mData.setSelected(true);
                        selectItemArray.add(mItem);
                    }


                } else {
                    adapterPosition = position;
                    // Clears every flag, marks this row, and rebinds all rows so the previously
                    // chosen one shows as unselected.
                    setSelectedClear(position);

                    // Keeps exactly one entry: the old choice is replaced, or the first one is
                    // added.
                    if (selectItemArray.size() > 0) {
                        selectItemArray.remove(0);
                        selectItemArray.add(mItem);
                    } else {
                        selectItemArray.add(mItem);
                    }
                }
            }

            // Sorts in natural string order, e.g. ["b","a"] becomes ["a","b"]. It is reached on
            // every path except a deselect that found its match.
            Collections.sort(selectItemArray);

        });

    }

    /**
     * Only single mode calls this. It expects isSelected to be already built, which the first bind
     * guarantees.
     */
    private void setSelectedClear(int position) {
        for (int i = 0; i < list.size(); i++) {
            isSelected.get(i).setSelected(false);
        }

        isSelected.get(position).setSelected(true);
        notifyDataSetChanged();
    }
}
