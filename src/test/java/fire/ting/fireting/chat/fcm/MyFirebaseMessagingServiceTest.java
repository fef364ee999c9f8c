/*
 * Tests how the push service handles data messages by building each message and handing it to a
 * new service instance, as the host would. A chat message posts a notification whose tap, even
 * after in-memory state is lost, opens MainActivity. MainActivity restores the member from the
 * saved account, starts the chat and marks new messages. An operator warning starts
 * Warning_Dialog, while notices and messages naming no type are only shown as notifications
 * without a tap action. notification(id) reads posted notifications by id, and these tests look
 * them up by the ridx they sent.
 */
package fire.ting.fireting.chat.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Warning_Dialog;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.main.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFirebaseMessagingServiceTest extends ScreenTest {

    /** Delivers a data message as the host does. */
    private static void push(String... keysAndValues) {
        // The sender given here is not checked by any assertion.
        RemoteMessage.Builder message = new RemoteMessage.Builder("x");
        // Arguments alternate key and value; an odd count indexes past the end and throws.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
    }

    private Notification notification(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    @Test
    public void chatMessageTappedAfterTheProcessDiedOpensThatChat() throws Exception {
        Member other = signUp("M");
        Member me = signUp("F");
        // a new process: the saved account is all that is left
        AppData.getInstance().setMemberId("");
        AppData.getInstance().setMemberDetail(null);

        push("title", other.nick, "body", "안녕하세요", "recive_id", me.id, "send_id", other.id, "ridx", "7", "send_type", "chat");
        // The notification is looked up under ridx 7.
        Notification shown = notification(7);
        assertEquals(other.nick, shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("안녕하세요", shown.extras.getString(Notification.EXTRA_TEXT));

        // The intent saved inside the PendingIntent is what a tap delivers; MainActivity is built
        // with it directly.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // MainActivity passes both ids on to ChatActivity.
        Intent chat = started(ChatActivity.class);
        assertEquals(me.id, chat.getStringExtra("myId"));
        assertEquals(other.id, chat.getStringExtra("youId"));
        assertEquals(me.id, AppData.getInstance().getMemberId());
        // MainActivity lands on the chat tab with the new-message marker showing.
        assertEquals("채팅함", text(main, R.id.tv_main_title));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_new_msg).getVisibility());
    }

    @Test
    public void operatorMessagesWarnOrOnlyShow() {
        push("title", "불팅운영자", "body", "<b>경고</b> 신고가 누적되었습니다.", "send_type", "admin_data");
        Warning_Dialog warning = Robolectric.buildActivity(Warning_Dialog.class, started(Warning_Dialog.class)).setup().get();
        // The body's HTML tags are stripped, so only the plain text shows.
        assertEquals("경고 신고가 누적되었습니다.", text(warning, R.id.warnning_msg));

        // an operator notice is only read: the whole text in the expanded view, no screen to open
        push("title", "불팅운영자", "body", "서버 점검 안내입니다.", "ridx", "8", "send_type", "notice");
        Notification notice = notification(8);
        assertEquals("서버 점검 안내입니다.", notice.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // A notice has no tap action.
        assertNull(notice.contentIntent);

        // a message that names no type is shown as a notice too
        push("title", "불팅운영자", "body", "공지입니다.", "ridx", "9");
        assertEquals("공지입니다.", notification(9).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }
}
