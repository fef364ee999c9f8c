/*
 * A confirm-or-cancel dialog whose title, body and confirm label are set by the caller after
 * construction. Confirming dismisses the dialog and then notifies the listener; cancelling only
 * dismisses it. The layout is inflated and the views are bound in the constructor, so the text
 * setters work before show().
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

public class BoardReportDialog extends Dialog {

    @BindView(R.id.title_text) TextView title_text;
    @BindView(R.id.content_text) TextView content_text;
    @BindView(R.id.report_btn) LinearLayout report_btn;
    @BindView(R.id.report_btn_text) TextView report_btn_text;
    @BindView(R.id.cancel_btn) LinearLayout cancel_btn;

    BoardReportDialog.BoardReportListener listener = null;

    public BoardReportDialog(Context context, BoardReportListener listener) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE blocks screenshots and screen recording of this dialog's window.
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_SECURE );
        setContentView(R.layout.dialog_board_report);
        // Binding has to follow setContentView, otherwise the views it looks up do not exist yet.
        ButterKnife.bind(this);

        this.listener = listener;

        init();
        initListener();
    }

    public void initListener () {
        report_btn.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closed. With a null listener the button only closes the dialog.
            this.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        cancel_btn.setOnClickListener(view -> this.dismiss());
    }

    public void titleText(String msg){
        title_text.setText(msg);
    }
    public void contentText(String msg){
        content_text.setText(msg);
    }
    public void reportText(String msg){
        report_btn_text.setText(msg);
    }

    public void init () {

    }

    public interface BoardReportListener {
        void onConfirm ();
    }
}
