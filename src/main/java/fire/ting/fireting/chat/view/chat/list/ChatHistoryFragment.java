/*
 * Shows the signed-in member's chat rooms in a list and handles taps on its rows. onCreateView
 * binds the views, builds the model and adapter, starts the first load and wires the listeners,
 * and the model fills the adapter when the server answers. Tapping a profile opens ChatActivity
 * for the other party, and returning from it reloads the list. A delete response makes the model
 * call updateView, which also reloads.
 */
package fire.ting.fireting.chat.view.chat.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.dialog.Warning_Dialog;
import fire.ting.fireting.chat.server.chat.result.ChatHistoryItem;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.chat.list.adapter.ChatHistoryAdapter;
import fire.ting.fireting.chat.view.chat.list.model.ChatHistoryModel;
import fire.ting.fireting.chat.view.chat.list.model.ChatHistoryView;

// 채팅 방 목록
public class ChatHistoryFragment extends Fragment implements ChatHistoryView {
    /**
     * Created in init; every load and delete goes through it.
     */
    private ChatHistoryModel chatHistoryModel;

    private ChatHistoryAdapter chatHistoryAdapter;
    @BindView(R.id.rv_chat_history)
    RecyclerView chatHistoryRv;
    @BindView(R.id.warning)
    ImageView warning;

    /**
     * Time of the last accepted row tap, in elapsedRealtime milliseconds; starting at 0 lets the
     * first tap through.
     */
    private long mLastClickTime = 0;
    private final long MIN_CLICK_INTERVAL = 600;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_history, container, false);
        // Binding must come first, because init and initListener use chatHistoryRv and warning,
        // which stay null until bound.
        ButterKnife.bind(this, view);

        init();
        initView();
        initListener();

        return view;
    }

    public void init() {
        chatHistoryModel = new ChatHistoryModel(this);
        chatHistoryAdapter = new ChatHistoryAdapter(getContext());

        chatHistoryModel.setAdapter(chatHistoryAdapter);

        chatHistoryRv.setAdapter(chatHistoryAdapter);
    }

    public void initView() {
        // The icon is updated only when member details arrive; setWarningButton reads the level
        // from AppData, not from the callback argument.
        MemberDataManager.getInstance().getMemberDetail(getContext(), memberDetail -> {
            if (memberDetail != null) {
                setWarningButton();

            }
        });

        // First load uses reload false, so the rows are appended to the empty adapter.
        chatHistoryModel.loadChatHistoryItems(getContext(), false);

        chatHistoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void initListener() {
        chatHistoryAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {

            }

            @Override
            public void onViewClicked(View view, int position) {

                // Debounce: if the last accepted tap was at 10,000 ms and this one comes at 10,400
                // ms, 400 < 600 and it is ignored, while a tap at 10,600 ms passes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) return;

                mLastClickTime = SystemClock.elapsedRealtime();

                ChatHistoryItem.MenuItem menuItem = chatHistoryAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.lin_profile:
                        // Picks the other party: when the row's send id is the current member, the
                        // receive id is opened, otherwise the send id.
                        if (menuItem.getSendId().equals(AppData.getInstance().getMemberId()))
                            startChat(menuItem.getReciveId());
                        else
                            startChat(menuItem.getSendId());
                        break;

                    case R.id.iv_delete_btn:
                        deleteChatRoom(menuItem);
                        break;
                }
            }
        });

        // Opens Warning_Dialog as an activity, passing the app-wide warning text from the app
        // settings as the msg extra.
        warning.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), Warning_Dialog.class);
            intent.putExtra("msg", AppData.getInstance().getAppSettingItem().getAppWarning());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called by the model after a delete response; reload true replaces the rows instead of
     * appending.
     */
    @Override
    public void updateView() {
        chatHistoryModel.loadChatHistoryItems(getContext(), true);
    }

    /**
     * Started for a result with REQUEST_CODE_CHAT_ROOM so that onActivityResult refreshes the list
     * when the chat screen closes.
     */
    public void startChat(String youId) {
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("myId", AppData.getInstance().getMemberId());
        intent.putExtra("youId", youId);
        startActivityForResult(intent, AppData.REQUEST_CODE_CHAT_ROOM);
    }

    public void deleteChatRoom(ChatHistoryItem.MenuItem menuItem) {
        // Only the positive button sends the delete, with the row's idx as the room id; cancel
        // just closes the dialog.
        AlertDialog.Builder alert = AppUtil.getInstance().showDefaultDialog(getContext(), "", "대화방을 삭제하시겠습니까?");
        alert.setPositiveButton("삭제", (dialogInterface, i) -> {
            chatHistoryModel.deleteChatRoom(getContext(), menuItem.getIdx());
        });

        alert.setNegativeButton("취소", (dialogInterface, i) -> {
            dialogInterface.cancel();
        });
        alert.create();
        alert.show();
    }

    /**
     * Maps the level string to an icon: "1" to "3" show the matching image, "0" hides it, and any
     * other value leaves the icon as it was.
     */
    void setWarningButton() {
        switch (AppData.getInstance().getMemberDetail().getuWarning()) {
            case "3": {
                warning.setVisibility(View.VISIBLE);
                warning.setImageResource(R.drawable.warning3);
                break;
            }
            case "2": {
                warning.setVisibility(View.VISIBLE);
                warning.setImageResource(R.drawable.warning2);
                break;
            }
            case "1": {
                warning.setVisibility(View.VISIBLE);
                warning.setImageResource(R.drawable.warning1);
                break;
            }
            case "0": {
                warning.setVisibility(View.GONE);
                break;
            }
            default: {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code.
        if (requestCode == AppData.REQUEST_CODE_CHAT_ROOM)
            chatHistoryModel.loadChatHistoryItems(getContext(), true);
    }
}
