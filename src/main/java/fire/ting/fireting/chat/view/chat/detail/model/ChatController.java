/*
 * Connects the chat screen to the socket and to the HTTP calls in ChatModel. Outgoing messages go
 * straight to the socket. Incoming socket events arrive here through ChatMessageCallback and
 * update the adapter and the view. Uploads, reports, room deletion and payment logging go to
 * ChatModel, whose results come back in lambdas and turn into view calls such as chatOut or
 * restartApp. setAdapter and setSocketConnection must both run before any message is sent or any
 * socket event arrives, since those paths read both fields without checks.
 */
package fire.ting.fireting.chat.view.chat.detail.model;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;
import fire.ting.fireting.chat.server.chat.result.ImageItem;
import fire.ting.fireting.chat.server.chat.result.ViewMessageItem;
import fire.ting.fireting.chat.server.chat.result.VoiceItem;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.soket.SocketConnector;
import fire.ting.fireting.chat.view.chat.detail.callback.ChatMessageCallback;

import java.io.InputStream;
import java.util.ArrayList;

public class ChatController implements ChatMessageCallback {

    private ChatView mView;
    private ChatModel mChatModel;
    /**
     * Set only through setSocketConnection; sendMessage and every incoming chat event depend on
     * it.
     */
    private SocketConnector socketConnector;
    /**
     * Holds the rows shown on screen; each socket callback below reads or changes it.
     */
    private IAdapter<ChatMessageItem> mAdapter;

    interface ShowImageCallback{
        void loadImage(String src);
    }

    public interface UploadImageCallback{
        void onImageUploaded(ImageItem.Data data);
    }

    public interface UploadVoiceCallback{
        void onVoiceUploaded(VoiceItem.Data data);
    }


    public ChatController(ChatView chatView){
        this.mView = chatView;
        mChatModel = new ChatModel();
    }

    public void setAdapter(IAdapter<ChatMessageItem> adapter){
        this.mAdapter = adapter;
    }

    public void setSocketConnection(SocketConnector socketConnector){
        this.socketConnector = socketConnector;
        // Registering this controller as the socket's ChatMessageCallback is what routes
        // onChatList, onChatMessageReceive and the other overrides here.
        this.socketConnector.setChatMessageCallback(this);
    }

    public void sendMessage(ChatMessageItem messageItem){
        socketConnector.sendNewMessage(messageItem);
    }

    public void uploadImage(Context context, Uri uri, UploadImageCallback callback) {
        // The caller's callback fires only for non-null data, and the model hands data on only
        // when the server's ok flag is "true", so failed uploads never reach the caller.
        mChatModel.uploadImage(context, "photo_send", uri, data -> {
            if(data != null){
                if(callback != null){
                    callback.onImageUploaded(data);
                }
            }
        });
    }

    public void uploadVoice(Context context, InputStream stream, String voiceName, UploadVoiceCallback callback) {
        mChatModel.uploadVoice(context, "voice_send", voiceName, stream, data -> {
            if(data != null){
                if(callback != null){
                    callback.onVoiceUploaded(data);
                }
            }
        });
    }

    public void reportMember(Context context, String roomIdx, String reportType, String content){
        // The model only passes on a "Y" result, so this check repeats it; a successful report
        // makes the view leave the chat.
        mChatModel.reportMember(context, "proc_bc_report_member", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), roomIdx, reportType, content, item -> {
            if(item != null){
                if(item.getResult().equals("Y")){
                    mView.chatOut();
                }
            }
        });
    }

    public void deleteChatRoom(Context context, String rIdx){
        // On a "Y" result the room has been removed on the server, and the view leaves the chat.
        mChatModel.deleteChatRoom(context, "proc_bc_chatroom_del", ServerApi.APP_IDX, rIdx, AppData.getInstance().getMemberId(), item -> {
            if(item != null){
                if(item.getResult().equals("Y")){
                    mView.chatOut();
                }
            }
        });
    }

    /********************************************************** chat **********************************************************/
    @Override
    public void onChatList(ArrayList<ChatMessageItem> item) {
        try{
            // A null or empty list changes nothing on screen; otherwise the whole batch is
            // appended, the list refreshed and scrolled, and the room index taken from the first
            // message.
            if(item != null) {
                if(item.size() != 0) {
                    mView.setNewMessageUI(true);
                    mAdapter.addItems(item);
                    mAdapter.notifyAdapter();
                    mView.scrollToBottom();
                    mView.roomIdx(item.get(0).getrIdx());
                }
            }
        }catch (Exception e){
            // Any exception while filling the list closes the chat and shows a toast.
            mView.chatOutAndToast("채팅 목록을 불러오는데 실패하였습니다.");
        }
    }

    @Override
    public void onChatMessageReceive(ChatMessageItem item) {
        if(item != null){
            mView.roomIdx(item.getrIdx());
            // The count is read before adding. An empty adapter gets a full refresh; otherwise
            // only the new last row is announced, e.g. 3 rows before, 4 after, notifyInsert(3).
            int adapterItemCount = mAdapter.getItemCount();
            mAdapter.addItem(item);
            if(adapterItemCount == 0){
                mAdapter.notifyAdapter();
            }else {
                mAdapter.notifyInsert(mAdapter.getItemCount() - 1);
            }
            mView.scrollToBottom();
        }
    }

    @Override
    public void onPayCall(MemberResult memberItem) {
        if(memberItem != null){
            mView.onPayCall(memberItem);
        }
    }

    @Override
    public void onChatError(String msg) {
        // The error text is not shown; the view just leaves the chat.
        mView.chatOut();
    }

    @Override
    public void onMessageView(ViewMessageItem viewMessageItem) {
        // The row whose mIdx matches is marked viewed only when the receipt's sender is not the
        // current member; in "multi" mode every other row is marked viewed too. Example: a receipt
        // for message 7 from the other user in multi mode marks every row "Y".
        for(ChatMessageItem item : mAdapter.getItem()) {
            if(viewMessageItem.getmIdx().equals(item.getmIdx())) {
                if(!viewMessageItem.getSendId().equals(AppData.getInstance().getMemberId())) {
                    item.setViewYn("Y");
                }
            }else {
                if(viewMessageItem.getMode().equals("multi")) {
                    item.setViewYn("Y");
                }
            }
        }

        // A full refresh is used because any number of rows may have changed.
        mAdapter.notifyAdapter();
    }


    /******************************************************* IAB *******************************************************/
    public void callIABResult(Context context, String orderID, String productID, String productTitle, String productPrice, String productCurrency, String purchaseState, String signature, String purchaseToken, String receipt, String text, String purchaseTime){
        Log.d("IN-APP-BILLING","CHAT 구매성공 결제 API 시작");
        // The fixed "12" is passed as the device code, and the model's true/false result goes
        // straight to restartApp.
        mChatModel.callIab(context, "proc_bc_pay_ins",
                "12", orderID, productID, productTitle, productPrice, productCurrency, purchaseState,
                signature, purchaseToken, receipt, text, purchaseTime, restart -> {
                    mView.restartApp(restart);
                });
    }

}
