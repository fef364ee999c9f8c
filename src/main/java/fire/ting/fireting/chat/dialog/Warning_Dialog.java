/*
 * Activity that shows an HTML-formatted message taken from the "msg" intent extra. Back presses
 * are ignored, so within this class the confirm button is the only way out. The window has no
 * title bar and is marked secure, keeping the message out of screenshots.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

public class Warning_Dialog extends Activity {

    @BindView(R.id.warnning_msg)
    TextView warnning_msg;

    @BindView(R.id.confirm_btn)
    TextView confirm_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window changes come before setContentView, which feature requests require.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.dialog_warning);

        ButterKnife.bind(this);

        Intent intent = getIntent();

        if (intent != null) {
            // API 24 and later use the overload with a mode flag. Older versions use the
            // one-argument form, which parses the same legacy way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                warnning_msg.setText(Html.fromHtml(intent.getStringExtra("msg"), Html.FROM_HTML_MODE_LEGACY));
            } else {
                warnning_msg.setText(Html.fromHtml(intent.getStringExtra("msg")));
            }
        }

        confirm_btn.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An outside touch is left unhandled, and every other touch is consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) { // 다이얼로그 바깥부분 눌렀을때 이벤트 처리 없앰
            return false;
        }
        return true;
    }




    /**
     * Swallows back presses, so only confirm's finish closes the activity.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
