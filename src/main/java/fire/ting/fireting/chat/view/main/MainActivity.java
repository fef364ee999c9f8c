/*
 * Hosts the main screen: six top menu entries, each of which swaps one fragment into the content
 * frame and updates the title and new-message badge. On creation it fetches app settings. If the
 * launching intent carries two ids, it logs the member in again with the stored SNS key, then
 * opens the chat tab and a chat screen for that pair. It listens on an event bus so that a
 * "membership_purchase" post starts a purchase. On each resume it becomes the billing callback,
 * and a successful purchase is parsed and reported to the server.
 */
package fire.ting.fireting.chat.view.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.otto.Subscribe;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.bill.BillingCallback2;
import fire.ting.fireting.chat.bill.BillingManager2;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Clean_Dialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.AppSettingItem;
import fire.ting.fireting.chat.server.log.result.IABResult;
import fire.ting.fireting.chat.server.member.result.LoginMemberResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.BackPressHandler;
import fire.ting.fireting.chat.util.EventBusProvider;
import fire.ting.fireting.chat.util.FileUploadHelper;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;
import fire.ting.fireting.chat.view.chat.ChatHomeFragment;
import fire.ting.fireting.chat.view.chat.detail.ChatActivity;
import fire.ting.fireting.chat.view.join.JoinPhotoActivity;
import fire.ting.fireting.chat.view.matching.MatchingFragment;
import fire.ting.fireting.chat.view.member.MemberListFragment;
import fire.ting.fireting.chat.view.rank.RankHomeFragment;
import fire.ting.fireting.chat.view.setting.SettingFragment;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements BillingCallback2 {

    /**
     * Receives the back presses that onBackPressed does not turn into a setSearchLayout call.
     */
    private BackPressHandler backPressHandler;
    /**
     * Cached in init. setFragment depends on it, so no menu action may run before init.
     */
    private FragmentManager fm;
    /**
     * Holds the transaction most recently built by setFragment; each call overwrites it.
     */
    private FragmentTransaction transaction;

    /**
     * The bound views are filled by ButterKnife.bind in onCreate through MainActivity_ViewBinding
     * and are null before that.
     */
    @BindView(R.id.iv_menu_matching)
    ImageView ivMenuMatching;
    @BindView(R.id.iv_menu_member)
    ImageView ivMenuMember;
    @BindView(R.id.iv_menu_community)
    ImageView ivMenuCommunity;
    @BindView(R.id.iv_menu_play)
    ImageView ivMenuPlay;
    @BindView(R.id.iv_menu_my_info)
    ImageView ivMenuMyInfo;
    @BindView(R.id.fl_menu_chat)
    FrameLayout flMenuChat;
    @BindView(R.id.iv_menu_chat)
    ImageView ivMenuChat;
    @BindView(R.id.tv_new_msg)
    TextView tvNewMsg;
    @BindView(R.id.tv_main_title)
    TextView tvTitle;
    @BindView(R.id.progressbar)
    LinearLayout progressBar;
    @BindView(R.id.frame_main_content)
    FrameLayout frameMainContent;


    /**
     * Set to the running instance in onCreate and reset to null in onDestroy, so other screens can
     * reach it while it lives.
     */
    public static MainActivity mainActivity;
    /**
     * A chat screen that checkFCM finishes, if non-null, before handling the launching intent.
     * This class only reads it.
     */
    public static ChatActivity mChatActivity;

    /**
     * Set only when the intent data splits into exactly three comma parts. It selects the delayed
     * login path that finishes this activity after the chat opens.
     */
    boolean fromNewChatPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ChatActivity reach this instance. Unlike mainActivity, it is not cleared in
        // onDestroy.
        ChatActivity.mainAct = this;

        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the binding searches the window's decor view for the
        // menu views.
        ButterKnife.bind(this);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        SplashActivity.mMainActivity = this;

        mainActivity = this;

        // init runs first, so the default tab and fragment are in place before any click listener
        // is attached.
        init();
        initListener();
    }

    public void init() {

        backPressHandler = new BackPressHandler(this);

        fm = getSupportFragmentManager();
        // Looks the view up again after binding; it resolves to the same id ButterKnife already
        // bound.
        tvNewMsg = findViewById(R.id.tv_new_msg);

        // Runs before the Matching tab is shown, but its login call is asynchronous. Any chat tab
        // it opens therefore replaces the Matching fragment later.
        checkFCM();

        onTopMenuPage(ivMenuMatching);
        // Default tab. Its back stack entry is named MATCHING, the same name its menu click pops.
        setFragment(new MatchingFragment(), "MATCHING");

        // Paired with unregister in onDestroy. Without this call, getEventBus never receives
        // posts.
        EventBusProvider.getInstance().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Only an explicit true opens the photo step. Otherwise, a member whose certify flag
            // is not "Y" is shown Clean_Dialog.
            if (intent.getBooleanExtra("joinMode",false)) {
                startActivity(new Intent(MainActivity.this, JoinPhotoActivity.class));
            } else {
                // Any exception here, such as from a missing member detail or a null flag, is
                // swallowed, and no dialog opens.
                try {
                    if (!AppData.getInstance().getMemberDetail().getU_certify_flag().equals("Y")) {
                        startActivity(new Intent(MainActivity.this, Clean_Dialog.class));
                    }
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Reads chat ids from the launching intent. For example, data "a,b" gives myId a and youId b,
     * and "a,b,x" also sets fromNewChatPush. If the data string is null or has no comma, the split
     * or the second index throws, and the ids come from the "myId" and "youId" extras instead.
     * With both ids present it logs in and opens the chat; otherwise it only hides the new-message
     * badge.
     */
    public void checkFCM() {

        // Starts the settings request, which completes independently of the login below.
        getAppSettingData();

        Intent intent = getIntent();
        // Closes a chat screen still open from earlier before a new one may be started below.
        if(mChatActivity != null){
            mChatActivity.finish();
            Log.d("Dev ", "chat delete ");
        }

        String myId ="";
        String youId ="";

        if (intent != null) {
            try {
                String[] message = intent.getDataString().split(",");
                myId = message[0];
                youId = message[1];

                if(message.length == 3){
                    fromNewChatPush = true;
                }
            } catch (Exception e) {
                myId = intent.getStringExtra("myId");
                youId = intent.getStringExtra("youId");
            }
        }
        // Both ids must be non-empty. A null or empty id skips the login and hides the badge.
        if(!TextUtils.isEmpty(myId) && !TextUtils.isEmpty(youId)){
            TelephonyManager telManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            // Returns without logging in only when all three permissions are denied. Any one
            // granted permission lets execution reach getLine1Number.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            String userPhoneNumber = telManager.getLine1Number();

            // Turns every "+82" into "0", so "+82" followed by digits becomes "0" followed by the
            // same digits. A null number becomes an empty string.
            String phone = userPhoneNumber == null ? "" : userPhoneNumber.replace("+82", "0");
            SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
            String sns_key = pref.getString("sns_key", "");
            String sns_type = pref.getString("sns_type", "");

            // When both the stored SNS key and type match these values, the phone sent is the
            // kakaotestid string resource instead.
            if(sns_key.equals(getString(R.string.kakaosnskey)) && sns_type.equals("kakao")){
                phone = getString(R.string.kakaotestid);
            }


            // Current Firebase token, sent as the refresh_token argument of the login call.
            String refresh_token = FirebaseInstanceId.getInstance().getToken();

            // Effectively final copies, so the anonymous callback and the Runnable can capture the
            // ids.
            String finalMyId = myId;
            String finalYouId = youId;

            Call<LoginMemberResult> call = new ServerApi().getMemberService(MainActivity.this)
                    .loginMemberNew("proc_login_member_new", ServerApi.APP_IDX, phone, sns_type, sns_key, refresh_token);
            call.enqueue(new Callback<LoginMemberResult>() {
                @Override
                public void onResponse(Call<LoginMemberResult> call, Response<LoginMemberResult> response) {
                    if (response.isSuccessful()) {
                        // Only a "Y" result opens the chat, and any other result toasts and
                        // finishes. An unsuccessful HTTP response does nothing.
                        if (response.body().getResultItem().getResult().equals("Y")) {

                            // Both branches store the member id, detail and gender in AppData
                            // before the chat screen is started.
                            if(fromNewChatPush){

                                AppData.getInstance().setMemberId(response.body().getItem().getUId());
                                AppData.getInstance().setMemberDetail(response.body().getItem());

                                AppData.getInstance().saveGender(MainActivity.this, response.body().getItem().getUSex());

                                // For the 2500 ms wait, the progress bar shows and the window
                                // ignores touches. The Runnable restores both.
                                progressBar.setVisibility(View.VISIBLE);
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


                                // Handler() binds to the current thread's looper. Retrofit on
                                // Android calls onResponse on the main thread, so the Runnable
                                // runs there too.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        onTopMenuPage(flMenuChat);
                                        // Removes the CHAT entry and everything above it before a
                                        // fresh CHAT fragment is added. If no CHAT entry exists,
                                        // nothing is popped.
                                        popFragment("CHAT");
                                        setFragment(new ChatHomeFragment(), "CHAT");
                                        Intent i = new Intent(MainActivity.this, ChatActivity.class);
                                        // The ids travel both in the data string "myId,youId" and
                                        // as extras.
                                        i.setData(Uri.parse(finalMyId + "," + finalYouId));
                                        i.putExtra("myId", finalMyId);
                                        i.putExtra("youId", finalYouId);
                                        startActivity(i);
                                        // Always true on this path, so this activity finishes once
                                        // the chat screen is started.
                                        if(fromNewChatPush){
                                            finish();
                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                                    }
                                }, 2500);

                                // Runs at once, so the badge is visible during the delay.
                                checkNewMsg(true);

                            }else{

                                // Path for two-part data or extras. It stores the same data and
                                // opens the chat immediately, and this activity stays open beneath
                                // the chat screen.
                                progressBar.setVisibility(View.INVISIBLE);


                                AppData.getInstance().setMemberId(response.body().getItem().getUId());
                                AppData.getInstance().setMemberDetail(response.body().getItem());

                                AppData.getInstance().saveGender(MainActivity.this, response.body().getItem().getUSex());

                                onTopMenuPage(flMenuChat);
                                popFragment("CHAT");
                                setFragment(new ChatHomeFragment(), "CHAT");
                                Intent intentChat = new Intent(MainActivity.this, ChatActivity.class);
                                intentChat.setData(Uri.parse(finalMyId + "," + finalYouId));
                                intentChat.putExtra("myId", finalMyId);
                                intentChat.putExtra("youId", finalYouId);
                                startActivity(intentChat);

                                checkNewMsg(true);
                        }


                        } else {
                            // A non-"Y" login result gets the same toast and finish as a network
                            // failure.
                            AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                            finish();
                        }
                    }
                }
                @Override
                public void onFailure(Call<LoginMemberResult> call, Throwable t) {
                    AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                    finish();
                }
            });

        }
        else{
            // No chat ids: no login happens, and the badge is hidden.
            checkNewMsg(false);
        }
    }

    /**
     * Every menu click takes the same three steps: mark the tab and title, pop that tab's back
     * stack entry, then add a new fragment under the same tag. Reselecting a tab therefore
     * rebuilds its fragment instead of reusing the old one.
     */
    public void initListener() {
        ivMenuMatching.setOnClickListener(v -> {
            onTopMenuPage(v);
            popFragment("MATCHING");
            setFragment(new MatchingFragment(), "MATCHING");
        });

        ivMenuMember.setOnClickListener(v -> {
            onTopMenuPage(v);
            popFragment("MEMBER_LIST");
            setFragment(new MemberListFragment(), "MEMBER_LIST");
         });

        ivMenuCommunity.setOnClickListener(v -> {
            onTopMenuPage(v);
            popFragment("BOARD");
            setFragment(new BoardListFragment(), "BOARD");
        });

        ivMenuPlay.setOnClickListener(v -> {
            onTopMenuPage(v);
            popFragment("PLAY");
            setFragment(new RankHomeFragment(), "PLAY");
        });

        ivMenuMyInfo.setOnClickListener(v -> {
            onTopMenuPage(v);
            popFragment("SETTING");
            setFragment(new SettingFragment(), "SETTING");
        });

        // The chat entry is a FrameLayout, and onTopMenuPage maps its id to the chat icon inside
        // it.
        flMenuChat.setOnClickListener(v -> {
            onTopMenuPage(v);
            popFragment("CHAT");
            setFragment(new ChatHomeFragment(), "CHAT");
        });
    }

    /**
     * Replaces the content frame with f and records a back stack entry named fClassName for
     * popFragment to find later. commitAllowingStateLoss lets callbacks call this after state is
     * saved, but such a change is lost if the activity is later restored.
     */
    public void setFragment(Fragment f, String fClassName){
        transaction = fm.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        transaction.addToBackStack(fClassName);
        transaction.replace(R.id.frame_main_content, f, fClassName);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pops synchronously down to and including the entry named fClassName. If any exception is
     * thrown, it falls back to popping only the top entry.
     */
    public void popFragment(String fClassName){
        try {
            fm.popBackStackImmediate(fClassName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onBackPressed() {

        // Treats the first fragment the manager lists as the current one. An empty list throws
        // here.
        Fragment currentF = getSupportFragmentManager().getFragments().get(0);

        // Only one case differs: the member list with search selected and its search layout not
        // visible calls setSearchLayout. Every other case goes to backPressHandler.
        if(currentF instanceof MemberListFragment){
            MemberListFragment mF = (MemberListFragment)currentF;
            if(mF.getAreaSelected() == true){
                if(mF.getAreaLayout().getVisibility() == View.VISIBLE){
                    backPressHandler.onBackPressed();
                }else{
                    backPressHandler.onBackPressed();
                }
            }else if(mF.getAgeSelected() == true){
                if(mF.getAgeLayout().getVisibility() == View.VISIBLE){
                    backPressHandler.onBackPressed();
                }else{
                    backPressHandler.onBackPressed();
                }
            }else if(mF.getSearchSelected() == true){
                if(mF.getSearchLayout().getVisibility() == View.VISIBLE){
                    backPressHandler.onBackPressed();
                }else{
                    mF.setSearchLayout();
                }
            }else {
                backPressHandler.onBackPressed();
            }
        }else{
            backPressHandler.onBackPressed();
        }
    }

    /**
     * Clears all six selections, then selects the entry matching v's id and sets the title. A view
     * with any other id leaves every icon unselected and the title unchanged.
     */
    public void onTopMenuPage(View v) {
        ivMenuMatching.setSelected(false);
        ivMenuMember.setSelected(false);
        ivMenuCommunity.setSelected(false);
        ivMenuPlay.setSelected(false);
        ivMenuMyInfo.setSelected(false);
        ivMenuChat.setSelected(false);

        switch (v.getId()) {
            case R.id.iv_menu_matching:
                ivMenuMatching.setSelected(true);
                tvTitle.setText("매칭");
                break;
            case R.id.iv_menu_member:
                ivMenuMember.setSelected(true);
                tvTitle.setText("멤버리스트");
                break;
            case R.id.iv_menu_community:
                ivMenuCommunity.setSelected(true);
                tvTitle.setText("커뮤니티");
                break;
            case R.id.iv_menu_play:
                ivMenuPlay.setSelected(true);
                tvTitle.setText("플레이");
                break;
            case R.id.iv_menu_my_info:
                ivMenuMyInfo.setSelected(true);
                tvTitle.setText("내정보");
                break;
            case R.id.fl_menu_chat:
                // The chat id belongs to the FrameLayout, but the selected state goes to the icon
                // inside it.
                ivMenuChat.setSelected(true);
                tvTitle.setText("채팅함");
                break;
        }

    }

    /**
     * Posts through runOnUiThread, so it can be called from any thread. True shows the badge, and
     * false hides it with GONE so it takes no space.
     */
    public void checkNewMsg(boolean isMsg) {
        runOnUiThread(() -> {
            if (isMsg)
                tvNewMsg.setVisibility(View.VISIBLE);
            else
                tvNewMsg.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        // Temp files are removed before super.onDestroy. The static references and the bus
        // registration are cleared after it.
        FileUploadHelper.getInstance().deleteTemp(MainActivity.this);

        super.onDestroy();
        mainActivity = null;
        SplashActivity.mMainActivity = null;
        EventBusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The callback is set on every resume, before payCheck runs, so billing results reach this
        // instance.
        BillingManager2.getInstance().setCallback(this);
        BillingManager2.getInstance().payCheck();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            Fragment currentFragment = fm.findFragmentById(R.id.frame_main_content);
            switch (requestCode) {
                case AppData.REQUEST_CODE_SHOW_PROFILE:
                    if (currentFragment instanceof MemberListFragment) {
                    }
                    break;
            }
        }

    }


    /**
     * Otto delivers every String posted on the bus here. Only "membership_purchase" has an effect:
     * it starts a purchase from this activity.
     */
    @Subscribe
    public void getEventBus(String msg) {

        if(msg.equals("membership_purchase"))
            BillingManager2.getInstance().purchase(this);
    }

    /**
     * On a "Y" result, stores the returned menu item in AppData; any other result toasts the
     * server's message. HTTP errors and network failures are ignored.
     */
    public void getAppSettingData(){
        Call<AppSettingItem> call = new ServerApi().getSettingService(this)
                .getAppSettingData("proc_bc_app", ServerApi.APP_IDX);
        call.enqueue(new Callback<AppSettingItem>() {
            @Override
            public void onResponse(Call<AppSettingItem> call, Response<AppSettingItem> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppSettingItem.MenuItem menuItem = response.body().getMenuItem();
                        AppData.getInstance().setAppSettingItem(menuItem);
                    } else {
                        AppUtil.getInstance().showToast(getApplicationContext(), response.body().getResultItem().getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Call<AppSettingItem> call, Throwable t) {
            }
        });
    }

    private Handler billHandler = new Handler(Looper.getMainLooper());
    /**
     * Bound to the main looper, so onBillSuccess shows its toast and starts the report on the UI
     * thread whichever thread billing calls from.
     */
    private Handler payHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads the purchase's original JSON and reports it through callIab. A null purchase does
     * nothing. A missing key raises a JSONException, which is only printed, so no report is sent.
     */
    public void onBillSuccess(Purchase purchase) {
        Log.d("IN-APP-BILLING", "MAIN 결제성공 API 전 결제 파라미터 만들기");
        // A zero delay still defers the work to a later pass of the main looper.
        payHandler.postDelayed(() -> {

            if (purchase != null) {
                try {
                    AppUtil.getInstance().showToast(MainActivity.this, "구매 성공");
                    JSONObject jObject = new JSONObject(purchase.getOriginalJson());

                    String orderId = jObject.getString("orderId");
                    String purchaseTime = jObject.getString("purchaseTime");
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // new Date reads purchaseTime as milliseconds since the epoch. The result is
                    // formatted in the device's default time zone, so in UTC a value of 0 becomes
                    // "1970-01-01 00:00:00".
                    String pay_date = (sdf.format(new Date(Long.parseLong(purchaseTime))));
                    String productId = jObject.getString("productId");
                    String purchaseToken = jObject.getString("purchaseToken");
                    String packageName = jObject.getString("packageName");

                    // Arguments map by position: the current member id goes in id2, productId in
                    // edition, and the order id, date, token and package name in their own
                    // parameters.
                    callIab(MainActivity.this, "proc_bc_pay_ins", "12", "", AppData.getInstance().getMemberId(), ""
                            , pay_date, orderId, "39600", "Y", productId, "CARD", purchaseToken, packageName);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, 0);
    }

    /**
     * Sends the purchase fields to the server's log service, with procName naming the procedure. A
     * network failure shows a toast on the given context.
     */
    public void callIab(Context context, String procName, String site, String id1, String id2, String id3
                        , String pay_date, String order_id, String order_price, String pay_flag, String edition
                        , String pay_method, String purchaseToken, String packageName) {

        Log.d("IN-APP-BILLING", "MAIN "+"구매성공 결제 API 시작");
        Call<IABResult> call = new ServerApi().getLogService(context)
                .callIab(procName, site, id1, id2, id3, pay_date, order_id, order_price, pay_flag, edition, pay_method, purchaseToken, packageName);
        call.enqueue(new Callback<IABResult>() {
            @Override
            public void onResponse(Call<IABResult> call, Response<IABResult> response) {
                if (response.isSuccessful()) {
                    Log.d("IN-APP-BILLING", "MAIN "+"구매성공 결제 API 결과받음");
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (response.body().getMenuItem().getPayYn().equals("Y")) {

                        }

                    } else {

                    }
                }
            }
            @Override
            public void onFailure(Call<IABResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "인터넷 연결을 확인하세요.");
            }
        });
    }

    /**
     * Does the same steps as a click on the My Info menu, without needing a click.
     */
    public void settingGo(){
        onTopMenuPage(ivMenuMyInfo);
        popFragment("SETTING");
        setFragment(new SettingFragment(), "SETTING");
    }

    /**
     * BillingCallback2 entry point. It forwards to onBillSuccess, which does the work on the main
     * looper.
     */
    @Override
    public void onBillngSuccess(Purchase purchase) {
        onBillSuccess(purchase);

    }

    /**
     * Shows the billing error message as a short toast and changes nothing else.
     */
    @Override
    public void onBillingError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }
}
