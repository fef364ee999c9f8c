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

/**
 * Shown when a matching panel is tapped after today's matches are already on screen; its confirm
 * button closes it.
 */
public class MatchingDialog extends Dialog {

    @BindView(R.id.tv_matching_enter)
    TextView tvEnter;

    public MatchingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_matching);
        ButterKnife.bind(this);

        tvEnter.setOnClickListener(v -> dismiss());
    }
}
