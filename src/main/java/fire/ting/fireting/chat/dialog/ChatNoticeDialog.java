/*
 * A notice dialog that can only be closed with its confirm button. The button records in a
 * preferences file whether the user ticked the checkbox: if ticked, it saves the current day under
 * checkDay; if not, it overwrites that key with an empty string.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.util.AppUtil;

public class ChatNoticeDialog extends Dialog {

    @BindView(R.id.cb_chat_notice)
    AppCompatCheckBox cbChatNotice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public ChatNoticeDialog(Context context) {
        super(context);
        // Back presses and outside taps are ignored, so confirm is the only way out.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_chat_notice);
        ButterKnife.bind(this);

        initListener();
    }

    public void initListener() {
        tvConfirm.setOnClickListener(v -> {
            // The pattern dd keeps only the day of the month, so the saved value repeats each
            // month. For example, the 5th of any month stores the same string.
            String day = AppUtil.getInstance().getNowString("dd");
            // This is a separate file named pref, not AppData's preference file.
            SharedPreferences shared = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();

            if (cbChatNotice.isChecked()) {
                editor.putString("checkDay", day);
            } else {
                // Stores an empty string instead of removing the key, so later reads get "" and
                // not their default.
                editor.putString("checkDay", "");
            }

            editor.apply();

            dismiss();
        });
    }
}
