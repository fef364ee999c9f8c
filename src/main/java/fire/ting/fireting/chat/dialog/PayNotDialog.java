/*
 * Shows a title-less dialog whose message is read from AppData's app settings. Views are bound in
 * onCreate, so the fields stay null until the dialog is first shown. The detail button dismisses
 * and then hands off through the callback's goCs. The close button only dismisses.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.view.setting.model.PayNotDialogCallback;

public class PayNotDialog extends Dialog {

    @BindView(R.id.tv_pay_not_content)
    TextView tvContent;

    @BindView(R.id.tv_pay_not_detail)
    TextView tvDetail;

    @BindView(R.id.tv_pay_not_close)
    TextView tvClose;

    PayNotDialogCallback callback = null;

    public PayNotDialog(Context context, PayNotDialogCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_pay_not);
        ButterKnife.bind(this);

        init();
        initListener();
    }

    public void init(){
        // Read once when the dialog is created, so later changes to the setting do not update a
        // dialog that is already built.
        tvContent.setText(AppData.getInstance().getAppSettingItem().getAppNotPay());
    }

    public void initListener(){
        tvDetail.setOnClickListener(v -> {
            dismiss();
            callback.goCs();
        });

        tvClose.setOnClickListener(v -> {
            dismiss();
        });

    }
}
