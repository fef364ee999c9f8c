package fire.ting.fireting.chat.view.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.AppTest;
import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.soket.SocketApi;
import fire.ting.fireting.chat.soket.SocketSSL;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the chat tests share: me (a man, logged in) and a woman to talk to, the main screen as the
 * app opens it, and the partner's own socket.io client.
 */
public abstract class ChatAppTest extends AppTest {

    protected Member me, partner;
    protected Peer peer;
    protected ActivityController<MainActivity> main;

    /** Signs up both members; `me` is logged in last, so AppData holds me. */
    protected void members() throws Exception {
        partner = signUp("F");
        me = signUp("M");
    }

    /** Starts the app at SplashActivity (saved login) and opens the main screen it starts. */
    protected MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash asks for permissions before it moves on.
        runPermissionScreen(splash);
        // The splash starts the main screen asynchronously. peek does not consume the intent, so
        // the get below still finds it.
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Returns only once the app settings are loaded, so callers see a ready main screen.
        until(() -> AppData.getInstance().getAppSettingItem() != null);
        return main.get();
    }

    /** The main screen with its chat tab tapped. */
    protected MainActivity chatTab() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.fl_menu_chat).performClick();
        until(() -> activity.findViewById(R.id.fl_chat_home) != null);
        return activity;
    }

    /** Lets time pass on the device clock (taps closer than the screens' guards are dropped). */
    protected static void later() {
        // Advances the main looper's clock by one second and runs the tasks that come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Measures and lays out the list at 1080x5000 so rows get bound. Without a layout,
     * findViewHolderForAdapterPosition() returns null.
     */
    protected static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Disconnects the partner's socket and destroys the main screen so neither carries over into
     * the next test.
     */
    @After
    public void closePeer() {
        if (peer != null) peer.socket.disconnect();
        if (main != null) main.pause().stop().destroy();
    }

    /** The partner on their own phone: a socket.io client in the partner's room with me. */
    protected static class Peer {
        final Socket socket;
        /** Events the partner received, as {event, payload}. */
        public final List<String[]> events = new CopyOnWriteArrayList<>();

        public Peer(Member self, Member other) throws Exception {
            IO.Options options = new IO.Options();
            // A new connection of its own, not one shared with another client to the same server.
            options.forceNew = true;
            SocketSSL.set(options);
            socket = IO.socket(SocketApi.SOCKET_SERVER, options);
            // Listeners are registered before connecting so no early event is missed. Only the
            // first argument is kept, as a string.
            for (String event : new String[] {"msg_list_view", "chat_stc", "msg_view_ok", "err"}) {
                socket.on(event, args -> events.add(new String[] {event, String.valueOf(args[0])}));
            }
            JSONObject login = new JSONObject().put("send_id", self.id).put("recive_id", other.id).put("app_idx", "12");
            // Joins the chat room on every connect, including a reconnect.
            socket.on(Socket.EVENT_CONNECT, args -> socket.emit("chatstart", login));
            socket.connect();
            // The message list arriving means the partner has joined the room.
            until(() -> last("msg_list_view") != null);
        }

        /**
         * The latest payload for the event, or null if it never came.
         */
        public String last(String event) {
            String found = null;
            for (String[] e : events) {
                if (e[0].equals(event)) found = e[1];
            }
            return found;
        }

        public int count(String event) {
            int n = 0;
            for (String[] e : events) {
                if (e[0].equals(event)) n++;
            }
            return n;
        }

        public void emit(String event, JSONObject payload) {
            socket.emit(event, payload);
        }

        /** Sends a text and waits for the server to hand it back. */
        public JSONObject say(String text) throws Exception {
            // Counting rather than comparing the last payload still works when the same text was
            // sent before.
            int before = count("chat_stc");
            socket.emit("chat", new JSONObject().put("send_type", "text").put("msg", text));
            until(() -> count("chat_stc") > before);
            return new JSONObject(last("chat_stc"));
        }
    }

    /** The newest dialog of this type that is showing (waits for it). */
    protected static <T extends Dialog> T showing(Class<T> type) {
        until(() -> shown(type) != null);
        return shown(type);
    }

    /** The newest dialog of this type that is showing, or null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        // Later dialogs overwrite earlier matches. Dismissed ones stay listed, so isShowing()
        // filters them out.
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }
}
