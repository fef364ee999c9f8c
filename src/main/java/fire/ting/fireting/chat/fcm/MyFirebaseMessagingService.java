/*
 * Turns incoming FCM data messages into either a warning dialog or a system notification.
 * onMessageReceived reads only the data map: a send_type of "admin_data" opens Warning_Dialog with
 * the body, and anything else goes to sendNotification. sendNotification picks the tap target from
 * three checks: whether MainActivity roots the top task (isAppTopRun), whether the title is the
 * operator title, and whether the static chatActivity is set. It then creates the notification
 * channel once and posts the notification under an id taken from ridx.
 */
package fire.ting.fireting.chat.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Warning_Dialog;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.main.MainActivity;

import java.util.List;
import java.util.Map;

/**
 * FCM 수신 서비스
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static MainActivity mainAct;
    /**
     * Static, so one value is shared across service instances; sendNotification only checks it for
     * null to choose which activity a tap opens.
     */
    public static ChatActivity chatActivity;
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
// 메시지 이벤트 처리
        Map<String, String> data = remoteMessage.getData();
        Log.i("TEST", "fcmData : "+data);
        // All four values come from the data payload and are null when the sender omits the key;
        // they are passed on unchanged.
        String recive_id = data.get("recive_id");
        String send_id = data.get("send_id");
        String ridx = data.get("ridx");
        String send_type = data.get("send_type");

        // A payload without send_type is not treated as an admin message and goes to
        // sendNotification.
        if("admin_data".equals(send_type)){

            // A service is not an activity context, so NEW_TASK is needed to start an activity
            // from here; CLEAR_TOP drops anything above an existing Warning_Dialog in that task.
            Intent adminAlert = new Intent(getApplicationContext(), Warning_Dialog.class);
            adminAlert.putExtra("msg",data.get("body"));
            adminAlert.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(adminAlert);
        }else{
            sendNotification(data.get("title"), data.get("body"), recive_id ,send_id, ridx ,send_type);
        }
    }

    /**
     * Builds the tap intent, makes sure the channel exists, then posts one notification. For
     * example, with the app on top, an ordinary sender and chatActivity null, recive_id "7" and
     * send_id "9" give a ChatActivity intent with data "7,9".
     */
    private void sendNotification(String title, String body, String recive_id, String send_id, String ridx, String send_type) {

        Intent intent = null;
        // True when MainActivity is the base (root) activity of the top task, even if ChatActivity
        // is showing above it.
        if (isAppTopRun(this, MainActivity.class.getName())){
                // Operator-titled messages carry no data URI; SINGLE_TOP reuses the activity if it
                // is already on top instead of stacking another.
                if(title.equals("불팅운영자")){
                    if(chatActivity != null){
                        intent = new Intent(this, ChatActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }else{
                        intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                }else{
                    if(chatActivity != null){
                        intent = new Intent(this, MainActivity.class);
                        // The data has no scheme, only comma-joined text, such as "7,9,NEW"; a
                        // missing id is concatenated as the text null.
                        intent.setData(Uri.parse(""+recive_id+","+send_id+",NEW"));
                        Log.d("dev ", " myId : " + recive_id);
                        Log.d("dev ", " youId : " + send_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    }else{
                        intent = new Intent(this, ChatActivity.class);
                        intent.setData(Uri.parse(""+recive_id+","+send_id));
                        Log.d("dev ", " myId : " + recive_id);
                        Log.d("dev ", " youId : " + send_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                }

        }else {
            // When MainActivity does not root the top task, every tap opens MainActivity with
            // CLEAR_TOP; only non-operator messages carry the id pair.
            if(title.equals("불팅운영자")){
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }else{
                intent = new Intent(this, MainActivity.class);
                intent.setData(Uri.parse(""+recive_id+","+send_id));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }

        // Request code 0 is shared by every notification, so intents that match on component and
        // data resolve to one PendingIntent and FLAG_UPDATE_CURRENT overwrites its extras;
        // different data URIs stay separate.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? PendingIntent.FLAG_MUTABLE : 0) | PendingIntent.FLAG_UPDATE_CURRENT);

        // Notification Channel 설정 (Android Oreo 이상)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("dev ", " push :: ");

            // The channel is created only while this preference is empty; saveNotification then
            // records it so later messages skip creation. "channel_id" must match the id given to
            // the builder below.
            String push = AppData.getInstance().getData(this, AppData.KEY_PREF_NOTIFICATION);
            if(TextUtils.isEmpty(push)) {
                // 채널 생성 처리
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("channel description");
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 100, 200});
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
                AppData.getInstance().saveNotification(this,AppData.KEY_PREF_NOTIFICATION);
            }
        }

        // 알림 표시
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_id");

        // Collapsed, the notification shows a fixed prompt; expanded, it shows the full body
        // through BigTextStyle. This branch sets no content intent.
        if(title.equals("불팅운영자")){
            notificationBuilder.setSmallIcon(R.drawable.launcher)
                    .setContentTitle(title)
                    .setContentText("아래로 당겨 주세요▼")
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setSound(defaultSoundUri);
        }else{
            notificationBuilder.setSmallIcon(R.drawable.launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // ridx is the notification id, so "15" gives id 15 and replaces any earlier
            // notification with 15; a null or non-numeric ridx throws NumberFormatException and
            // falls back to id 0, which all such messages share.
            manager.notify(Integer.parseInt(ridx), notificationBuilder.build());
        }catch (Exception e){
            manager.notify(0, notificationBuilder.build());
        }

    }

    /**
     * Asks for at most one task and returns false on a null or empty list; it compares the full
     * class name against the task's root activity, not the visible one.
     */
    public boolean isAppTopRun(Context context, String checkClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);

        // 실행중인 task size가 0일 수도 있다
        if (taskInfo != null && taskInfo.size() != 0) {
            ActivityManager.RunningTaskInfo runningTaskInfo = taskInfo.get(0);

            // 최상위 task의 기본 액티비티가 checkClass이면
            if(runningTaskInfo.baseActivity.getClassName().equals(checkClass)){
                return true;
            }
        }
        return false;
    }
}
