/*
 * Robolectric tests of the chat room screen, reached the way a user reaches it. Each test sets up
 * two members and has a peer post a message. It then opens ChatActivity from the intent started by
 * clicking the first row of the chat tab's list, or the partner's profile screen. The room's
 * controller is kept in a field so close() can tear it down before another room opens and after
 * every test, handing a cancelled result back to the list only when the list started the room.
 * Screens the room starts for a result are run through answer() and their result returned, doing
 * the system's part. Checks read bubbles in rv_chat, toasts, and the events the peer has received.
 */
package fire.ting.fireting.chat.view.chat.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jaredrummler.materialspinner.MaterialSpinner;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.dialog.ChatNoticeDialog;
import fire.ting.fireting.chat.dialog.PayMonthDialog;
import fire.ting.fireting.chat.dialog.ReportDialog;
import fire.ting.fireting.chat.soket.SocketConnector;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.chat.ChatAppTest;
import fire.ting.fireting.chat.view.chat.detail.menu.ChatRoomMenuActivity;
import fire.ting.fireting.chat.view.chat.detail.menu.ImageSelectorActivity;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.photo.ShowPhotoActivity;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class ChatActivityTest extends ChatAppTest {

    /**
     * Controller of the open room, or null when none is open; close() runs its lifecycle down and
     * reads from it the intent that started the room.
     */
    private ActivityController<ChatActivity> room;
    /** Whether the open room was started from the list, which then gets its result. */
    private boolean fromList;

    /** Opens my room with the partner from the chat tab's list, as the app does. */
    private ChatActivity enter() {
        // Reuses the main screen built by an earlier entry, so later rooms open from the same
        // list; chatTab() is called only when no main screen exists yet.
        MainActivity main = this.main == null ? chatTab() : this.main.get();
        // Any room still open is closed first, so its result reaches the list before the list is
        // read again.
        close();
        until(() -> ((RecyclerView) main.findViewById(R.id.rv_chat_history)).getAdapter().getItemCount() > 0);
        later();
        // Clicking the row's lin_profile is what starts ChatActivity; the intent is then taken
        // from the main screen's started activities.
        row(main.findViewById(R.id.rv_chat_history), 0).itemView.findViewById(R.id.lin_profile).performClick();
        fromList = true;
        // setup() runs create, start and resume, so the room is resumed when enter returns.
        room = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return room.get();
    }

    /** Closes the room and hands its result back to the list, which reloads. */
    private void close() {
        // Returns at once when no room is open, as after a test that never entered one or already
        // closed its room.
        if (room == null) return;
        // The starting intent is read before the controller is dropped, because receiveResult
        // matches the result to that request.
        Intent started = room.getIntent();
        room.pause().stop().destroy();
        room = null;
        // a disconnect event already under way reaches the closed room, not the next one
        shadowOf(Looper.getMainLooper()).idle();
        // When fromList is false the main screen never started this room, so no result is
        // delivered.
        if (fromList) shadowOf(main.get()).receiveResult(started, Activity.RESULT_CANCELED, null);
    }

    @After
    public void leave() {
        close();
    }

    /**
     * View holder at the given position of the room's rv_chat list.
     */
    private static RecyclerView.ViewHolder bubble(Activity chat, int position) {
        return row(chat.findViewById(R.id.rv_chat), position);
    }

    /**
     * Count of items in the room's adapter, the value tests wait on after each sent or received
     * message.
     */
    private static int bubbles(Activity chat) {
        return ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Entering shows the history, the partner's header and, for a man once a day, the notice. */
    @Test
    public void enteringShowsHistoryHeaderAndDailyNotice() throws Exception {
        members();
        peer = new Peer(partner, me);
        peer.say("안녕하세요");
        // Removing checkDay makes the daily notice due, so the first entry shows it.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().remove("checkDay").commit();

        ChatActivity chat = enter();
        until(() -> bubbles(chat) == 1);
        assertEquals("안녕하세요", text(bubble(chat, 0).itemView, R.id.tv_partner_msg));
        until(() -> partner.nick.equals(text(chat.getWindow().getDecorView(), R.id.tv_title)));
        // The expected age is computed from the device clock as the current year minus 1995, so
        // the assertion stays valid in any year.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1995;
        assertEquals("서울 / " + age + "세", text(chat.getWindow().getDecorView(), R.id.tv_mb_area_age));
        // Opening the room must leave the main screen's tv_new_msg badge hidden.
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_new_msg).getVisibility());
        // the partner is told that I read what was waiting
        until(() -> peer.last("msg_view_ok") != null);
        // The receipt sent on entry must contain a "multi" field, unlike the one checked later by
        // my id.
        assertTrue(peer.last("msg_view_ok").contains("\"multi\""));

        Dialog notice = showing(ChatNoticeDialog.class);
        // Ticking cb_chat_notice before confirming stores today's day of month ("dd") under
        // checkDay, which is what keeps the notice away for the rest of that day.
        notice.findViewById(R.id.cb_chat_notice).performClick();
        notice.findViewById(R.id.tv_confirm).performClick();
        assertEquals(AppUtil.getInstance().getNowString("dd"),
                app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("checkDay", ""));

        // enter() closes the current room first; with checkDay now set to today, no
        // ChatNoticeDialog may appear.
        ChatActivity again = enter();
        until(() -> bubbles(again) == 1);
        assertEquals(null, shown(ChatNoticeDialog.class));
    }

    /** Runs the screen `from` started for a result and hands its result back, as the system does. */
    private static Activity answer(Activity from, Class<? extends Activity> screen, int viewId) {
        // The next intent started by from must target screen; that screen is built from it and
        // viewId is clicked, and the caller passes the result to returnResult.
        Intent request = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), request.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, request).setup().get();
        shown.findViewById(viewId).performClick();
        return shown;
    }

    private void send(ChatActivity chat, int expected) {
        // Waiting for an exact count confirms the send and ensures the bubble at expected − 1
        // exists before the caller reads it.
        chat.findViewById(R.id.btn_send).performClick();
        until(() -> bubbles(chat) == expected);
    }

    /** A text, a photo and a voice message come back as bubbles; read marks go both ways. */
    @Test
    public void sendsTextPhotoAndVoiceWithReadMarks() throws Exception {
        members();
        peer = new Peer(partner, me);
        peer.say("안녕하세요");
        ChatActivity chat = enter();
        until(() -> bubbles(chat) == 1);
        // Reporting ChatActivity as the top task's activity makes the room count as in front,
        // which the later incoming message needs for its read receipt.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, ChatActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // text: my bubble is unread until the partner views it
        ((EditText) chat.findViewById(R.id.et_chat_message)).setText("반가워요");
        send(chat, 2);
        View mine = bubble(chat, 1).itemView;
        assertEquals("반가워요", text(mine, R.id.tv_my_msg));
        // A visible tv_my_msg_view marks my bubble unread until the view_msg event below clears
        // it.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_my_msg_view).getVisibility());
        JSONObject sent = new JSONObject(peer.last("chat_stc"));
        // view_msg echoes the midx, ridx and idx of the chat_stc the peer received, so the room
        // can find bubble 1 and mark it read.
        peer.emit("view_msg", new JSONObject().put("midx", sent.get("midx")).put("ridx", sent.get("ridx"))
                .put("idx", sent.get("idx")).put("view_id", partner.id));
        until(() -> bubble(chat, 1).itemView.findViewById(R.id.tv_my_msg_view).getVisibility() == View.GONE);

        // the partner's message, read while the room is on top
        int receipts = peer.count("msg_view_ok");
        peer.say("사진 보내주세요");
        // Three bubbles: the first greeting, my text and this new message.
        until(() -> bubbles(chat) == 3 && peer.count("msg_view_ok") > receipts);
        assertTrue(peer.last("msg_view_ok").contains(me.id));

        // photo: camera shot through ImageSelectorActivity, uploaded, previewed, sent
        chat.findViewById(R.id.iv_chat_plus).performClick();
        Activity selector = answer(chat, ImageSelectorActivity.class, R.id.ll_camera);
        runPermissionScreen(selector);
        Intent camera = shadowOf(selector).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes the shot where the FileProvider's Uri points (cache/camera/)
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(photoFile().toPath(), new File(app.getCacheDir(), "camera/" + shot.getLastPathSegment()).toPath());
        // the system ends the selector while the camera app is open, then brings it back
        Bundle saved = new Bundle();
        // Saving the selector's state and rebuilding it from the same intent with setup(saved)
        // goes through its restore path; the camera result then goes to the rebuilt instance.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(selector, saved);
        selector = Robolectric.buildActivity(ImageSelectorActivity.class, selector.getIntent()).setup(saved).get();
        shadowOf(selector).receiveResult(camera, Activity.RESULT_OK, null);
        // The selector's result goes to the room, which then shows the ll_img_detail preview
        // before sending.
        returnResult(chat, selector);
        until(() -> chat.findViewById(R.id.ll_img_detail).getVisibility() == View.VISIBLE);
        // Fourth bubble is the photo, so it sits at position 3.
        send(chat, 4);
        View photo = bubble(chat, 3).itemView.findViewById(R.id.my_img);
        assertEquals(View.VISIBLE, photo.getVisibility());
        photo.performClick();
        Intent show = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShowPhotoActivity.class.getName(), show.getComponent().getClassName());
        // The photo viewer must get the same photo_url that the server sent out in chat_stc.
        assertEquals(new JSONObject(peer.last("chat_stc")).getString("photo_url"), show.getStringExtra("imgUrl"));

        // voice: the menu's voice item, the recorder app, upload, send; a tap plays it
        ResolveInfo recorder = new ResolveInfo();
        recorder.activityInfo = new ActivityInfo();
        recorder.activityInfo.packageName = "com.example.recorder";
        recorder.activityInfo.name = "Recorder";
        // Registering a resolver for RECORD_SOUND_ACTION gives the room an app to start for
        // recording.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), recorder);
        chat.findViewById(R.id.iv_menu).performClick();
        returnResult(chat, answer(chat, ChatRoomMenuActivity.class, R.id.ll_menu_voice));
        runPermissionScreen(chat);
        Intent record = shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, record.getAction());
        File voice = new File(app.getCacheDir(), "voice.m4a");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            // A 2048-byte file is enough for the upload; only its existence and size matter here.
            out.write(new byte[2048]);
        }
        shadowOf(chat).receiveResult(record, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(voice)));
        until(() -> chat.findViewById(R.id.ll_img_detail).getVisibility() == View.VISIBLE);
        send(chat, 5);
        String voiceUrl = new JSONObject(peer.last("chat_stc")).getString("voice_url");
        // Registers media info for the voice URL (duration 1000 ms, preparation delay 0) so the
        // shadow player can prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The one-element array lets the lambda keep the shadow of the player the room creates,
        // for the wait below.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        bubble(chat, 4).itemView.findViewById(R.id.my_voice).performClick();
        until(() -> player[0] != null && player[0].getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(voiceUrl), player[0].getDataSource());
    }

    /** Star, the partner's profile (header and photo), report with a reason, leave and delete, block. */
    @Test
    public void roomMenuActions() throws Exception {
        members();
        peer = new Peer(partner, me);
        peer.say("안녕하세요");
        ChatActivity chat = enter();
        until(() -> bubbles(chat) == 1);

        // The first tap sends a star and the second cancels it; the two toasts tell the cases
        // apart.
        chat.findViewById(R.id.ll_like).performClick();
        untilToast("별을 보냈습니다.");
        chat.findViewById(R.id.ll_like).performClick();
        untilToast("별을 취소하였습니다.");

        chat.findViewById(R.id.ll_profile).performClick();
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(partner.id, profile.getStringExtra("uId"));
        // Both routes to the profile pass the same "chatProfile" marker and the partner's id.
        assertEquals("chatProfile", profile.getStringExtra("chatProfile"));
        // the partner's photo beside a bubble opens the same profile
        bubble(chat, 0).itemView.findViewById(R.id.iv_partner_profile_img).performClick();
        Intent fromPhoto = shadowOf(chat).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), fromPhoto.getComponent().getClassName());
        assertEquals(partner.id, fromPhoto.getStringExtra("uId"));
        assertEquals("chatProfile", fromPhoto.getStringExtra("chatProfile"));

        chat.findViewById(R.id.iv_menu).performClick();
        returnResult(chat, answer(chat, ChatRoomMenuActivity.class, R.id.ll_menu_report));
        ReportDialog report = showing(ReportDialog.class);
        MaterialSpinner reasons = report.findViewById(R.id.sp_report);
        // The spinner's five reasons load asynchronously, so the click waits for them.
        until(() -> reasons.getItems() != null && reasons.getItems().size() == 5);
        reasons.performClick();
        // the open list leaves out the reason already shown
        for (int i = 0; i < reasons.getListView().getAdapter().getCount(); i++) {
            if (reasons.getListView().getAdapter().getItem(i).toString().equals("광고 및 스팸")) {
                // Matching by text is needed because positions in the open list differ from those
                // in getItems().
                reasons.getListView().performItemClick(null, i, i);
            }
        }
        assertEquals("광고 및 스팸", reasons.getText().toString());
        report.findViewById(R.id.tv_confirm).performClick();
        untilToast("신고가 접수되었습니다.");
        // A completed report finishes the room.
        until(chat::isFinishing);

        ChatActivity again = enter();
        until(() -> bubbles(again) == 1);
        again.findViewById(R.id.ll_exit).performClick();
        showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("대화방을 삭제하였습니다.");
        until(again::isFinishing);
        // Closing hands the result back so the list reloads and shows no rooms.
        close();
        RecyclerView list = main.get().findViewById(R.id.rv_chat_history);
        until(() -> list.getAdapter().getItemCount() == 0);

        peer.say("다시 얘기해요");
        // Tapping the chat tab and draining the main looper refreshes the list so the room's new
        // row exists before enter() waits on it.
        main.get().findViewById(R.id.fl_menu_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity last = enter();
        // The re-created room shows two messages before block is tried.
        until(() -> bubbles(last) == 2);
        last.findViewById(R.id.iv_menu).performClick();
        returnResult(last, answer(last, ChatRoomMenuActivity.class, R.id.ll_menu_block));
        showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("차단하였습니다.");
        until(last::isFinishing);
    }

    /** Opens the room from the partner's profile screen (no room yet), as the app does. */
    private ChatActivity enterFromProfile() {
        // Closes any room still open so its result reaches the list first.
        close();
        Intent show = new Intent(app, ProfileActivity.class).putExtra("uId", partner.id);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, show).setup().get();
        until(() -> partner.nick.equals(text(profile.getWindow().getDecorView(), R.id.tv_mb_name)));
        profile.findViewById(R.id.ll_chat).performClick();
        // Cleared so close() won't hand a result to the list, which didn't start this room.
        fromList = false;
        room = Robolectric.buildActivity(ChatActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        return room.get();
    }

    /** The room's socket has connected (its chatstart then goes out before anything typed). */
    private static boolean connected() {
        try {
            // Reads SocketConnector's private mSocket by reflection and asks the socket.io client
            // whether it is connected.
            Field socket = SocketConnector.class.getDeclaredField("mSocket");
            socket.setAccessible(true);
            return ((Socket) socket.get(SocketConnector.getInstance())).connected();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field stops the wait at once instead of letting it poll.
            throw new IllegalStateException(e);
        }
    }

    /** A new room: leaving before any message just closes; the first message shows and names the room. */
    @Test
    public void newRoomShowsItsFirstMessage() throws Exception {
        members();
        // Starts the app without entering through the list, since no room with the partner exists
        // yet.
        startApp();
        ChatActivity chat = enterFromProfile();
        chat.findViewById(R.id.ll_exit).performClick();
        // Confirming exit on a room with no messages only finishes it, with no delete toast
        // awaited.
        showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(chat::isFinishing);

        ChatActivity again = enterFromProfile();
        until(ChatActivityTest::connected);
        ((EditText) again.findViewById(R.id.et_chat_message)).setText("처음 인사");
        // The first message is the only bubble in the new room.
        send(again, 1);
        assertEquals("처음 인사", text(bubble(again, 0).itemView, R.id.tv_my_msg));
        again.findViewById(R.id.ll_exit).performClick();
        showing(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilToast("대화방을 삭제하였습니다.");
        until(again::isFinishing);
    }

    /** The server's pay_call offers the membership; with no store the purchase answers unpaid. */
    @Test
    public void payCallOffersTheMembership() throws Exception {
        members();
        peer = new Peer(partner, me);
        peer.say("안녕하세요");
        ChatActivity chat = enter();
        until(() -> bubbles(chat) == 1);

        // The staff request's query names my id and the pay_call event.
        staff("emit?u_id=" + me.id + "&event=pay_call");
        Dialog pay = showing(PayMonthDialog.class);
        pay.findViewById(R.id.tv_membership).performClick();
        untilToast("상품 정보가 존재하지 않습니다.");
        // Without product info the purchase shows its toast and the dialog is dismissed.
        assertFalse(pay.isShowing());

        staff("emit?u_id=" + me.id + "&event=pay_call");
        Dialog again = showing(PayMonthDialog.class);
        again.findViewById(R.id.tv_cancel).performClick();
        assertFalse(again.isShowing());
        untilToast("결제요청이 취소되었습니다");
        // Cancelling the offer leaves the room open.
        assertFalse(chat.isFinishing());
    }

    /** Socket errors toast and close the room; a forbidden-word error keeps it open. */
    @Test
    public void socketErrorsCloseTheRoom() throws Exception {
        members();
        peer = new Peer(partner, me);
        peer.say("안녕하세요");
        ChatActivity chat = enter();
        until(() -> bubbles(chat) == 1);

        String word = "금지된 단어가 포함되어 있습니다.";
        // The message is URL-encoded so its Korean text survives the query string.
        staff("emit?u_id=" + me.id + "&event=err&msg=" + URLEncoder.encode(word, "UTF-8"));
        untilToast(word);
        // This forbidden-word message toasts without finishing the room.
        assertFalse(chat.isFinishing());

        String kicked = "다른 기기에서 로그인되어 대화를 종료합니다.";
        staff("emit?u_id=" + me.id + "&event=err&msg=" + URLEncoder.encode(kicked, "UTF-8"));
        untilToast(kicked);
        // Any other err message both toasts and finishes the room.
        until(chat::isFinishing);

        ChatActivity again = enter();
        until(() -> bubbles(again) == 1);
        // Clearing earlier toasts so the wait can only match the disconnect toast.
        ShadowToast.reset();
        staff("emit?u_id=" + me.id + "&event=disconnect");
        untilToast("채팅방과 연결이 끊어졌습니다. 다시 입장해주세요");
        until(again::isFinishing);
    }
}
