/*
 * Runs SMS verification to link an SNS login to this device's number and returns the SNS id and
 * type to the caller when the link succeeds. The SNS key and type arrive as intent extras. The
 * send button texts a code and starts a three-minute countdown. Confirm first checks the code with
 * proc_sms_check and only on "Y" sends proc_sns_update. Cancel is hidden and the woman panel is
 * always shown, whatever member data exists. Because back is swallowed, a successful update is the
 * only finish path in the shown code.
 */
package fire.ting.fireting.chat.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.update.result.SmsData;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.login.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Clean_Dialog2 extends Activity {


    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    @BindView(R.id.cancel_btn)
    TextView cancel_btn;
    @BindView(R.id.sms_send_btn)
    LinearLayout sms_send_btn;
    @BindView(R.id.tx_minute)
    TextView tx_minute;
    @BindView(R.id.tx_second)
    TextView tx_second;
    @BindView(R.id.li_timeer_view)
    LinearLayout li_timeer_view;
    @BindView(R.id.sms_send_text)
    TextView sms_send_text;
    @BindView(R.id.et_phone)
    TextView phone_tx;
    @BindView(R.id.clean_man)
    LinearLayout clean_man;
    @BindView(R.id.clean_woman)
    LinearLayout clean_woman;
    @BindView(R.id.et_num)
    EditText et_num;

    private int mnMillisecond = 1000; 	// 1초
    private int mnExitDelay = 180; 	// 180초

    private CountDownTimer timer;
    private int seconds, minutes;//분,초 시간변수
    private int count; //분 단위 감소 횟수
    /**
     * True after a send succeeds or the countdown ends; false after a refused send or any failed
     * request.
     */
    boolean flag = false;

    /**
     * Taken from the "sns_key" extra. It stays null when the intent carries none and is passed to
     * the server as-is.
     */
    String sns_id;
    /**
     * Taken from the "sns_type" extra, with the same null rule as sns_id.
     */
    String sns_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Has to come before setContentView, or the platform throws. Removing the title gives a
        // dialog look.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE keeps the number and code out of screenshots and recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.dialog_clean);
        // Binding runs after the layout is set, because Clean_Dialog2_ViewBinding looks the views
        // up in the window's decor view.
        ButterKnife.bind(this);


        Intent intent = getIntent();
        if (intent != null) {
            sns_id = intent.getStringExtra( "sns_key");
            sns_type = intent.getStringExtra( "sns_type");
        }

        // Hiding cancel means the click listener below cannot be reached through the layout.
        cancel_btn.setVisibility(View.GONE);
        clean_man.setVisibility(View.GONE);
        clean_woman.setVisibility(View.VISIBLE);

        // Display only. Each request calls getPhoneNumber again rather than reading this view.
        phone_tx.setText(""+ getPhoneNumber());



        confirm_btn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This returns silently. A "0" from missing permissions is not empty and passes.
                if( TextUtils.isEmpty( phone_tx.getText().toString() ))
                {
                    return;
                }

                if( TextUtils.isEmpty( et_num.getText().toString() ) )
                {
                    AppUtil.getInstance().showToast(Clean_Dialog2.this, "인증번호를 입력해주세요.");
                    return;
                }

                // The code must match on the server before the SNS link is attempted.
                new ServerApi().getUpdateService(Clean_Dialog2.this).proc_sms_check( "proc_sms_check"
                        ,et_num.getText().toString()
                        ,getPhoneNumber()).enqueue(new Callback<SmsData>() {
                    @Override
                    public void onResponse(Call<SmsData> call, Response<SmsData> response) {

                        // A non-2xx response is dropped without a message, and only a result of
                        // "Y" moves on.
                        if( response.isSuccessful() ){
                            Log.d("Dev ", " getPhoneNumber() : " + getPhoneNumber() );
                            if(response.body().getResult().equals("Y")) {

                                // Hides the countdown and locks resending before the link request,
                                // so no new code goes out mid-update.
                                li_timeer_view.setVisibility(View.GONE);
                                sms_send_btn.setEnabled(false);

                                // Sends the "proc_sns_modify" action with the code, the number and
                                // the SNS type and id from the intent.
                                new ServerApi().getUpdateService(Clean_Dialog2.this).proc_sns_update("proc_sns_modify", ServerApi.APP_IDX, et_num.getText().toString(), getPhoneNumber(),sns_type,sns_id)
                                        .enqueue(new Callback<SmsData>() {
                                            @Override
                                            public void onResponse(Call<SmsData> call, Response<SmsData> response) {

                                                if (response.isSuccessful()) {
                                                    Log.d("Dev ", " getPhoneNumber() : " + getPhoneNumber());
                                                    if (response.body().getResult().equals("Y")) {

                                                        // This intent is only the result payload for the
                                                        // caller's onActivityResult. setResult does not
                                                        // start LoginActivity.
                                                        Intent intent = new Intent(Clean_Dialog2.this, LoginActivity.class);

                                                        AppUtil.getInstance().showToast(Clean_Dialog2.this, response.body().getMessage());

                                                        // The caller reads the SNS values back under "id"
                                                        // and "type", which differ from the incoming
                                                        // "sns_key" and "sns_type" extras.
                                                        intent.putExtra("id", sns_id);
                                                        intent.putExtra("type", sns_type);

                                                        // RESULT_OK is set only here. Other outcomes keep
                                                        // the screen open, so the caller hears nothing until
                                                        // a link succeeds.
                                                        setResult(RESULT_OK, intent);
                                                        finish();

                                                    } else {

                                                        AppUtil.getInstance().showToast(Clean_Dialog2.this, response.body().getMessage());
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<SmsData> call, Throwable t) {
                                                // Shows the throwable's message and leaves the code
                                                // field and the locked send button as they are.
                                                flag = false;
                                                AppUtil.getInstance().showToast(Clean_Dialog2.this, t.getMessage());
                                            }
                                        });

                            }else{
                                AppUtil.getInstance().showToast( Clean_Dialog2.this,response.body().getMessage());
                            }
                        }



                    }

                    @Override
                    public void onFailure(Call<SmsData> call, Throwable t) {
                        flag = false;
                        AppUtil.getInstance().showToast( Clean_Dialog2.this, t.getMessage() );
                    }
                });

            }
        });


        // Unreachable through the layout because cancel is hidden in onCreate.
        cancel_btn.setOnClickListener( new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                finish();
            }
        });

        sms_send_btn.setOnClickListener( new View.OnClickListener() {
            @Override

            public void onClick(View view) {


                // Requests a code for the device number under the app index from ServerApi.
                new ServerApi().getUpdateService(Clean_Dialog2.this).proc_sms_send( "proc_sms_send"
                        , ServerApi.APP_IDX
                        , getPhoneNumber()).enqueue(new Callback<SmsData>() {
                    @Override
                    public void onResponse(Call<SmsData> call, Response<SmsData> response) {

                        if( response.isSuccessful() ){
                            Log.d("Dev ", " getPhoneNumber() : " + getPhoneNumber() );
                            // On "Y" the server message is shown and the countdown starts.
                            // Otherwise the message is shown and resending stays available.
                            if(response.body().getResult().equals("Y")) {

                                AppUtil.getInstance().showToast( Clean_Dialog2.this,response.body().getMessage());

                                flag = true;

                                // The flag was set just above, so the countdown always starts on
                                // this branch.
                                if(flag) {
                                    AuthCodeTimmer();
                                }

                            }else{
                                flag = false;
                                AppUtil.getInstance().showToast( Clean_Dialog2.this,response.body().getMessage());
                            }
                        }



                    }

                    @Override
                    public void onFailure(Call<SmsData> call, Throwable t) {
                        flag = false;
                        AppUtil.getInstance().showToast( Clean_Dialog2.this, t.getMessage() );
                    }
                });
            }
        });

    }

    /**
     * Returns the SIM line number as local digits and is called again for display, each request
     * and each log line.
     */
    public String getPhoneNumber()
    {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        String phoneNumber = "";

        try{
            // Gives "0" only when all three permissions are denied. One grant is enough to
            // continue.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
            ) {
                return "0";
            }

            // A null number or a thrown exception leaves phoneNumber as "".
            if( telephonyManager.getLine1Number() != null ) phoneNumber = telephonyManager.getLine1Number();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }

        // For example, "+821012345678" becomes "01012345678".
        if( phoneNumber.startsWith("+82") )
        {
            phoneNumber = phoneNumber.replace("+82", "0");
        }

        // Locale separators added here are stripped on return.
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);

        SharedPreferences pref = getSharedPreferences("pref", 0); // 0 - for private mode
        // These locals shadow the fields. The substitution below uses SharedPreferences, not the
        // intent extras.
        String sns_id = pref.getString("sns_key", "");
        String sns_type = pref.getString("sns_type", "");
        // A matching stored key and "kakao" type swap the SIM number for the kakaotestid resource
        // string.
        if(sns_id.equals(getString(R.string.kakaosnskey))&&sns_type.equals("kakao"))
        {
            phoneNumber = getString(R.string.kakaotestid);
        }
        // For example, "010-1234-5678" becomes "01012345678".
        return phoneNumber.replaceAll("-", "");
    }

    /**
     * Starts a countdown from 2 minutes 60 seconds, shows the timer row and locks sending until
     * onFinish.
     */
    public void AuthCodeTimmer(){
        seconds = 60;
        minutes = 2;
        count = 3;
        // 180 * 1000 = 180000 ms, ticked every 1000 ms.
        long minInMill = mnExitDelay * mnMillisecond;

        li_timeer_view.setVisibility(View.VISIBLE);
        sms_send_btn.setEnabled(false);

        timer = new CountDownTimer(minInMill, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


                // count starts at 3 and drops once per rollover. Once it falls below 0, seconds
                // stop changing while the display keeps refreshing.
                if (count >= 0) {
                    seconds--;
                    // Trace: ticks show 2:59 down to 2:01. The next tick hits 0, so minutes
                    // becomes 1, seconds becomes 60 and count becomes 2.
                    if (seconds == 0) {
                        // Reached only once minutes is already negative. It resets minutes to 0
                        // and leaves seconds at 0.
                        if (minutes < 0) {
                            minutes = 0;
                        } else {
                            minutes--;
                            seconds = 60;
                            count--;
                        }
                    }
                }

                tx_minute.setText("" + minutes);
                // Zero-pads single digits, so 7 shows as "07".
                if(seconds < 10)
                    tx_second.setText("0"+seconds);
                else
                    tx_second.setText(""+seconds);

            }

            @Override
            public void onFinish() {

                li_timeer_view.setVisibility(View.GONE);
                // Relabels the send control for a resend and re-enables it, so a new tap restarts
                // the countdown.
                sms_send_text.setText("재전송");
                timer.cancel();
                sms_send_btn.setEnabled(true);
                flag = true;
            }
        };

        timer.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Outside touches return false. All others return true and are consumed by the activity.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return false;
        }

        return true;
    }


    /**
     * No call to super, so back leaves the activity open.
     */
    @Override
    public void onBackPressed() {
    }
}
