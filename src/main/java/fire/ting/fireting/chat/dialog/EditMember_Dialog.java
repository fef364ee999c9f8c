/*
 * Builds a dialog with a title, an HTML-formatted body and two buttons. Views are bound in the
 * constructor, so the setters below work before show(). onCreate runs on the first show; it makes
 * the window background transparent and wires the negative button to dismiss.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;

public class EditMember_Dialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contents)
    TextView contents;
    @BindView(R.id.positive)
    TextView positive;
    @BindView(R.id.negative)
    TextView negative;

    public EditMember_Dialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_edit_member);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        negative.setOnClickListener(view -> dismiss());
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    /**
     * Parses the text as HTML. On Android N and later it passes FROM_HTML_MODE_LEGACY, and older
     * versions use the one-argument form, which takes no mode.
     */
    public void setContentsText(String text) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contents.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            contents.setText(Html.fromHtml(text));
        }
    }



    /**
     * Shows the positive button and replaces any earlier listener on it. The button does not
     * dismiss the dialog unless the given listener does.
     */
    public void setPositiveClickListener(View.OnClickListener listener) {
        positive.setVisibility(View.VISIBLE);
        positive.setOnClickListener(listener);
    }
}
