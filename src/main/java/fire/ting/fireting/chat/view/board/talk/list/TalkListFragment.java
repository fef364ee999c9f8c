/*
 * Shows the talk board as a vertical list inside a parent BoardListFragment, loading posts through
 * TalkListModel into TalkListAdapter. onCreateView binds the views, then runs init, initView and
 * initListener in that order; init must come first because it creates the adapter that
 * initListener uses. Every onResume reloads the list after clearing it, while a RESULT_OK return
 * from the detail or new-post screen reloads without clearing. Row taps open the detail screen,
 * the listener's chat-icon branch opens a chat only with a poster whose sex code differs from the
 * member's, and the write icon opens the new-post screen.
 */
package fire.ting.fireting.chat.view.board.talk.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.board.talk.detail.TalkDetailActivity;
import fire.ting.fireting.chat.view.board.talk.list.adapter.TalkListAdapter;
import fire.ting.fireting.chat.view.board.talk.list.model.TalkListModel;
import fire.ting.fireting.chat.view.board.talk.reg.NewTalkRegActivity;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;

public class TalkListFragment extends Fragment {

    /**
     * Parent fragment, cast in init; the model writes myTalkWrIdx and the wait state into it.
     */
    public BoardListFragment fragment;
    private TalkListAdapter talkListAdapter;
    private TalkListModel talkListModel;

    @BindView(R.id.iv_talk_write)
    ImageView writeImg;
    @BindView(R.id.rv_talk_list)
    RecyclerView talkListRv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_talk_list, container, false);
        // Binding must happen before init, which calls setAdapter on talkListRv.
        ButterKnife.bind(this, v);

        init();
        initView();
        initListener();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true clears the adapter before the fresh items are added; this runs on first
        // show as well as on every return to the fragment.
        talkListModel.loadTalkList(getContext(), true);
    }

    public void init() {
        // The cast is unchecked, so this fragment must be hosted as a child of BoardListFragment
        // or a ClassCastException follows.
        fragment = (BoardListFragment) getParentFragment();

        talkListModel = new TalkListModel(fragment);

        talkListAdapter = new TalkListAdapter(getContext());
        talkListModel.setTalkListAdapter(talkListAdapter);
        talkListRv.setAdapter(talkListAdapter);
    }

    public void initView() {
        talkListRv.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    public void initListener() {
        talkListAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                // The row's getWrId value is the key handed to the detail screen as wrIdx.
                moveToDetail(talkListAdapter.getItem(position).getWrId());
            }

            @Override
            public void onViewClicked(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_talk_chat:
                        MenuData menuData = talkListAdapter.getItem(position);
                        // Compares the poster's sex code with the signed-in member's; only
                        // differing values open ChatActivity, and equal ones show a toast instead.
                        if (!menuData.getUserData().getUSex().equals(AppData.getInstance().getMemberDetail().getUSex())){
                            Intent intent = new Intent(getContext(), ChatActivity.class);
                            intent.putExtra("myId", AppData.getInstance().getMemberId());
                            intent.putExtra("youId", menuData.getUId());
                            startActivity(intent);
                        }else{
                            AppUtil.getInstance().showToast(getContext(), "이성끼리 채팅만 가능합니다");
                        }

                        break;
                }
            }
        });

        writeImg.setOnClickListener(view -> {
            moveToNew();
        });
    }


    // 상세
    public void moveToDetail(String wrIdx){
        // No launch happens while the fragment has no host activity.
        if(getActivity() != null){
            Intent intent = new Intent(getContext(), TalkDetailActivity.class);
            intent.putExtra("wrIdx", wrIdx);
            startActivityForResult(intent, AppData.REQUEST_CODE_BOARD_DETAIL);
        }
    }

    // 새글
    public void moveToNew(){
        Intent intent = new Intent(getContext(), NewTalkRegActivity.class);
        startActivityForResult(intent, AppData.REQUEST_CODE_NEW_BOARD);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled returns leave the list as it is.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case AppData.REQUEST_CODE_BOARD_DETAIL: // 상세 리스트
                case AppData.REQUEST_CODE_NEW_BOARD: // 새글
                    // Passing false keeps the current items and adds the reloaded ones after them.
                    talkListModel.loadTalkList(getContext(), false);
                    break;
            }
        }
    }

}
