/*
 * Shows an event image in a title-less, secure activity that only its own buttons can close. The
 * image URL arrives in the "img" intent extra, and Picasso loads it into event_img, logging
 * success or failure. Both buttons write the "checkDay2" entry of the "pref" preferences through
 * one shared editor and then finish. Cancel stores an empty string, and close stores the day value
 * computed at creation. Back presses are ignored.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.util.AppUtil;

public class Event_Dialog extends Activity {
    @BindView(R.id.cancel_btn)
    TextView cancel_btn;
    @BindView(R.id.event_img)
    ImageView event_img;
    @BindView(R.id.close)
    TextView close;
    String img;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        // requestWindowFeature comes first because it must precede setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.dialog_event);
        ButterKnife.bind(this);
        // Computed once here with the pattern "dd", so close records the value from when the
        // activity was created, not from when it was tapped.
        String today = AppUtil.getInstance().getNowString("dd");
        // Mode 0 is MODE_PRIVATE. Both click listeners capture this one editor, and apply() writes
        // asynchronously.
        SharedPreferences pref = getSharedPreferences("pref", 0);
        SharedPreferences.Editor editor = pref.edit();
        Intent intent = getIntent();
        if (intent != null) {
            img = intent.getStringExtra("img");

            Log.d("dev ", "img : " + img);

            // A null or empty "img" extra loads nothing, and the image view stays empty.
            Picasso.get()
                    .load(img == null || img.trim().isEmpty() ? null : img)
                    .into(event_img, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("Dev ", " on success");
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.d("Dev ", " on fail : " + e.getMessage());
                        }
                    });
        }
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("checkDay2", "");
                editor.apply();
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("checkDay2", today);
                editor.apply();
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does nothing, so the cancel and close buttons are the only way to finish this
        // activity.
        return;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside touches return false so they are not consumed; every other touch reaching the
        // activity is consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
            return false;
        return true;
    }


}
