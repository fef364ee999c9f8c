package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

/**
 * Offer of the monthly membership, shown when the chat server asks for payment. The caller decides
 * what confirm and cancel do.
 */
public class PayMonthDialog extends Dialog {

    @BindView(R.id.tv_membership)
    TextView confirm;
    @BindView(R.id.tv_cancel)
    TextView cancel;

    /**
     * The content view is set and bound here, so the listeners can be set before show().
     */
    public PayMonthDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_pay_month);
        ButterKnife.bind(this);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
