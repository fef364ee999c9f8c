package fire.ting.fireting.chat.view.board.talk.reg;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.talk.detail.model.TalkDetailModel;

/**
 * Screen for writing a talk post: required text only, sent through TalkDetailModel's upload.
 * Finishes with RESULT_OK only when the upload succeeds.
 */
public class NewTalkRegActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_talk_content)
    EditText etTalkContent;

    private TalkDetailModel talkDetailModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in this
        // content; init and initListener then rely on the bound fields.
        setContentView(R.layout.activity_new_talk);
        ButterKnife.bind(this);
        init();
        initListener();
    }

    public void init(){
        // Only the upload is used, which never calls back into a view.
        talkDetailModel = new TalkDetailModel(null);

        // setFilters replaces the whole filter array, so filters declared in the layout, such as a
        // maxLength, no longer apply.
        etTalkContent.setFilters(new InputFilter[]{AppUtil.getInstance().getFilterKorea(this)});
    }

    public void initListener(){
        ivBack.setOnClickListener(v->{
           finish();
        });

        btnSave.setOnClickListener(v -> {
            // Trimming makes whitespace-only text count as empty in uploadTalkNew.
            String content = etTalkContent.getText().toString().trim();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the check, so it also closes when nothing is sent.
            imm.hideSoftInputFromWindow(etTalkContent.getWindowToken(), 0);

            uploadTalkNew(content);
        });
    }

    /**
     * uploadTalkNew sends its fifth argument as wr_content, the sixth as bo_table, the seventh as
     * wr_is_comment and the eighth as wr_parent; a new post has no parent and no file.
     */
    public void uploadTalkNew(String msg){
        if (TextUtils.isEmpty(msg)) {
            // Clears any whitespace left in the field after trimming found no text.
            etTalkContent.setText("");
            AppUtil.getInstance().showToast(this, "내용을 작성해 주세요");
            return;
        }

        String proc = "proc_board_write_text";
        String appIdx = ServerApi.APP_IDX;
        String mbId = AppData.getInstance().getMemberId();
        String table = "text";
        String isComment = ServerApi.POST_TEXT;
        String parentId = "";
        talkDetailModel.uploadTalkNew(this, proc, appIdx, mbId, msg, table, isComment, parentId, null, uploaded -> {
            // On failure the screen stays open with the text kept, so the user can send again.
            if (uploaded) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
