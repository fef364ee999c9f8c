/*
 * Shows text passed in at construction and closes on its confirm button. The text is stored first
 * and applied in onCreate, after the layout is set and the views are bound.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

public class UseDialog extends Dialog {

    @BindView(R.id.tv_use)
    TextView tv_use;

    @BindView(R.id.confirm_btn)
    TextView confirm_btn;

    String app_rule = "";

    public UseDialog(Context context, String app_rule) {
        super(context);

        this.app_rule = app_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use);

        ButterKnife.bind(this);

        // Views exist only from this point, which is why the text could not be set in the
        // constructor.
        tv_use.setText(app_rule);

        confirm_btn.setOnClickListener(v -> {
            dismiss();
        });
    }
}
