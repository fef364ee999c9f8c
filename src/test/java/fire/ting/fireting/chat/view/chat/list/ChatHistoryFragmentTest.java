/*
 * Robolectric test of the chat tab's room list. The staff endpoint issues a level-2 warning, the
 * peer posts a message, and the tab must list one row with the partner's nick, the message and an
 * unread count of 1. The warning icon must show the level-2 drawable and open Warning_Dialog with
 * the app settings' warning text. A row click must start ChatActivity with both members' ids.
 * Deleting the row, after confirming, must toast and empty the list.
 */
package fire.ting.fireting.chat.view.chat.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Warning_Dialog;
import fire.ting.fireting.chat.view.chat.ChatAppTest;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatHistoryFragmentTest extends ChatAppTest {

    /** The chat tab lists my rooms with the warning icon; a row opens the room; delete reloads. */
    @Test
    public void chatTabListsOpensAndDeletesRooms() throws Exception {
        members();
        peer = new Peer(partner, me);
        peer.say("안녕하세요");
        // The warning level 2 set here decides both the icon's visibility and its drawable.
        staff("warn?u_id=" + me.id + "&level=2");

        MainActivity main = chatTab();
        RecyclerView rv = main.findViewById(R.id.rv_chat_history);
        until(() -> rv.getAdapter().getItemCount() == 1);
        View row = row(rv, 0).itemView;
        assertEquals(partner.nick, ((TextView) row.findViewById(R.id.tv_mb_name)).getText().toString());
        assertEquals("안녕하세요", ((TextView) row.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_noview_cnt)).getText().toString());

        ImageView warning = main.findViewById(R.id.warning);
        until(() -> warning.getVisibility() == View.VISIBLE);
        // Level 2 maps to the warning2 drawable, checked by the resource the drawable was created
        // from.
        assertEquals(R.drawable.warning2, shadowOf(warning.getDrawable()).getCreatedFromResId());
        warning.performClick();
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(Warning_Dialog.class.getName(), shown.getComponent().getClassName());
        // The dialog text is the warning string from the loaded app settings, passed as the "msg"
        // extra.
        assertEquals(AppData.getInstance().getAppSettingItem().getAppWarning(), shown.getStringExtra("msg"));
        Warning_Dialog dialog = Robolectric.buildActivity(Warning_Dialog.class, shown).setup().get();
        // The dialog builds its message from that extra; only its leading phrase is checked.
        assertTrue(((TextView) dialog.findViewById(R.id.warnning_msg)).getText().toString().startsWith("운영정책 위반 경고"));

        later();
        row.findViewById(R.id.lin_profile).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The room is opened with my id as myId and the partner's as youId.
        assertEquals(me.id, chat.getStringExtra("myId"));
        assertEquals(partner.id, chat.getStringExtra("youId"));

        later();
        // The same row's iv_delete_btn deletes the room once the AlertDialog is confirmed.
        row.findViewById(R.id.iv_delete_btn).performClick();
        showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("대화방을 삭제하였습니다.");
        until(() -> rv.getAdapter().getItemCount() == 0);
    }
}
