/*
 * Shows a list of notices fetched from the server and opens the detail screen for the notice the
 * user taps. onCreate binds the views, init wires one adapter into both the model and the
 * RecyclerView, initView starts the asynchronous load, and initListener hooks up closing and item
 * taps. The model fills that shared adapter when the response arrives, so the list updates without
 * the activity handling the data itself.
 */
package fire.ting.fireting.chat.view.setting.notice.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.OnItemClickListener;
import fire.ting.fireting.chat.view.setting.notice.detail.NoticeDetailActivity;
import fire.ting.fireting.chat.view.setting.notice.list.adapter.NoticeAdapter;
import fire.ting.fireting.chat.view.setting.notice.list.model.NoticeModel;

public class NoticeActivity extends AppCompatActivity {

    private NoticeModel noticeModel;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;

    private NoticeAdapter noticeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notice);
        // Binding must come before init, because init hands the adapter to rvNotice and would
        // otherwise touch a null field.
        ButterKnife.bind(this);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        init();
        initView();
        initListener();

    }

    public void init() {
        noticeModel = new NoticeModel();
        noticeAdapter = new NoticeAdapter(this);

        noticeModel.setAdapter(noticeAdapter);
        rvNotice.setAdapter(noticeAdapter);

    }

    public void initView() {
        // Passing false appends the results instead of clearing the adapter first.
        noticeModel.loadItems(this,false);
        rvNotice.setLayoutManager(new LinearLayoutManager(this));
    }

    public void initListener() {
        ivClose.setOnClickListener(view -> {

            finish();
        });

        noticeAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onClicked(int position) {
                moveToDetail(noticeAdapter.getItem(position).getWrId());
            }

            @Override
            public void onViewClicked(View v, int position) {

            }
        });
    }

    public void moveToDetail(String wrIdx) {
        Intent intent = new Intent(NoticeActivity.this, NoticeDetailActivity.class);
        intent.putExtra("wrIdx", wrIdx);
        startActivity(intent);
    }


}
