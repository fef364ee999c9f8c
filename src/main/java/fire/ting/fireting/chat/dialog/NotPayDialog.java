package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.setting.model.SettingModel;

/**
 * Bank deposit notice. Confirm sends the not-pay request (proc_bc_bank_sms) for the member and
 * closes once the server has answered.
 */
public class NotPayDialog extends Dialog {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public NotPayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_not_pay);
        ButterKnife.bind(this);

        tvConfirm.setOnClickListener(v -> {
            new SettingModel().callNotPay(getContext(), ServerApi.API_PAY_NOT, ServerApi.APP_IDX,
                    AppData.getInstance().getMemberId(), state -> {
                        if (state) {
                            AppUtil.getInstance().showToast(getContext(), "입금 확인 요청이 접수되었습니다.");
                        } else {
                            AppUtil.getInstance().showToast(getContext(), "입금 확인 요청에 실패하였습니다.");
                        }
                        dismiss();
                    });
        });
    }
}
