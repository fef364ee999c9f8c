/*
 * Shows a title-less, secure dialog with one confirm button that dismisses it. Window setup,
 * layout and binding all happen in onCreate, so confirm_btn stays null until the dialog is first
 * shown.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

public class PayedDialog extends Dialog {

    @BindView(R.id.tx_confirm_btn)
    TextView confirm_btn;


    public PayedDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title request must come before setContentView; FLAG_SECURE keeps the dialog out
        // of screenshots.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 백그라운드 투명으로 만들기
        setContentView(R.layout.dialog_payed);
        ButterKnife.bind(this);
        initListener();

    }


    public void initListener() {
        confirm_btn.setOnClickListener(v -> {
            this.dismiss();
        });

    }
}
