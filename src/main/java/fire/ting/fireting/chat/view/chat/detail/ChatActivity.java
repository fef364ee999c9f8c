/*
 * Shows one chat conversation between the current user and a partner, sends typed text or a
 * pending image or voice attachment, and handles room actions such as block, report, delete and
 * the monthly payment prompt. onCreate runs init, initBill, initSocket, initView and initListener
 * in that order, because the socket setup needs the LoginItem and ChatController that init builds.
 * ChatController does the sending, uploading and server calls, and reports back through the
 * ChatView methods (roomIdx, scrollToBottom, onPayCall, chatOut and others). The fields
 * fileMessage, fileType and imgThumb hold the pending attachment: upload callbacks set them and
 * the send button uses them and then resets them.
 */
package fire.ting.fireting.chat.view.chat.detail;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.bill.BillingCallback2;
import fire.ting.fireting.chat.bill.BillingManager2;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.dialog.ChatNoticeDialog;
import fire.ting.fireting.chat.dialog.PayMonthDialog;
import fire.ting.fireting.chat.dialog.ReportDialog;
import fire.ting.fireting.chat.fcm.MyFirebaseMessagingService;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.ServerManager;
import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;
import fire.ting.fireting.chat.server.chat.result.LoginItem;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.soket.SocketConnector;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.util.FileUtil;
import fire.ting.fireting.chat.view.chat.detail.adapter.ChatAdapter;
import fire.ting.fireting.chat.view.chat.detail.menu.ChatRoomMenuActivity;
import fire.ting.fireting.chat.view.chat.detail.menu.ImageSelectorActivity;
import fire.ting.fireting.chat.view.chat.detail.model.ChatController;
import fire.ting.fireting.chat.view.chat.detail.model.ChatView;
import fire.ting.fireting.chat.view.main.MainActivity;
import fire.ting.fireting.chat.view.profile.another.ProfileActivity;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ChatView so the controller can drive this screen, and BillingCallback2 so
 * BillingManager2 can deliver purchase results once onResume registers this instance.
 */
public class ChatActivity extends AppCompatActivity implements ChatView, BillingCallback2 {

    /**
     * Read by setNewMessageUI to switch the main screen's new-message indicator, so it must hold a
     * MainActivity before that callback runs.
     */
    public static MainActivity mainAct;
    /**
     * Request code for the recorder app; its result is handled in the REQUEST_RECORD_SOUND branch
     * of onActivityResult.
     */
    private final int REQUEST_RECORD_SOUND = 7;
    /**
     * Limit of 5,242,880 bytes, compared with the byte count the voice file's input stream
     * reports.
     */
    private final int SEND_FILE_MAX_SIZE = 5 * 1024 * 1024;
    /**
     * The three send types; fileType holds one of them and attemptSend copies it into
     * ChatMessageItem.setSendType.
     */
    private final String TYPE_TEXT = "text";
    private final String TYPE_IMG = "photo";
    private final String TYPE_VOICE = "voice";

    @BindView(R.id.iv_chat_plus)
    ImageView ivChatPlus;
    @BindView(R.id.et_chat_message)
    EditText etChatMessage;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    /**
     * Preview panel for a pending image or voice attachment. Upload callbacks show it and the send
     * button hides it.
     */
    @BindView(R.id.ll_img_detail)
    LinearLayout llImgDetail;
    @BindView(R.id.iv_img_detail)
    ImageView ivImgDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Badge shown only when the partner's certify flag is "Y" (see updateUserInfo).
     */
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.tv_mb_area_age)
    TextView tvMbAreaAge;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;

    private ChatAdapter chatAdapter;
    private ChatController chatController;
    private SocketConnector socketConnector;

    private LoginItem mLoginItem;
    /**
     * Empty until the controller calls roomIdx(). While it is empty, showOutDialog just closes the
     * screen instead of asking the server to delete a room.
     */
    private String roomIdx;
    private String myId;
    private String partnerId;

    /**
     * Server file reference of the pending attachment. An empty string means nothing is attached.
     */
    private String fileMessage;
    /**
     * Thumbnail reference from the latest image upload. Only init resets it, so attemptSend reuses
     * the last value for every image.
     */
    private String imgThumb;
    private String fileType;

    private Handler billHandler = new Handler(Looper.getMainLooper());
    /**
     * Posts to the main looper. onBillSuccess uses it so the toast and the controller call run on
     * the UI thread.
     */
    private Handler payHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Clearing FLAG_SECURE allows this window to be captured in screenshots and shown on
        // non-secure displays.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Registers this instance so the messaging service can reach the open chat. onDestroy
        // clears it again.
        MyFirebaseMessagingService.chatActivity = this;

        // init must come first: initSocket reads chatController and mLoginItem, and initView reads
        // partnerId.
        init();
        initBill();
        initSocket();
        initView();
        initListener();
    }

    private void init() {
        // Resets the pending-attachment state so the screen starts in text mode with no room
        // known.
        roomIdx = "";
        fileMessage = "";
        imgThumb = "";
        fileType = TYPE_TEXT;


        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Expects a data string of the form "myId,partnerId"; for example "a,b" gives myId
                // "a" and partnerId "b". A null data string or a string without a comma throws
                // here, and the catch falls back to the "myId" and "youId" extras.
                String str = intent.getDataString();
                String[] arr = str.split(",");
                myId = arr[0];
                partnerId = arr[1];
            } catch (Exception e) {
                myId = intent.getStringExtra("myId");
                partnerId = intent.getStringExtra("youId");
            }
        }

        //유저 기본정보 초기화
        mLoginItem = new LoginItem(myId, partnerId, ServerApi.APP_IDX);


        //소켓 컨트롤러 등
        chatController = new ChatController(this);
        chatAdapter = new ChatAdapter(this);
        // The controller keeps the adapter so it can append incoming and sent messages itself.
        chatController.setAdapter(chatAdapter);
        rvChat.setAdapter(chatAdapter);

        // Gives the main screen a reference to the open chat; onDestroy sets it back to null.
        MainActivity.mChatActivity = this;

        showChatNoticeDialog();
    }

    /**
     * Shows the chat notice to male users at most once per day of the month. It compares today's
     * "dd" with the stored "checkDay": if today is "07" and checkDay is "07", no dialog appears.
     * This method only reads checkDay and never writes it.
     */
    private void showChatNoticeDialog() {
        SharedPreferences prefs = getSharedPreferences("pref", MODE_PRIVATE);

        String gender = AppData.getInstance().getData(this, AppData.KEY_PREF_GENDER);
        if (gender.equals("M") && !AppUtil.getInstance().getNowString("dd").equals(prefs.getString("checkDay", ""))) {
            new ChatNoticeDialog(this).show();
        }
    }

    /**
     * Attaches the shared SocketConnector to the controller and this activity, starts it, then
     * passes the login identities. onDestroy disconnects it.
     */
    private void initSocket() {
        socketConnector = SocketConnector.getInstance();
        chatController.setSocketConnection(socketConnector);
        socketConnector.setActivity(this);
        socketConnector.initSocket();
        socketConnector.setLoginInfo(mLoginItem);
    }

    private void initView() {
        // The selected state of the send button marks it as active. It stays off until there is
        // text or an attachment.
        btnSend.setSelected(false);
        rvChat.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Loads the partner's profile asynchronously; updateUserInfo fills the header when it
        // arrives.
        MemberDataManager.getInstance().getMemberDetail(this, partnerId, this::updateUserInfo);
    }

    private void initListener() {
        // The menu screen returns a "menu_type" that onActivityResult maps to record, block,
        // report or delete.
        ivMenu.setOnClickListener(v -> {
            Intent intent = new Intent(ChatActivity.this, ChatRoomMenuActivity.class);
            startActivityForResult(intent, AppData.REQUEST_CODE_CHAT_MENU);
        });

        ivChatPlus.setOnClickListener(v -> {
            Intent intent = new Intent(this, ImageSelectorActivity.class);
            startActivityForResult(intent, AppData.REQUEST_CODE_IMAGE);
        });

        // Only afterTextChanged is used: it turns the send button's highlight on for non-empty
        // text and off for empty text.
        etChatMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    btnSend.setSelected(true);
                } else {
                    btnSend.setSelected(false);
                }
            }
        });

        ivBack.setOnClickListener(v -> onBackPressed());

        // Sends a star to the partner with no result callback, so this screen gives no feedback.
        llLike.setOnClickListener(v -> ServerManager.getInstance().giveStar(ChatActivity.this, partnerId, null));

        llExit.setOnClickListener(v -> showOutDialog());

        // A pending attachment takes priority over typed text. When fileType is image or voice,
        // any typed text is not sent but is still cleared below.
        btnSend.setOnClickListener(v -> {
            String message = etChatMessage.getText().toString().trim();

            switch (fileType) {
                case TYPE_TEXT:
                    // Empty text in text mode only moves focus and returns early, so none of the
                    // reset steps below run.
                    if (TextUtils.isEmpty(message) && fileType.equals(TYPE_TEXT)) {
                        etChatMessage.requestFocus();
                        return;
                    }

                    attemptSend(message, TYPE_TEXT);
                    break;

                case TYPE_IMG:
                    if (!TextUtils.isEmpty(fileMessage)) {
                        attemptSend(fileMessage, fileType);
                    }
                    break;

                // Covers TYPE_VOICE. Like the image case, nothing is sent when fileMessage is
                // empty, yet the preview is still cleared.
                default:
                    if (!TextUtils.isEmpty(fileMessage)) {
                        attemptSend(fileMessage, fileType);
                    }
                    break;
            }

            // After a send attempt, clears the preview, the input and the pending attachment so
            // the next send starts in text mode.
            llImgDetail.setVisibility(View.GONE);
            ivImgDetail.setImageBitmap(null);
            etChatMessage.setText("");

            fileMessage = "";
            fileType = TYPE_TEXT;

            btnSend.setSelected(false);
        });

        llProfile.setOnClickListener(v -> {
            Intent i = new Intent(this, ProfileActivity.class);
            i.putExtra("uId", partnerId);
            i.putExtra("chatProfile", "chatProfile");
            startActivity(i);
        });
    }

    /**
     * Asks the user to confirm deleting the room. With no roomIdx yet it just finishes; otherwise
     * ChatController.deleteChatRoom handles the server side.
     */
    private void showOutDialog() {
        AlertDialog.Builder alertDialog = AppUtil.getInstance().showDefaultDialog(this, "", "대화방을 삭제하시겠습니까?");
        alertDialog.setPositiveButton("삭제", (dialog, which) -> {
            if (TextUtils.isEmpty(roomIdx)) {
                finish();
            } else {
                chatController.deleteChatRoom(getApplicationContext(), roomIdx);
            }
        });
        alertDialog.setNegativeButton("취소", (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    /**
     * Asks the user to confirm blocking the partner; the screen closes only when the server call
     * reports success.
     */
    public void blockMember() {
        AlertDialog.Builder alertDialog = AppUtil.getInstance().showDefaultDialog(this, "", "상대를 차단하시겠습니까?");
        alertDialog.setPositiveButton("차단", (dialog, which) -> ServerManager.getInstance().setBlockId(getApplicationContext(), partnerId, success -> {
            if (success) {
                finish();
            }
        }));
        alertDialog.setNegativeButton("취소", (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    /**
     * Builds a ChatMessageItem for the given type. An image puts the uploaded file reference into
     * both photo and msg and adds the latest imgThumb; voice sets only the voice field. Any other
     * sendType sends an item with no fields set.
     */
    public void attemptSend(String msg, String sendType) {
        ChatMessageItem item = new ChatMessageItem();

        switch (sendType) {
            case TYPE_TEXT:
                item.setSendType(sendType);
                item.setMsg(msg);
                break;

            case TYPE_IMG:
                item.setSendType(sendType);
                item.setPhoto(msg);
                item.setPhotoThumb(this.imgThumb);
                item.setMsg(msg);
                break;

            case TYPE_VOICE:
                item.setSendType(sendType);
                item.setVoice(msg);
                break;
        }

        chatController.sendMessage(item);
    }

    /**
     * Launches an app that handles RECORD_SOUND_ACTION. The same "no voice recording app" toast
     * appears whether no app can handle it or the launch throws.
     */
    public void loadRecorder() {
        if (AppUtil.getInstance().isIntentAvailable(this, MediaStore.Audio.Media.RECORD_SOUND_ACTION)) {
            try {
                startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_RECORD_SOUND);
            } catch (Exception e) {
                AppUtil.getInstance().showToast(getApplicationContext(), "음성녹음 어플리케이션이 없습니다");
            }
        } else {
            AppUtil.getInstance().showToast(getApplicationContext(), "음성녹음 어플리케이션이 없습니다");
        }
    }

    /**
     * Requests RECORD_AUDIO at runtime; on grant it opens the recorder, and on denial it shows a
     * toast saying the feature needs the permission.
     */
    public void checkRecorderPermission() {
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        loadRecorder();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        AppUtil.getInstance().showToast(getApplicationContext(), "권한 설정 후 이용가능합니다.");
                    }
                })
                .setDeniedMessage("권한설정이 거부되었습니다")
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check();
    }

    /**
     * Sends the chosen report type and text through the controller with the current roomIdx, which
     * may still be empty.
     */
    public void reportMember() {
        ReportDialog reportDialog = new ReportDialog(ChatActivity.this);
        reportDialog.setConfirmListener((reportType, reportContent) -> chatController.reportMember(getApplicationContext(), roomIdx, reportType, reportContent));
        reportDialog.show();
    }

    /**
     * Disconnects the shared socket and clears both static references so neither the messaging
     * service nor MainActivity keeps a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        socketConnector.disconnectSocket();
        MainActivity.mChatActivity = null;
        MyFirebaseMessagingService.chatActivity = null;
        Log.d("dev ", "Chat onDestroy ");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Billing callback; it passes the purchase to onBillSuccess.
     */
    @Override
    public void onBillngSuccess(Purchase purchase) {
        onBillSuccess(purchase);
    }

    @Override
    public void onBillingError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Re-registers on each resume, so purchase results go to whichever screen registered last.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BillingManager2.getInstance().setCallback(this);
    }

    /**
     * Fills the header: area "Seoul" and age "25" become "Seoul / 25세". The certify flag decides
     * whether the badge is shown.
     */
    private void updateUserInfo(MemberResult.MenuItem item) {
        tvTitle.setText(item.getUNick());
        tvMbAreaAge.setText(String.format("%s / %s세", item.getUAreaNm(), item.getUAge()));

        if (item.getU_certify_flag().equals("Y")) {
            iv_clean.setVisibility(View.VISIBLE);
        } else {
            iv_clean.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToBottom() {
        // Scrolls to the last adapter position so the newest message is visible.
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onPayCall(MemberResult memberResult) {
        showPayMonthDialog();
    }

    /**
     * Asks for the monthly payment. Confirm starts the store purchase, whose result comes back
     * through onBillngSuccess or onBillingError. Cancel reports the current time with flag "N" and
     * null order fields through callIABResult. setCancelable(false) makes the user pick one of the
     * two buttons.
     */
    private void showPayMonthDialog() {
        PayMonthDialog payMonthDialog = new PayMonthDialog(ChatActivity.this);
        payMonthDialog.setConfirmListener(v -> {
            payMonthDialog.dismiss();
            BillingManager2.getInstance().purchase(ChatActivity.this);
        });
        payMonthDialog.setCancelListener(v -> {
            chatController.callIABResult(ChatActivity.this, roomIdx, myId, partnerId, AppUtil.getInstance().getNowString("yyyy-MM-dd HH:mm:ss"), null, null, "N", null, null, null, null);
            payMonthDialog.dismiss();
        });
        payMonthDialog.setCancelable(false);
        payMonthDialog.show();
    }

    @Override
    public void chatOut() {
        finish();
    }

    @Override
    public void chatOutAndToast(String errorMessage) {
        AppUtil.getInstance().showToast(getApplicationContext(), errorMessage);
        finish();
    }

    @Override
    public void roomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }

    /**
     * After a successful payment request, shows a toast and restarts from SplashActivity with
     * FLAG_ACTIVITY_CLEAR_TOP; otherwise it shows a cancellation toast.
     */
    @Override
    public void restartApp(boolean isSuccess) {
        if (isSuccess) {
            AppUtil.getInstance().showToast(getApplicationContext(), "결제요청 성공. 앱을 재시작 합니다");

            Intent intent = new Intent(ChatActivity.this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        } else {
            AppUtil.getInstance().showToast(getApplicationContext(), "결제요청이 취소되었습니다");
        }
    }

    @Override
    public void setNewMessageUI(boolean isRead) {
        if (isRead) {
            mainAct.checkNewMsg(false);
        } else {
            mainAct.checkNewMsg(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_RECORD_SOUND:
                    if (data == null) {
                        AppUtil.getInstance().showToast(getApplicationContext(), "음성녹음 파일을 다시 선택해 주세요");
                    } else {
                        Uri audioUri = data.getData();
                        try {
                            String fileName = FileUtil.getFileName(this, audioUri);
                            InputStream inputStream = getContentResolver().openInputStream(audioUri);

                            if (inputStream != null) {
                                // available() is used as the file size: 6,000,000 exceeds
                                // 5,242,880 and is rejected, and 0 is rejected as an invalid file.
                                // Both cases return before any upload.
                                int fileSize = inputStream.available();

                                if (fileSize > SEND_FILE_MAX_SIZE) {
                                    Toast.makeText(getApplicationContext(), "용량이 5MB 넘는 파일입니다. 5MB 아래인 파일만 전송이 가능합니다.", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (fileSize == 0) {
                                    Toast.makeText(getApplicationContext(), "잘못된 형식의 파일입니다.", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // The upload callback marks voice as the pending attachment, shows
                                // a voice icon as the preview and highlights the send button.
                                chatController.uploadVoice(ChatActivity.this, inputStream, fileName, voiceItem -> {
                                    fileMessage = voiceItem.getFile();
                                    fileType = TYPE_VOICE;
                                    llImgDetail.setVisibility(View.VISIBLE);
                                    Picasso.get().load(R.drawable.ico_voice).into(ivImgDetail);
                                    btnSend.setSelected(true);
                                });
                            } else {
                                Toast.makeText(getApplicationContext(), "잘못된 형식의 파일입니다.", Toast.LENGTH_SHORT).show();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case AppData.REQUEST_CODE_IMAGE:
                    if (data != null) {
                        // "photo_type" tells a camera result apart from a gallery result; any
                        // other value is ignored.
                        int opt = data.getIntExtra("photo_type", 0);
                        switch (opt) {
                            case ImageSelectorActivity.REQUEST_CAMERA:
                                uploadCameraPhoto(data);
                                break;

                            case ImageSelectorActivity.REQUEST_GALLERY:
                                uploadGalleryPhoto(data);
                                break;
                        }
                    }
                    break;

                case AppData.REQUEST_CODE_CHAT_MENU:
                    if (data != null) {
                        // Menu codes: 0 records voice, 1 blocks, 2 reports, 3 deletes the room.
                        // The missing-extra default of -1 does nothing.
                        switch (data.getIntExtra("menu_type", -1)) {
                            case 0:
                                // From API 23 RECORD_AUDIO is a runtime permission, so it is
                                // requested first; older versions open the recorder directly.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    checkRecorderPermission();
                                } else {
                                    loadRecorder();
                                }
                                break;

                            case 1:
                                blockMember();
                                break;

                            case 2:
                                reportMember();
                                break;

                            case 3:
                                showOutDialog();
                                break;
                        }
                    }
                    break;
            }
        }
    }

    private void uploadCameraPhoto(Intent intent) {
        if (intent != null) {
            // The camera screen returns a file path, which is wrapped as a file Uri; an empty path
            // uploads nothing.
            String filePath = intent.getStringExtra("file_path");
            if (!TextUtils.isEmpty(filePath)) {
                File imageFile = new File(filePath);
                uploadPhoto(Uri.fromFile(imageFile));
            }
        }
    }

    private void uploadGalleryPhoto(Intent data) {
        Uri uri = data.getData();
        if (uri != null) {
            try {
                // Gallery results are content Uris; they are turned into file Uris where possible,
                // and any failure is only logged.
                uploadPhoto(convertContentToFileUri(uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadPhoto(Uri uri) {
        // Deletes the temporary folder under external DCIM named by FileUploadHelper before each
        // upload.
        String dirName = FileUploadHelper.getInstance().tmpDirName(this);
        deleteDir(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DCIM + "/" + dirName);

        if (uri != null) {
            // When the upload finishes, records the server file and thumbnail as the pending image
            // and previews the local Uri cropped to 500×300.
            chatController.uploadImage(ChatActivity.this, uri, data -> {
                fileMessage = data.getFile();
                fileType = TYPE_IMG;
                llImgDetail.setVisibility(View.VISIBLE);

                imgThumb = data.getImgThumb();
                Picasso.get().load(uri).resize(500, 300).centerCrop().into(ivImgDetail);
                btnSend.setSelected(true);
            });
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row to build a file Uri. If the query returns
     * no row or throws, the original content Uri is returned unchanged.
     */
    private Uri convertContentToFileUri(Uri contentUri) throws Exception {
        Uri uri = contentUri;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                uri = Uri.fromFile(new File(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))));
            }
        } catch (Exception e) {
        } finally {
            if (null != cursor)
                cursor.close();
        }
        return uri;
    }

    private void initBill() {
    }

    /**
     * Posting with zero delay moves the work onto the main looper. The purchase JSON supplies
     * order, product, token and package. purchaseTime is a millisecond count, parsed with
     * Long.parseLong and formatted as "yyyy-MM-dd HH:mm:ss" in the device time zone. A
     * JSONException skips the server call.
     */
    public void onBillSuccess(final Purchase purchase) {
        Log.d("IN-APP-BILLING", "CHAT 결제성공 API 전 결제 파라미터 만들기");
        payHandler.postDelayed(() -> {
            if (purchase != null) {
                try {
                    AppUtil.getInstance().showToast(getApplicationContext(), "구매 성공");
                    //결제 성공 api로 이동
                    JSONObject obj = new JSONObject(purchase.getOriginalJson());
                    String orderId = obj.getString("orderId");
                    String purchaseTime = obj.getString("purchaseTime");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String productId = obj.getString("productId");
                    String purchaseToken = obj.getString("purchaseToken");
                    String packageName = obj.getString("packageName");

                    chatController.callIABResult(ChatActivity.this, roomIdx, myId, partnerId, sdf.format(new Date(Long.parseLong(purchaseTime))), orderId, "39600", "Y", productId, "CARD", purchaseToken, packageName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, 0);
    }

    /**
     * Maps orientation values to clockwise degrees: 6 gives 90, 3 gives 180, 8 gives 270, and any
     * other value gives 0.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        int degree = 0;

        if (exifOrientation == 6) {
            degree = 90;
        } else if (exifOrientation == 3) {
            degree = 180;
        } else if (exifOrientation == 8) {
            degree = 270;
        }

        return degree;
    }

    /**
     * Returns src unchanged for 0 degrees or a null bitmap.
     */
    public Bitmap rotate(Bitmap src, int degree) {
        if (degree == 0 || src == null)
            return src;

        // Matrix 객체 생성
        Matrix matrix = new Matrix();
        // 회전 각도 셋팅
        matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);
        // 이미지와 Matrix 를 셋팅해서 Bitmap 객체 생성
        try {
            Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            // createBitmap may return src itself; the source is recycled only when a new bitmap
            // was produced.
            if (src != bmp) {
                src.recycle();
                src = bmp;
            }
        } catch (OutOfMemoryError ex) {
        }

        return src;
    }

    /**
     * Creates the folder if it is missing and writes the bitmap as a quality-100 JPEG named
     * fireting.jpg, overwriting any earlier file. The returned Uri points at that same path
     * whatever the write outcome.
     */
    public Uri getImageUri(String path, Bitmap bitmap) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            String fileName = file + "/fireting.jpg";
            FileOutputStream out = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String fileName = new StringBuilder().append(file).append("/").append("fireting").append(".jpg").toString();
        Uri imgUri = Uri.fromFile(new File(fileName));
        return imgUri;
    }

    /**
     * Deletes files and subfolders depth-first, then the folder itself. listFiles returns null for
     * a missing path or a non-directory, so then nothing is deleted.
     */
    private void deleteDir(String path) {
        File file = new File(path);
        File[] childFileList = file.listFiles();
        if (childFileList != null) {
            for (File childFile : childFileList) {
                if (childFile.isDirectory()) {
                    deleteDir(childFile.getAbsolutePath());
                } else {
                    childFile.delete();
                }
            }
            file.delete();
        }
    }
}
