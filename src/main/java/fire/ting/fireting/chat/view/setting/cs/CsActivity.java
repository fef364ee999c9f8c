/*
 * Screen for one-to-one customer inquiries. onCreate binds the views and then runs init, initView
 * and initListener in that order: init connects the list model to the adapter the RecyclerView
 * shows, initView starts the first load, and initListener hooks up the close and send buttons. A
 * question is sent through CsModel, and its callback fetches the list again with isClear true.
 */
package fire.ting.fireting.chat.view.setting.cs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.setting.cs.list.adapter.CsListAdapter;
import fire.ting.fireting.chat.view.setting.cs.list.model.CsListModel;
import fire.ting.fireting.chat.view.setting.cs.model.CsModel;

/**
 * 1:1 inquiry: my questions with their answers, and a form for a new question. After a question
 * is sent the history is loaded again.
 */
public class CsActivity extends AppCompatActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_cs_content)
    EditText etCsContent;
    @BindView(R.id.tv_cs_send)
    TextView tvCsSend;
    @BindView(R.id.rv_cs)
    RecyclerView rvCs;

    private CsModel csModel;
    private CsListModel csListModel;
    private CsListAdapter csListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cs);
        ButterKnife.bind(this);
        // FLAG_SECURE keeps this screen out of screenshots and the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        init();
        initView();
        initListener();
    }

    public void init() {
        csModel = new CsModel();
        csListModel = new CsListModel();
        csListAdapter = new CsListAdapter(this);
        // The model writes its replies into this adapter, so it must be set before initView starts
        // a load.
        csListModel.setAdapter(csListAdapter);
        rvCs.setAdapter(csListAdapter);
    }

    public void initView() {
        csListModel.loadItems(this, false);
        rvCs.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initListener() {
        ivClose.setOnClickListener(v -> finish());

        tvCsSend.setOnClickListener(v -> uploadCs());
    }

    private void uploadCs() {
        String content = etCsContent.getText().toString();
        // A message of only spaces or line breaks counts as empty, but the text that is sent keeps
        // its own leading and trailing whitespace.
        if (TextUtils.isEmpty(content.trim())) {
            AppUtil.getInstance().showToast(this, "문의 내용을 입력해 주세요.");
            return;
        }

        // The form has no title or e-mail field, so the qa_email value goes out empty.
        csModel.uploadCsNew(this, ServerApi.API_CS_NEW_METHOD, ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "", content, resultItem -> {
            // The callback shows the server's message, clears the input box and reloads the
            // history with isClear true.
            AppUtil.getInstance().showToast(this, resultItem.getMessage());
            etCsContent.setText("");
            csListModel.loadItems(this, true);
        });
    }
}
