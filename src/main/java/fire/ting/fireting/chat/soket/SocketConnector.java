/*
 * Keeps one process-wide Socket.IO chat connection and turns its events into ChatMessageCallback
 * calls on the current activity's UI thread. Callers must call setActivity, setLoginInfo and
 * setChatMessageCallback before initSocket, because every listener posts to the activity and uses
 * the Gson created in setActivity, and the connect handler sends the login item as "chatstart".
 * Server payloads are parsed with Gson into message, read-receipt and member models, and outgoing
 * messages are serialized the same way and emitted as "chat". disconnectSocket closes the link and
 * removes the same listener objects that initSocket registered.
 */
package fire.ting.fireting.chat.soket;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;
import fire.ting.fireting.chat.server.chat.result.LoginItem;
import fire.ting.fireting.chat.server.chat.result.ViewMessageItem;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.chat.detail.callback.ChatMessageCallback;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketConnector {

    /**
     * Created once in the constructor and never replaced, so any reconnect runs initSocket again
     * on this same socket.
     */
    private Socket mSocket;
    /**
     * Every listener posts its work through this activity's runOnUiThread, so it must be set
     * before any event arrives or the listener throws a NullPointerException.
     */
    private Activity activity;

    /**
     * Sent as the "chatstart" payload on each connect, and supplies the receiver and sender ids
     * for every outgoing message.
     */
    private LoginItem mLoginItem;
    private ChatMessageCallback callback;
    /**
     * Each "msg_list_view" event replaces this list wholesale rather than adding to it.
     */
    private ArrayList<ChatMessageItem> messageList = new ArrayList<>();
    /**
     * Created only in setActivity, so sendNewMessage and every listener depend on setActivity
     * having run first.
     */
    private Gson gson;

    private ChatMessageItem chatMessage;



    /**
     * The JVM initializes the Singleton holder on the first call, so the socket is built once and
     * class initialization makes that thread-safe.
     */
    public static SocketConnector getInstance() {

        return Singleton.instance;
    }


    /**
     * SocketSSL.set must fill the options before IO.socket reads them. A bad SOCKET_SERVER URL is
     * rethrown unchecked from the holder's static initializer, so the first getInstance call fails
     * with an initialization error.
     */
    private SocketConnector() {

        try {

            IO.Options options = new IO.Options();
            SocketSSL.set(options);
            mSocket = IO.socket(SocketApi.SOCKET_SERVER, options);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes a fresh Gson on each call. Calling it again for a new screen sends all later UI work
     * and toasts to that activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        gson = new Gson();


    }


    public void setLoginInfo(LoginItem loginInfo) {
        this.mLoginItem = loginInfo;
    }

    /**
     * Changes the caller's item, stamping the receiver and sender from mLoginItem and APP_IDX
     * before serializing, so mLoginItem must be set. A JSONException is only printed, and the
     * message then goes unsent without any callback.
     */
    public void sendNewMessage(ChatMessageItem item) {


        item.setReciveIdx(mLoginItem.getReciveId());
        item.setSendId(mLoginItem.getSendId());
        item.setAppIdx(ServerApi.APP_IDX);
        try {
            JSONObject object = new JSONObject(gson.toJson(item));
            mSocket.emit("chat", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Null is accepted, since each listener checks for it before calling.
     */
    public void setChatMessageCallback(ChatMessageCallback callback) {
        this.callback = callback;
    }

    /**
     * The handlers go on before connect so no early event is missed, and a connect timeout uses
     * the same handler as a connect error. Calling this twice registers each listener twice.
     */
    public void initSocket() {

        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.on("msg_list_view", onMessageList);
        mSocket.on("chat", onSendMessage);
        mSocket.on("chat_stc", onNewMessage);
        mSocket.on("err", onError);
        mSocket.on("pay_call", onPayCall);
        mSocket.on("login", onUserLogin);
        mSocket.on("msg_view_ok", onMessageViewOk);
        mSocket.connect();


    }

    /**
     * Passes the same listener fields to off that initSocket passed to on, so only these handlers
     * are removed.
     */
    public void disconnectSocket() {

        mSocket.disconnect();

        mSocket.off(Socket.EVENT_CONNECT,onConnect);
        mSocket.off(Socket.EVENT_DISCONNECT,onDisconnect);
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.off("msg_list_view", onMessageList);
        mSocket.off("chat", onSendMessage);
        mSocket.off("chat_stc", onNewMessage);
        mSocket.off("err", onError);
        mSocket.off("pay_call", onPayCall);
        mSocket.off("login", onUserLogin);
        mSocket.off("msg_view_ok", onMessageViewOk);

    }


    /**
     * Socket events arrive off the UI thread, so it moves to the UI thread before emitting. It
     * sends mLoginItem as "chatstart" on every connect, including reconnects.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
                try {
                    JSONObject object = new JSONObject(gson.toJson(mLoginItem));
                    Log.d("dev","chat start obj : " + object.toString());
                    mSocket.emit("chatstart", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });

        }
    };

    private Emitter.Listener onUserLogin = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
            });
        }
    };
    /**
     * Parses args[0] as a ViewMessageItem and passes it on only when a callback exists and parsing
     * gave a non-null item, which Gson does not give for a JSON null.
     */
    private Emitter.Listener onMessageViewOk = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
                ViewMessageItem item = gson.fromJson(args[0].toString(), ViewMessageItem.class);
                if(callback != null && item != null){
                    Log.d("dev", "message ok : " + item.getSendId());
                    callback.onMessageView(item);
                }
            });
        }
    };

    /**
     * The TypeToken keeps the generic ArrayList<ChatMessageItem> type that a plain class literal
     * would lose. Any exception the callback throws is caught and printed so it does not escape
     * the UI task.
     */
    private Emitter.Listener onMessageList = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
                Type type = new TypeToken<ArrayList<ChatMessageItem>>() {
                }.getType();
                messageList = gson.fromJson(args[0].toString(), type);
                try {
                    if (callback != null) callback.onChatList(messageList);
                } catch (Exception  e) {
                    e.printStackTrace();
                }

            });
        }
    };

    /**
     * Hands the disconnect reason in args[0] to the callback if one is set, then shows the
     * reconnect toast in every case.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
                if (callback != null) callback.onChatError(args[0].toString());
                AppUtil.getInstance().showToast(activity,"채팅방과 연결이 끊어졌습니다. 다시 입장해주세요");
            });
        }
    };

    /**
     * Logs every argument before reporting args[0]. Because it also handles connect timeouts, both
     * cases show the same toast.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
                if (callback != null){
                    for (int i = 0; i< args.length; i++){
                        Log.e("TEST11111",""+args[i].toString());
                    }
                    callback.onChatError(args[0].toString());
                }
                AppUtil.getInstance().showToast(activity,"채팅 서버 오류. 채팅방에 다시 접속해 주세요.");
            });
        }
    };

    private Emitter.Listener onSendMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
            });
        }
    };

    /**
     * Errors whose text contains "단어" skip the callback but are still shown. Every error text
     * appears twice, once through AppUtil's toast and once as a long toast centred on screen.
     */
    private Emitter.Listener onError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {

                if (callback != null && !args[0].toString().contains("단어"))
                    callback.onChatError(args[0].toString());
                AppUtil.getInstance().showToast(activity, args[0].toString());
                Toast toast = Toast.makeText(activity,  args[0].toString(), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            });
        }
    };

    /**
     * Passes each "chat_stc" message to the callback. For a message whose sender is not the
     * current member, it builds a read receipt from the message's rIdx, mIdx and idx plus the
     * member id, and emits "view_msg" only when ChatActivity is on top. The member's own messages
     * never produce a receipt.
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
                ChatMessageItem item = gson.fromJson(args[0].toString(), ChatMessageItem.class);
                if(callback != null)callback.onChatMessageReceive(item);
                Log.d("1234",item.getSendId() + " / " + AppData.getInstance().getMemberId());
                if(!item.getSendId().equals(AppData.getInstance().getMemberId())){
                    ViewMessageItem viewMessageItem = new ViewMessageItem(item.getrIdx(), item.getmIdx(), item.getIdx(),AppData.getInstance().getMemberId());
                    try {
                        // Report the message as read only while the chat screen is in front
                        if (isActivityTop(activity, ChatActivity.class.getName())){
                            JSONObject object = new JSONObject(gson.toJson(viewMessageItem));
                            mSocket.emit("view_msg", object);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    /**
     * Parses the MemberResult only when a callback exists, so without one the payload is dropped.
     */
    private Emitter.Listener onPayCall = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            activity.runOnUiThread(() -> {
                if(callback != null){
                    MemberResult memberResult = gson.fromJson(args[0].toString(), MemberResult.class);
                    callback.onPayCall(memberResult);
                }
            });
        }
    };



    /**
     * getRunningTasks(1) asks for at most the most recent task, and its top activity's class name
     * is compared with targetActivity. It returns false when the list is null or empty.
     */
    public static boolean isActivityTop(Context context, String targetActivity){
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        if (list != null && list.size() != 0) {
            return list.get(0).topActivity.getClassName().equals(targetActivity);
        }else{
            return false;
        }
    }

    /**
     * A holder class whose static field is created only when getInstance first touches it.
     */
    private static class Singleton {
        private static final SocketConnector instance = new SocketConnector();
    }
}
