/*
 * Shows a dialog that displays five strings given to its constructor as text, with positive and
 * negative buttons. The constructor stores the strings, inflates the layout and finds the views by
 * id. It then copies the strings into the views and wires the negative button to dismiss.
 */
package fire.ting.fireting.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fire.ting.fireting.chat.R;

public class Join1Dialog extends Dialog {

    TextView uSex;
    TextView uNick;
    TextView uBirth;
    TextView uArea;
    TextView uComment;
    TextView positive;
    TextView negative;

    String sex;
    String nick;
    String birth;
    String area;
    String comment;


    public Join1Dialog(Context context,String sex, String nick, String birth, String area, String comment ) {
        super(context);
        this.sex = sex;
        this.nick = nick;
        this.birth = birth;
        this.area = area;
        this.comment = comment;

        // setContentView must come before the findViewById calls, or each lookup returns null and
        // init fails.
        setContentView(R.layout.dialog_join1);
        uSex = findViewById(R.id.u_sex);
        uNick = findViewById(R.id.u_nick);
        uBirth = findViewById(R.id.u_birth);
        uArea = findViewById(R.id.u_area);
        uComment = findViewById(R.id.u_comment);
        positive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);

        init();
        initListener();
    }


    void init(){
        uSex.setText(this.sex);
        uNick.setText(this.nick);
        uBirth.setText(this.birth);
        uArea.setText(this.area);
        uComment.setText(this.comment);

    }

    void initListener(){
        negative.setOnClickListener(v -> dismiss());
    }

    /**
     * Until this is called the positive button has no listener. The listener given must dismiss
     * the dialog itself if that is wanted.
     */
    public void setOnPositiveClickListener(View.OnClickListener listener) {
        positive.setOnClickListener(listener);
    }


}
