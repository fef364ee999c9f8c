/*
 * Shows the policy text fetched from the server in a single TextView and closes on the close
 * button. onCreate binds the views before init creates the model, and initView then starts the
 * request, whose result is written into policyTv when it arrives.
 */
package fire.ting.fireting.chat.view.setting.policy;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.view.setting.model.SettingModel;

public class PolicyActivity extends AppCompatActivity {

    private SettingModel settingModel;

    @BindView(R.id.tv_policy)
    TextView policyTv;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        init();
        initView();
        initListener();

    }

    public void init() {
        settingModel = new SettingModel();
    }

    public void initView() {
        settingModel.getPolicy(this,"proc_bc_rule",ServerApi.APP_IDX, data -> {
            // A null result leaves the text view unchanged.
            if (data != null) {
                policyTv.setText(data.getMenuItem());
            }
        });
    }

    public void initListener() {
        ivClose.setOnClickListener(v -> finish());
    }
}
