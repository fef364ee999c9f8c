/*
 * Ranking list screen. onCreateView binds the RecyclerView, creates a RankModel with this fragment
 * as its RankView, and hands one RankListAdapter to both the model and the list. It then starts a
 * load and wires row clicks. A tap on a member of the same sex as the signed-in member does
 * nothing; otherwise a row tap opens that member's profile and a view tap inside the row opens a
 * chat.
 */
package fire.ting.fireting.chat.view.rank;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.list.result.EventResult;
import fire.ting.fireting.chat.server.list.result.RankResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;
import fire.ting.fireting.chat.view.rank.adapter.RankListAdapter;
import fire.ting.fireting.chat.view.rank.model.RankModel;
import fire.ting.fireting.chat.view.rank.model.RankView;

public class RankFragment extends Fragment implements RankView {

    @BindView(R.id.rv_rank)
    RecyclerView rankRv;

    private RankListAdapter rankListAdapter;
    private RankModel rankModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this, view);
        // init must run first, since initView and initListener use the model and adapter it
        // creates.
        init();
        initView();
        initListener();
        return view;
    }

    public void init(){
        rankModel = new RankModel(this);

        rankListAdapter = new RankListAdapter(getContext());
        rankModel.setAdapter(rankListAdapter);
        rankRv.setAdapter(rankListAdapter);
    }

    public void initEventPopup() {
        rankModel.loadEventPopup(getContext());
    }

    public void initView(){
        // The first load passes an empty sex and false; rank_sex passes a sex and true.
        rankModel.loadRankItems(getContext(), "", false);
        rankRv.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    public void initListener(){
        rankListAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                RankResult.MenuItem item = rankListAdapter.getItem(position);

                // Both click handlers run this same sex check before acting.
                if(AppData.getInstance().getMemberDetail().getUSex().equals(item.getUSex())){
                    return;
                }
                String mId = item.getUId();
                ProfileActivity.startActivity(getActivity(),mId);
            }

            @Override
            public void onViewClicked(View view, int position) {
                RankResult.MenuItem item = rankListAdapter.getItem(position);

                if(AppData.getInstance().getMemberDetail().getUSex().equals(item.getUSex())){
                    return;
                }

                // The chat screen receives the signed-in member id as myId and the row's member id
                // as youId.
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("myId", AppData.getInstance().getMemberId());
                intent.putExtra("youId", item.getUId());
                startActivity(intent);
            }
        });
    }

    public void rank_sex(String sex){
        // Reloads through the same model and adapter and installs a new LinearLayoutManager on
        // each call.
        rankModel.loadRankItems(getContext(), sex,true);
        rankRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void updateRankingComplete() {
    }

    @Override
    public void updateEventPopup(EventResult result) {
        // Today's value from getNowString with pattern dd is compared with the eventCheckDay
        // string in the private pref file, which reads as empty when unset.
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        String checkDay = AppUtil.getInstance().getNowString("dd");
        String sDate = pref.getString("eventCheckDay", "");

        if (checkDay.equals(sDate)) {

        } else {

        }
    }
}
