/*
 * Calls the chat service for the room list screen. It loads the current member's chat rooms into
 * an adapter and deletes a room, passing procedure names, the app idx and the member id to
 * ServerApi. List results go straight into the IAdapter given by setAdapter, so setAdapter must be
 * called before any load. A delete response calls back into the ChatHistoryView, which runs
 * loadChatHistoryItems again. Responses arrive through Retrofit enqueue callbacks.
 */
package fire.ting.fireting.chat.view.chat.list.model;

import android.content.Context;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.chat.result.ChatDeleteItem;
import fire.ting.fireting.chat.server.chat.result.ChatHistoryItem;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 채팅목록 서버 api
public class ChatHistoryModel {
    /**
     * Used only inside the load callback, so it may be set after construction as long as that
     * happens before loading.
     */
    private IAdapter<ChatHistoryItem.MenuItem> adapter;
    private ChatHistoryView view;

    public ChatHistoryModel(ChatHistoryView view) {
        this.view = view;
    }

    public void setAdapter(IAdapter<ChatHistoryItem.MenuItem> adapter) {
        this.adapter = adapter;
    }

    /**
     * With reload true the adapter is cleared before the new rows are added, so a refresh replaces
     * the list; with false the rows are appended. A null list from the server empties the adapter.
     */
    public void loadChatHistoryItems(Context context, boolean reload) {

        getChatHistoryList(context,
                "proc_bc_chatroom_list",
                ServerApi.APP_IDX,
                AppData.getInstance().getMemberId(),
                chatHistoryItems -> {
                    if (chatHistoryItems != null) {
                        if (reload) {
                            adapter.clearItems();
                        }

                        adapter.addItems(chatHistoryItems);


                        adapter.notifyAdapter();
                    } else {
                        adapter.clearItems();
                        adapter.notifyAdapter();
                    }
                });
    }

    public void deleteChatRoom(Context context, String roomIdx) {
        // Any non-null result, success or not, makes the view reload the list.
        deleteChatRoom(context, "proc_bc_chatroom_del", ServerApi.APP_IDX, roomIdx, AppData.getInstance().getMemberId(), chatDeleteItem -> {
            if (chatDeleteItem != null) {
                view.updateView();
            }
        });
    }

    // 채팅방 목록 불러오기
    private void getChatHistoryList(final Context context, String procName, String appIdx, String senderIdx, ChatHistoryListCallback callback) {

        // onResponse and onFailure both hide the loading dialog, so it closes whether the call
        // succeeds or not.
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");

        new ServerApi().getChatService(context).getChatHistoryList(procName, appIdx, senderIdx).enqueue(new Callback<ChatHistoryItem>() {

            @Override
            public void onResponse(Call<ChatHistoryItem> call, Response<ChatHistoryItem> response) {

                if (response.isSuccessful()) {

                    // Both branches hand the rows to the callback, and a result other than "Y"
                    // also shows the server message as a toast. An unsuccessful HTTP status skips
                    // the callback and only closes the dialog.
                    if (response.body().getResultItem().getResult().equals("Y")) {

                        if (callback != null)
                            callback.onDataLoaded(response.body().getMenuItem());
                    } else {
                        if (callback != null)
                            callback.onDataLoaded(response.body().getMenuItem());

                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }

                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<ChatHistoryItem> call, Throwable t) {
                // The callback is not called here, so the adapter keeps its current rows.
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    // 채팅방 삭제
    private void deleteChatRoom(final Context context, String procName, String appIdx, String roomIdx, String senderIdx, ChatDeleteCallback chatDeleteCallback) {

        new ServerApi().getChatService(context).deleteChatRoom(procName, appIdx, roomIdx, senderIdx).enqueue(new Callback<ChatDeleteItem>() {

            @Override
            public void onResponse(Call<ChatDeleteItem> call, Response<ChatDeleteItem> response) {

                if (response.isSuccessful()) {

                    // On "Y", the toast and the callback happen only when a callback was given; in
                    // the other branch both run unconditionally.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (chatDeleteCallback != null) {
                            AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                            chatDeleteCallback.onDeleted(response.body().getResultItem());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        chatDeleteCallback.onDeleted(response.body().getResultItem());
                    }

                }
            }

            @Override
            public void onFailure(Call<ChatDeleteItem> call, Throwable t) {
            }
        });
    }
}
