/*
 * Drives the login screen, where the user signs in with a Kakao account or a Google account and is
 * then logged in or routed by the app server. A successful SDK sign-in yields an account id, which
 * goes into sns_check with type "kakao" or "google". sns_check pairs that id with the device phone
 * number and the push token and posts them to the member service. The reply decides whether to
 * save the login and open SplashActivity, update the SNS link, open Clean_Dialog2 for a result,
 * start sign-up, or show the help mail dialog. Results from the Kakao SDK, Google sign-in and
 * Clean_Dialog2 all come back through onActivityResult.
 */
package fire.ting.fireting.chat.view.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.kakao.auth.AuthType;
import com.kakao.auth.Session;
import com.kakao.usermgmt.response.MeV2Response;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.Clean_Dialog2;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.LoginMemberResult;
import fire.ting.fireting.chat.server.update.result.SmsData;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.util.BackPressHandler;
import fire.ting.fireting.chat.view.join.JoinMember01Activity;
import fire.ting.fireting.chat.view.login.sns.KakaoLoginCallback;
import fire.ting.fireting.chat.view.login.sns.KakaoSessionCallback;
import fire.ting.fireting.chat.view.splash.SplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements KakaoLoginCallback {

    /**
     * Created in initGoogleLogin; firebaseAuthWithGoogle exchanges the Google ID token through it.
     */
    private FirebaseAuth mAuth;
    /**
     * Added to the current Kakao session on each Kakao click and removed in onDestroy;
     * onActivityResult passes results to the session only while this is non-null.
     */
    private KakaoSessionCallback mKakaoSessionCallback;
    private GoogleSignInClient mGoogleSignInClient;
    private BackPressHandler mBackHandler;

    /**
     * Request code that routes the Google sign-in result in onActivityResult, kept apart from
     * request code 0, which Clean_Dialog2 uses.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Private "pref" store; sns_key and sns_type are written to it just before SplashActivity is
     * started.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @BindView(R.id.re_kakao_btn) LinearLayout kakao_btn;
    @BindView(R.id.re_google_btn) LinearLayout google_btn;
    @BindView(R.id.tx_exit_btn) TextView exit_btn;
    @BindView(R.id.email_btn)   TextView email_btn;


    /**
     * Set by sns_check and read later inside the async server callbacks. It keeps its old value
     * when sns_check returns early to ask for permissions.
     */
    String userPhoneNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sns_login);

        // The layout must be set before binding, and binding must run before initListener, which
        // sets listeners on the bound views.
        ButterKnife.bind(this);

        init();
        initView();
        initListener();
    }

    private void init(){

        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getSharedPreferences("pref", 0);
        editor = preferences.edit();

        mBackHandler      = new BackPressHandler(this);

        // Builds the Google client and Firebase instance before google_btn can be clicked.
        initGoogleLogin();

        mKakaoSessionCallback = new KakaoSessionCallback(this);

    }
    private void initView(){

    }
    private void initListener(){

        kakao_btn.setOnClickListener(view -> {
            startKakaoLogin();
        });

        google_btn.setOnClickListener(view -> {
            startGoogleLogin();
        });

        exit_btn.setOnClickListener(view -> {
            // Confirms before the app closes; the cancel button only dismisses the dialog.
            AlertDialog.Builder builder = AppUtil.getInstance().showDefaultDialog(this,"알림"," 불팅 앱을 종료하시겠습니까?");
            builder.setPositiveButton("종료", (dialog, which) -> {
                // Closes every activity in this task, then ends the process.
                ActivityCompat.finishAffinity(LoginActivity.this);
                System.runFinalizersOnExit(true);
                System.exit(0);
            });

            builder.setNegativeButton("취소", (dialog, which) -> {
                dialog.cancel();
            });
            builder.create();
            builder.show();

        });

        email_btn.setOnClickListener(view ->{
            emailHelp();
        });
    }

    /**
     * Shows a help dialog whose confirm button opens a mail composer addressed to the support
     * address. It is also called from sns_check when the server answers with cancel_type "help".
     */
    public void emailHelp(){
            AlertDialog.Builder builder = AppUtil.getInstance().showDefaultDialog(this, "알림", "인증이 안되시는 경우 help@mail.example 으로 문의주시면 조치해드리겠습니다");
            builder.setPositiveButton("문의", (dialog, which) -> {

                Intent Email = new Intent(Intent.ACTION_SEND);
                // The ACTION_SEND type filters which apps can take the intent.
                Email.setType("plain/text");
                String[] address = new String[1];
                String getEmail = "help@mail.example";
                Log.d("Dev ", "getEmail :" + address);
                address[0] = getEmail;
                Email.putExtra(Intent.EXTRA_EMAIL, address);
                startActivity(Email);
            });

            builder.setNegativeButton("취소", (dialog, which) -> {
                dialog.cancel();
            });
            builder.create();
            builder.show();
    }



    /*******************************************************************************
     *  kakao login
     ******************************************************************************/
    private void startKakaoLogin() {
        // Registers the session callback, then opens a session that signs in through the Kakao
        // app; the result returns to onActivityResult. Any exception is dropped, so a failed start
        // leaves the screen as it was.
        try {
            Session session = Session.getCurrentSession();
            session.addCallback(mKakaoSessionCallback);
            session.open(AuthType.KAKAO_TALK, LoginActivity.this);
        } catch (Exception e) {

        }
    }

    /**
     * Passes the Kakao user id as the SNS key with type "kakao" and an empty name.
     */
    @Override
    public void kakaoLoginSuccess(MeV2Response result) {
        String login_id = "";
        if (result != null) {
            login_id = String.valueOf(result.getId());
        }

        sns_check(String.valueOf(result.getId()),"","kakao");

        Log.d("dev", "카카오 로그인 아이디 : " + result.getId());
    }

    /**
     * Shows the failure message from the session callback as a toast.
     */
    @Override
    public void kakaoLoginFailed(String message) {
        AppUtil.getInstance().showToast(this, message);
    }

    /*******************************************************************************
     *  google
     ******************************************************************************/
    public void initGoogleLogin(){

        // The ID token request is needed because firebaseAuthWithGoogle builds its credential from
        // acct.getIdToken().
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        mAuth = FirebaseAuth.getInstance();
    }

    private void startGoogleLogin() {
        // The chosen account comes back to onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Signs in to Firebase with the Google ID token and passes the Firebase user uid, not the
     * Google account id, to sns_check. The loading dialog is hidden in the completion listener on
     * success and on failure.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        AppUtil.getInstance().showLoadingDialog(this,"구글 로그인 시도중..");
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        String login_id = user.getUid();
                        String token = user.getIdToken(true).toString();
                        Log.d("dev ", " " +token);

                        sns_check(user.getUid(),"","google");

                        Log.d("dev", "구글 유저 아이디 : " + login_id);
                    } else {
                        AppUtil.getInstance().showToast(this,"구글 로그인 실패");
                    }

                    AppUtil.getInstance().hideLoadingDialog();

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the callback so the shared Kakao session does not call back into a destroyed
        // activity.
        Session.getCurrentSession().removeCallback(mKakaoSessionCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("requestCode", requestCode + "");

        // The Kakao session gets the first look at every result; if it handles one, the method
        // returns without calling super. A Google sign-in error is only logged.
        if ( (mKakaoSessionCallback != null) && (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) ) {
            return;
        } else if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                Log.d("ApiException", e.getMessage().toString());
            }
        }
        // Request code 0 is the Clean_Dialog2 result. Its "id" and "type" extras are saved as the
        // login keys before SplashActivity opens.
        if (resultCode == RESULT_OK && requestCode == 0) {
            editor.putString("sns_key",data.getStringExtra("id"));
            editor.putString("sns_type",data.getStringExtra("type"));

            editor.commit();

            Intent _intent= new Intent(LoginActivity.this,SplashActivity.class);
            startActivity(_intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to BackPressHandler instead of closing the screen straight away.
        mBackHandler.onBackPressed();
    }


    /**
     * Gets the phone number, then calls the member login service and routes by its reply. sns_name
     * is not used here.
     */
    public void sns_check(String sns_key,String sns_name, String sns_type){
         // A Kakao key equal to the kakaosnskey resource takes its number from the kakaotestid
         // resource instead of the device.
         if (sns_key.equals(getString(R.string.kakaosnskey)) && sns_type.equals("kakao")){
             userPhoneNumber = getString(R.string.kakaotestid);
         }else {

             TelephonyManager systemService = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

             try {
                 if (systemService == null) {
                     AppUtil.getInstance().showToast(getApplicationContext(), "유심이나 전화번호가 올바르지 않습니다.");
                     finish();
                 } else {

                     // The request runs only when none of the three permissions is granted; the
                     // method then returns and the user must log in again after granting.
                     if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                         AppUtil.getInstance().showToast(getApplicationContext(), "전화번호 권한을 허용한 후 다시 로그인해 주세요.");
                         ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE}, 0);
                         return;
                     }
                     userPhoneNumber = systemService.getLine1Number();
                     // Changes the country prefix to a leading zero, e.g. "+821012345678" becomes
                     // "01012345678".
                     userPhoneNumber = userPhoneNumber.replace("+82", "0");
                 }

             } catch (Exception e) {
                 AppUtil.getInstance().showToast(getApplicationContext(), "유심이나 전화번호가 올바르지 않습니다.");
                 finish();
             }
         }
        // An empty or null number never reaches the server; the screen closes instead.
        if (!TextUtils.isEmpty(userPhoneNumber)) {

            // The push token is sent with the login so the server can link it to this member.
            final String token = FirebaseInstanceId.getInstance().getToken();

            final ServerApi serverApi = new ServerApi();

            serverApi.getMemberService(this)
                    .loginMemberNew("proc_login_member_new", ServerApi.APP_IDX, userPhoneNumber, sns_type, sns_key, token)
                    .enqueue(new Callback<LoginMemberResult>() {
                        @Override
                        public void onResponse(Call<LoginMemberResult> call, Response<LoginMemberResult> response) {
                            if (response.isSuccessful()) {

                                // The member detail is stored before the result is checked, so
                                // AppData holds it on every successful HTTP reply.
                                AppData.getInstance().setMemberDetail(response.body().getItem());
                                // "Y" means a full login: the number and keys are saved and the
                                // screen hands over to SplashActivity.
                                if (response.body().getResultItem().getResult().equals("Y")){
                                    AppData.getInstance().setPhoneNum(userPhoneNumber);
                                    editor.putString("sns_key",sns_key);
                                    editor.putString("sns_type",sns_type);

                                    editor.commit();
                                    Intent intent = new Intent(LoginActivity.this, SplashActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    try {
                                        // Otherwise cancel_type chooses the next step: "user"
                                        // re-links the account, "new" opens sign-up, "help" opens
                                        // the help mail dialog, and any other value only shows the
                                        // server message.
                                        if (response.body().getItem().getCancel_type().equals("user")) {
                                            AppData.getInstance().setPhoneNum(userPhoneNumber);
                                            // For "M" the SNS link is updated on the server
                                            // directly. Other values open Clean_Dialog2 for a
                                            // result, which comes back to onActivityResult under
                                            // request code 0.
                                            if (response.body().getItem().getUSex().equals("M")) {


                                                new ServerApi().getUpdateService(LoginActivity.this)
                                                        .proc_sns_update("proc_sns_modify", ServerApi.APP_IDX, "", userPhoneNumber,sns_type,sns_key)
                                                        .enqueue(new Callback<SmsData>() {
                                                            @Override
                                                            public void onResponse(Call<SmsData> call, Response<SmsData> response) {
                                                                // A failed HTTP reply or an empty body is ignored,
                                                                // and the user stays on this screen.
                                                                if (!response.isSuccessful() || response.body() == null) {
                                                                    return;
                                                                }
                                                                // Only a "Y" result saves the keys and moves on; in
                                                                // both cases the server message is shown.
                                                                if (response.body().getResult().equals("Y")) {
                                                                    AppUtil.getInstance().showToast(LoginActivity.this, response.body().getMessage());
                                                                    editor.putString("sns_key",sns_key);
                                                                    editor.putString("sns_type",sns_type);

                                                                    editor.commit();
                                                                    Intent intent = new Intent(LoginActivity.this, SplashActivity.class);
                                                                    startActivity(intent);
                                                                    finish();
                                                                } else {
                                                                    AppUtil.getInstance().showToast(LoginActivity.this,response.body().getMessage());
                                                                }

                                                            }
                                                            @Override
                                                            public void onFailure(Call<SmsData> call, Throwable t) {

                                                            }
                                                        });
                                            } else {
                                                Intent intent = new Intent(LoginActivity.this, Clean_Dialog2.class);
                                                intent.putExtra("sns_key", sns_key);
                                                intent.putExtra("sns_type", sns_type);
                                                startActivityForResult(intent, 0);
                                            }
                                        }else if (response.body().getItem().getCancel_type().equals("new")) {
                                            AppUtil.getInstance().showToast(getApplicationContext(), response.body().getResultItem().getMessage());
                                            Intent intent = new Intent(LoginActivity.this, JoinMember01Activity.class);
                                            intent.putExtra("sns_key", sns_key);
                                            intent.putExtra("sns_type", sns_type);
                                            startActivity(intent);
                                            finish();
                                        }else if (response.body().getItem().getCancel_type().equals("help")) {
                                            AppUtil.getInstance().showToast(getApplicationContext(), response.body().getResultItem().getMessage());
                                            emailHelp();
                                        }else {
                                            AppUtil.getInstance().showToast(getApplicationContext(), response.body().getResultItem().getMessage());
                                        }

                                    } catch (Exception e) {
                                        AppUtil.getInstance().showToast(getApplicationContext(), response.body().getResultItem().getMessage());

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginMemberResult> call, Throwable t) {
                            // Transport failures only show a toast asking the user to check the
                            // connection, and the screen stays open.
                            AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");

                        }
                    });
        }else {
            AppUtil.getInstance().showToast(getApplicationContext(), "유심이나 전화번호가 올바르지 않습니다.");
            finish();
        }
    }

}
