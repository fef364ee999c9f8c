package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import fire.ting.fireting.chat.R;

/**
 * Tells a free member that the list is for regular members. Confirm runs the caller's listener
 * (the caller dismisses); cancel closes it.
 */
public class RegularMemberDialog extends Dialog {

    TextView tvConfirm;
    TextView tvCancel;

    private View.OnClickListener confirmListener;

    public RegularMemberDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_regular_member);
        tvConfirm = findViewById(R.id.tv_regular_confirm);
        tvCancel = findViewById(R.id.tv_regular_cancel);

        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
