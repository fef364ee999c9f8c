/*
 * Shows an event image in a title-less, secure activity whose only exit is its cancel control. The
 * URL comes from the "img" extra, and Picasso loads it into event_img, logging the outcome. Unlike
 * Event_Dialog, it stores nothing in preferences, and its cancel control is a RelativeLayout
 * rather than a TextView.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import fire.ting.fireting.chat.R;

public class Event_Dialog2 extends Activity {
    @BindView(R.id.cancel_btn)
    RelativeLayout cancel_btn;
    @BindView(R.id.event_img)
    ImageView event_img;
    String img;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView; FLAG_SECURE blocks screenshots
        // of the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.dialog_event2);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The image URL comes from the "img" extra. A load failure is only logged, and a null
            // or empty extra loads nothing.
            img = intent.getStringExtra("img");

            Log.d("dev ", "img : " + img);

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
        // Finishing here is the only way out, because onBackPressed below does nothing.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches flagged as outside the window are left unconsumed; all other touches return true
        // and stop here.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
            return false;
        return true;
    }


}
