/*
 * Runs SMS verification for the signed-in member: it reads and shows the device's own number, asks
 * the server to text a code, and runs a three-minute countdown before resending is allowed.
 * Confirm chains two Retrofit calls. proc_sms_check must answer "Y" before proc_sms_check_certify
 * is sent with the same code, number and member id. Only a certified answer marks the cached
 * member detail and finishes the activity. The countdown fields and flag are shared by the send
 * callback, the timer and the confirm callbacks, and they change only on the main thread.
 */
package fire.ting.fireting.chat.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.update.result.SmsData;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Clean_Dialog extends Activity {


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

    /**
     * A new instance replaces this one on every successful send; it is cancelled only inside its
     * own onFinish.
     */
    private CountDownTimer timer;
    private int seconds, minutes;//분,초 시간변수
    private int count; //분 단위 감소 횟수
    /**
     * Set true after a send succeeds or the countdown ends, and false after any request fails or
     * the send is refused.
     */
    boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before setContentView, or the platform throws. Dropping the title bar lets the
        // activity look like a dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE keeps the phone number and the typed code out of screenshots and screen
        // recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.dialog_clean);
        // Has to follow setContentView because the views are looked up in the inflated layout. A
        // missing id makes binding throw.
        ButterKnife.bind(this);

        // Any sex value other than "M" shows the woman panel.
        if(AppData.getInstance().getMemberDetail().getUSex().equals("M")) {
            clean_man.setVisibility(View.VISIBLE);
            clean_woman.setVisibility(View.GONE);
        } else {
            clean_man.setVisibility(View.GONE);
            clean_woman.setVisibility(View.VISIBLE);
        }

        // This text is for display only. Every request below calls getPhoneNumber again instead of
        // reading this view.
        phone_tx.setText(""+ getPhoneNumber());



        confirm_btn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This stays silent with no toast. When permissions are missing the text is "0",
                // which is not empty and passes this check.
                if( TextUtils.isEmpty( phone_tx.getText().toString() ))
                {
                    return;
                }

                if( TextUtils.isEmpty( et_num.getText().toString() ) )
                {
                    AppUtil.getInstance().showToast(Clean_Dialog.this, "인증번호를 입력해주세요.");
                    return;
                }

                // First step: the server compares the typed code with the one it sent to this
                // number.
                new ServerApi().getUpdateService(Clean_Dialog.this).proc_sms_check( "proc_sms_check"
                        ,et_num.getText().toString()
                        ,getPhoneNumber()).enqueue(new Callback<SmsData>() {
                    @Override
                    public void onResponse(Call<SmsData> call, Response<SmsData> response) {

                        // A non-2xx response is dropped with no message. A success counts only
                        // when the body's result is "Y".
                        if( response.isSuccessful() ){
                            Log.d("Dev ", " getPhoneNumber() : " + getPhoneNumber() );
                            if(response.body().getResult().equals("Y")) {

                                // Once the code matches, the countdown is hidden and resending is
                                // locked before certification is requested, so no new code can be
                                // sent mid-step.
                                li_timeer_view.setVisibility(View.GONE);
                                sms_send_btn.setEnabled(false);

                                new ServerApi().getUpdateService(Clean_Dialog.this).proc_sms_check_certify( "proc_sms_check_certify"
                                        ,et_num.getText().toString()
                                        ,getPhoneNumber()
                                        , AppData.getInstance().getMemberId()).enqueue(new Callback<SmsData>() {
                                    @Override
                                    public void onResponse(Call<SmsData> call, Response<SmsData> response) {

                                        if( response.isSuccessful() ){
                                            Log.d("Dev ", " getPhoneNumber() : " + getPhoneNumber() );
                                            if(response.body().getResult().equals("Y")) {

                                                // Updates the in-memory member detail so other
                                                // screens see the certified state without reloading
                                                // it.
                                                AppData.getInstance().getMemberDetail().setU_certify_flag("Y");
                                                AppUtil.getInstance().showToast( Clean_Dialog.this,response.body().getMessage());
                                                // This is the only place a successful verification
                                                // closes the screen. Every other outcome leaves it
                                                // open for another try.
                                                finish();

                                            } else {

                                                AppUtil.getInstance().showToast( Clean_Dialog.this,response.body().getMessage());
                                            }
                                        }



                                    }

                                    @Override
                                    public void onFailure(Call<SmsData> call, Throwable t) {
                                        flag = false;
                                        AppUtil.getInstance().showToast( Clean_Dialog.this, t.getMessage() );
                                    }
                                });



                            }else{
                                AppUtil.getInstance().showToast( Clean_Dialog.this,response.body().getMessage());
                            }
                        }



                    }

                    @Override
                    public void onFailure(Call<SmsData> call, Throwable t) {
                        // Network or parsing failures show the throwable's message and leave the
                        // screen as it was.
                        flag = false;
                        AppUtil.getInstance().showToast( Clean_Dialog.this, t.getMessage() );
                    }
                });

            }
        });


        // Back is swallowed by onBackPressed, so this button and a successful certification are
        // the only exits the shown code provides.
        cancel_btn.setOnClickListener( new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                finish();
            }
        });

        sms_send_btn.setOnClickListener( new View.OnClickListener() {
            @Override

            public void onClick(View view) {


                // Asks the server to send a code to the device number.
                new ServerApi().getUpdateService(Clean_Dialog.this).proc_sms_send( "proc_sms_send"
                        , ServerApi.APP_IDX
                        , getPhoneNumber()).enqueue(new Callback<SmsData>() {
                    @Override
                    public void onResponse(Call<SmsData> call, Response<SmsData> response) {

                        if( response.isSuccessful() ){
                            Log.d("Dev ", " getPhoneNumber() : " + getPhoneNumber() );
                            // On "Y" the server's message is shown and the countdown starts. Any
                            // other result shows the message and keeps the button enabled.
                            if(response.body().getResult().equals("Y")) {

                                AppUtil.getInstance().showToast( Clean_Dialog.this,response.body().getMessage());

                                flag = true;

                                // The flag was set one line above, so AuthCodeTimmer always runs
                                // on this branch.
                                if(flag) {
                                    AuthCodeTimmer();
                                }

                            }else{
                                flag = false;
                                AppUtil.getInstance().showToast( Clean_Dialog.this,response.body().getMessage());
                            }
                        }



                    }

                    @Override
                    public void onFailure(Call<SmsData> call, Throwable t) {
                        flag = false;
                        AppUtil.getInstance().showToast( Clean_Dialog.this, t.getMessage() );
                    }
                });
            }
        });

    }

    /**
     * Builds a digits-only local number from the SIM line number and returns the same value for
     * display and for every request.
     */
    public String getPhoneNumber()
    {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        String phoneNumber = "";

        try{
            // Returns "0" only when all three permissions are denied. Any single grant lets the
            // lookup go ahead.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
            ) {
                return "0";
            }

            // A null number or an exception such as a SecurityException leaves phoneNumber as "".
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

        // Formatting adds locale separators, and the dashes are removed again on return.
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);

        SharedPreferences pref = getSharedPreferences("pref", 0); // 0 - for private mode
        String sns_id = pref.getString("sns_key", "");
        String sns_type = pref.getString("sns_type", "");
        // When the stored key equals the kakaosnskey resource and the stored type is "kakao", the
        // SIM number is replaced by the kakaotestid resource string.
        if(sns_id.equals(getString(R.string.kakaosnskey))&&sns_type.equals("kakao"))
        {
            phoneNumber = getString(R.string.kakaotestid);
        }
        // For example, "010-1234-5678" becomes "01012345678".
        return phoneNumber.replaceAll("-", "");
    }

    /**
     * Resets the countdown to 2 minutes 60 seconds, shows the timer row and locks the send button
     * until onFinish fires.
     */
    public void AuthCodeTimmer(){
        seconds = 60;
        minutes = 2;
        count = 3;
        // 180 * 1000 = 180000 ms, which the timer below spends in 1000 ms ticks.
        long minInMill = mnExitDelay * mnMillisecond;

        li_timeer_view.setVisibility(View.VISIBLE);
        sms_send_btn.setEnabled(false);

        timer = new CountDownTimer(minInMill, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


                // count limits how many minute rollovers happen. After three rollovers the seconds
                // stop decreasing.
                if (count >= 0) {
                    seconds--;
                    // Trace: the first tick shows 2:59. On the 60th tick seconds reaches 0, so
                    // minutes becomes 1, seconds becomes 60 and count drops to 2, and that tick
                    // displays 1:60.
                    if (seconds == 0) {
                        // This is reached only after a rollover has pushed minutes below 0. It
                        // clamps minutes to 0 and leaves seconds at 0.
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
                // Pads one digit to two places, so 5 shows as "05".
                if(seconds < 10)
                    tx_second.setText("0"+seconds);
                else
                    tx_second.setText(""+seconds);

            }

            @Override
            public void onFinish() {

                li_timeer_view.setVisibility(View.GONE);
                // Relabels the send control for a resend and re-enables it, so a new code restarts
                // this countdown.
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

        // Outside touches are reported as unhandled. Every other touch returns true and is
        // consumed here.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return false;
        }

        return true;
    }


    /**
     * Without a call to super, the back key does not finish the activity.
     */
    @Override
    public void onBackPressed() {
    }
}
