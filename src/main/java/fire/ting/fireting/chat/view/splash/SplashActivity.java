/*
 * Decides where the app goes at start. onCreate first closes any running MainActivity and shows
 * the consent dialog on a first run. checkPermission then asks for the phone permissions,
 * checkLogin logs in with the saved SNS key and type plus the device's phone number, and
 * loadBaseCode fetches the area list and then the interest list into AppData before starting the
 * chosen screen. Each step starts the next one from its callback, and a failed network step shows
 * a toast and closes this screen instead of going on.
 */
package fire.ting.fireting.chat.view.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.dialog.PolicyDialog;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.LoginMemberResult;
import fire.ting.fireting.chat.server.setting.result.AreaResult;
import fire.ting.fireting.chat.server.setting.result.FavResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.login.LoginActivity;
import fire.ting.fireting.chat.view.main.MainActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Start screen: first-run consent, the phone permissions, then the saved SNS account ("pref"
 * sns_key / sns_type) is logged in again and the area and interest lists are loaded before the
 * main screen opens. Without a saved account (or when it no longer logs in) it goes to login.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Set by MainActivity while it is alive, so a restart through this screen closes it first.
     */
    public static MainActivity mMainActivity;

    /**
     * Opened in onCreate from the "pref" file; the consent step writes isFirst to it and
     * checkLogin reads sns_key and sns_type from it.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // 앱 재시작 (결제 후 등): 떠 있는 메인 화면을 닫는다
        if (mMainActivity != null) {
            mMainActivity.finish();
        }

        preferences = getSharedPreferences("pref", MODE_PRIVATE);

        // 최초 실행 시 약관 동의 (탈퇴하면 isFirst 가 지워져 다시 묻는다)
        if (preferences.getBoolean("isFirst", true)) {
            PolicyDialog policyDialog = new PolicyDialog(this);
            // Not cancelable, so the only ways out are agreeing or declining.
            policyDialog.setCancelable(false);
            policyDialog.setPositiveListener(v -> {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirst", false);
                // commit writes synchronously, so the flag is saved before the permission request
                // starts.
                editor.commit();
                checkPermission();
            });
            // Declining leaves isFirst at true, so the dialog is shown again on the next start.
            policyDialog.setNegativeListener(v -> finish());
            policyDialog.show();
        } else {
            checkPermission();
        }
    }

    /**
     * The screens after this one read the phone number when any one of these is granted.
     */
    private void checkPermission() {
        // TedPermission shows its own request screen and answers through this listener; either
        // answer can lead on to checkLogin.
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        checkLogin();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        // Three permissions are requested, so fewer than three denied means at
                        // least one was granted and start-up continues. Denying only READ_SMS
                        // gives size 1 and goes on; only denying all three closes the screen.
                        if (deniedPermissions.size() < 3) {
                            checkLogin();
                            return;
                        }
                        AppUtil.getInstance().showToast(getApplicationContext(), "권한 설정 후 이용가능합니다.");
                        finish();
                    }
                })
                .setDeniedMessage("권한설정이 거부되었습니다")
                .setPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_SMS)
                .check();
    }

    private void checkLogin() {
        // Both default to an empty string, so a device that never saved an account has neither
        // value.
        String sns_key = preferences.getString("sns_key", "");
        String sns_type = preferences.getString("sns_type", "");

        // If either value is missing the user goes to LoginActivity, but only after the area and
        // interest lists have loaded.
        if (TextUtils.isEmpty(sns_key) || TextUtils.isEmpty(sns_type)) {
            loadBaseCode(new Intent(SplashActivity.this, LoginActivity.class));
            return;
        }

        String userPhoneNumber = "";
        // The one account whose key matches the kakaosnskey resource uses the number in the
        // kakaotestid resource instead of reading it from the SIM.
        if (sns_key.equals(getString(R.string.kakaosnskey)) && sns_type.equals("kakao")) {
            userPhoneNumber = getString(R.string.kakaotestid);
        } else {
            try {
                TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // A null number or a refused permission throws here; the exception is swallowed
                // and userPhoneNumber stays empty. A number such as +821012345678 becomes
                // 01012345678.
                userPhoneNumber = telManager.getLine1Number().replace("+82", "0");
            } catch (Exception e) {
            }
        }
        // An empty number from either branch ends start-up here, before the server is asked.
        if (TextUtils.isEmpty(userPhoneNumber)) {
            AppUtil.getInstance().showToast(getApplicationContext(), "유심이나 전화번호가 올바르지 않습니다.");
            finish();
            return;
        }

        final String phone = userPhoneNumber;
        // FirebaseInstanceId.getToken can return null when no token exists yet; the value is sent
        // as it is.
        String token = FirebaseInstanceId.getInstance().getToken();

        new ServerApi().getMemberService(this)
                .loginMemberNew("proc_login_member_new", ServerApi.APP_IDX, phone, sns_type, sns_key, token)
                .enqueue(new Callback<LoginMemberResult>() {
                    @Override
                    public void onResponse(Call<LoginMemberResult> call, Response<LoginMemberResult> response) {
                        if (response.isSuccessful()) {
                            // On "Y" the member id, details, phone number and gender are stored in
                            // AppData before the base lists are requested.
                            if (response.body().getResultItem().getResult().equals("Y")) {
                                LoginMemberResult.Item item = response.body().getItem();
                                AppData.getInstance().setMemberId(item.getUId());
                                AppData.getInstance().setMemberDetail(item);
                                AppData.getInstance().setPhoneNum(phone);
                                AppData.getInstance().saveGender(SplashActivity.this, item.getUSex());

                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                // 회원가입 직후면 메인에서 사진 등록으로 이어진다
                                intent.putExtra("joinMode", getIntent().getBooleanExtra("joinMode", false));
                                loadBaseCode(intent);
                            } else {
                                // Any other result goes to LoginActivity; the saved sns_key and
                                // sns_type stay in the preferences.
                                loadBaseCode(new Intent(SplashActivity.this, LoginActivity.class));
                            }
                        } else {
                            // An unsuccessful HTTP status is handled like a network failure: a
                            // toast, then the screen closes.
                            AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginMemberResult> call, Throwable t) {
                        AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                        finish();
                    }
                });
    }

    /**
     * Loads the area and interest lists into AppData (sign-up, search and profile edit read them),
     * then starts next.
     */
    private void loadBaseCode(Intent next) {
        // One ServerApi serves both requests, and the second starts from the first one's success
        // callback, so the area list always loads before the interest list.
        final ServerApi serverApi = new ServerApi();
        serverApi.getSettingService(this).getAreaData("proc_base_code", "AREA", "AREA").enqueue(new Callback<AreaResult>() {
            @Override
            public void onResponse(Call<AreaResult> call, Response<AreaResult> response) {
                // An HTTP error and a non-"Y" result are handled the same way; on this path next
                // is never started.
                if (response.isSuccessful() && response.body().getResultItem().getResult().equals("Y")) {
                    AppData.getInstance().setAreaData(response.body().getItem());

                    serverApi.getSettingService(SplashActivity.this).getFavData("proc_base_code", "FAV", "FAV").enqueue(new Callback<FavResult>() {
                        @Override
                        public void onResponse(Call<FavResult> call, Response<FavResult> response) {
                            if (response.isSuccessful() && response.body().getResultItem().getResult().equals("Y")) {
                                AppData.getInstance().setFavItems(response.body().getItem());

                                // finish after startActivity keeps this screen out of the back
                                // stack.
                                startActivity(next);
                                finish();
                            } else {
                                AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<FavResult> call, Throwable t) {
                            AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                            finish();
                        }
                    });
                } else {
                    AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<AreaResult> call, Throwable t) {
                AppUtil.getInstance().showToast(getApplicationContext(), "인터넷 연결을 확인해 주세요.");
                finish();
            }
        });
    }
}
