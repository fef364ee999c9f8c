package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

/**
 * Membership offer with buy and cancel buttons. The listeners may be set before show(); they are
 * attached once the views exist.
 */
public class MemberShipDialog extends Dialog {

    @BindView(R.id.tv_membership)
    TextView tvMemberShip;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.infoText)
    TextView infoText;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public MemberShipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_membership);
        ButterKnife.bind(this);

        tvMemberShip.setOnClickListener(confirmListener);
        tvCancel.setOnClickListener(cancelListener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }
}
