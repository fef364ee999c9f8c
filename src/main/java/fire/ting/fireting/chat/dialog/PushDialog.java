package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.setting.model.SettingModel;

/**
 * Push, sound and vibration switches. They start from my member data on the server and are saved
 * back to it with the confirm button.
 */
public class PushDialog extends Dialog {

    @BindView(R.id.sw_push)
    SwitchCompat swPush;
    @BindView(R.id.sw_sound)
    SwitchCompat swSound;
    @BindView(R.id.sw_vibrate)
    SwitchCompat swVibrate;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private SettingModel settingModel = new SettingModel();

    public PushDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_push);
        ButterKnife.bind(this);

        init();
        initListener();
    }

    public void init() {
        MemberDataManager.getInstance().getMemberDetail(getContext(), item -> {
            if (item != null) {
                swPush.setChecked(item.getFcmYn().equals("Y"));
                swSound.setChecked(item.getFcmSoundYn().equals("Y"));
                swVibrate.setChecked(item.getFcmVibrationYn().equals("Y"));
            }
        });
    }

    public void initListener() {
        tvConfirm.setOnClickListener(v -> {
            String pushYn = swPush.isChecked() ? "Y" : "N";
            String soundYn = swSound.isChecked() ? "Y" : "N";
            String vibrationYn = swVibrate.isChecked() ? "Y" : "N";

            // The switches are a partial member update on the server.
            settingModel.setPushState(getContext(), ServerApi.API_MODIFY_MEMBER_METHOD, ServerApi.APP_IDX,
                    AppData.getInstance().getMemberId(), soundYn, vibrationYn, pushYn, resultItem -> {
                        AppUtil.getInstance().showToast(getContext(), "알림 설정이 저장되었습니다.");
                        dismiss();
                    });
        });

        tvCancel.setOnClickListener(v -> dismiss());
    }
}
