package fire.ting.fireting.chat.view.member.adapter;

import android.content.Context;
import android.view.ViewGroup;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.BaseRecyclerViewAdapter;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.view.member.viewholder.MemberListViewHolder;

/**
 * Shows member results in one of two row layouts, picked for the whole list at once rather than
 * per item.
 */
public class MemberListAdapter extends BaseRecyclerViewAdapter<MemberListResult.MenuItem, MemberListViewHolder> {
    //   아이템 분류
    public static final int NORMAL = 0;
    public static final int SPEED = 1;

    /**
     * Layout switch shared by every row: 0 gives the NORMAL layout, any other value gives SPEED.
     */
    int layoutType = NORMAL;

    public MemberListAdapter(Context context){
        super(context);

    }
    @Override
    public MemberListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case NORMAL:
                return new MemberListViewHolder(mContext, R.layout.item_member_list, parent, mOnItemClickListener);
            case SPEED:
                return new MemberListViewHolder(mContext, R.layout.item_member_list2, parent, mOnItemClickListener);
        }
        return null;

    }

    /**
     * Only stores the value and hands it back; rows already on screen keep their layout until the
     * list is refreshed.
     */
    public int setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return layoutType;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one view type, for example layoutType 0 makes every
        // row NORMAL and layoutType 2 makes every row SPEED.
        if(layoutType == NORMAL) {

        return NORMAL;
        }
        return SPEED;
    }

    @Override
    public void onBindViewHolder(MemberListViewHolder holder, int position) {
        // An item that comes back null is skipped, so the holder keeps whatever it showed before.
        MemberListResult.MenuItem item = getItem(position);
        if(item != null){
            holder.onBind(item);
        }
    }
}
