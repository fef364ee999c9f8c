/*
 * Shows one notice's subject and content. onCreate inflates the layout, binds the views and marks
 * the window secure. It then reads the notice index from the launching intent before requesting
 * the detail, because the request needs that index. getNoticeDetail shows a loading dialog,
 * enqueues the server call and hides the dialog on every reply, passing the returned list to a
 * callback that fills the two text views.
 */
package fire.ting.fireting.chat.view.setting.notice.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.NoticeItem;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.setting.notice.list.model.NoticeCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeDetailActivity extends AppCompatActivity {
    /**
     * Notice index from the wrIdx extra; it stays null when the intent lacks that extra and is
     * then sent as null.
     */
    private String wrIdx;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.notice_title)
    TextView noticeTitle;

    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // init() must run before initView(), which sends the request using wrIdx.
        init();
        initView();
        initListener();

    }
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            this.wrIdx = intent.getStringExtra("wrIdx");
        }
    }

    public void initView() {
        loadDetailView();
    }

    public void initListener() {
        ivBack.setOnClickListener((v)-> {
            finish();
        });
    }

    public void loadDetailView() {
        // Uses a fixed procedure name and app index "12". Only the first item returned is shown.
        getNoticeDetail(NoticeDetailActivity.this, "proc_board_list_notice", ServerApi.APP_IDX, wrIdx, item -> {
            if (item != null && !item.isEmpty()) {
                // Only a non-empty list is read, so the first item always exists here.
                tvNoticeContent.setText(item.get(0).getWrContent());
                noticeTitle.setText(item.get(0).getWrSubject());
            }
        });
    }

    private void getNoticeDetail(Context context, String procName, String appIdx, String wrIdx, NoticeCallback callback) {
        // The dialog opened here is closed in both onResponse and onFailure, so every completed
        // call dismisses it.
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");
        Call<NoticeItem> call = new ServerApi().getCommonService(context).getNoticeDetail(procName, appIdx, wrIdx);
        call.enqueue(new Callback<NoticeItem>() {
            @Override
            public void onResponse(Call<NoticeItem> call, Response<NoticeItem> response) {
                // A non-2xx reply skips both branches: it hides the dialog with no toast and no
                // callback.
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            // getMenuItem() supplies the list whose first entry the caller reads.
                            callback.onDataLoaded(response.body().getMenuItem());
                        }
                    } else {
                        // A non-Y result shows the server's message instead of calling back, so
                        // the text views keep their layout defaults.
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<NoticeItem> call, Throwable t) {
                // A network failure shows a fixed toast; the callback is not called.
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }


}
