/*
 * Fetches notices from the server and pushes them into whichever adapter was set. loadItems wraps
 * getNoticeList with a callback that optionally clears the adapter, appends the list and refreshes
 * it. getNoticeList shows a loading dialog, enqueues the request and hides the dialog on both
 * response and failure. setAdapter must be called before a response arrives, since the callback
 * uses that field.
 */
package fire.ting.fireting.chat.view.setting.notice.list.model;

import android.content.Context;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.NoticeItem;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeModel {

    private IAdapter<NoticeItem.MenuItem> adapter;

    public void setAdapter(IAdapter<NoticeItem.MenuItem> adapter) {
        this.adapter = adapter;
    }

    public void loadItems(Context context, boolean isClear) {
        getNoticeList(context, "proc_board_list_notice", ServerApi.APP_IDX, noticeList -> {
            if (noticeList != null ) {
                // With isClear true the old rows are removed first, giving a refresh rather than
                // an append; a null list leaves the adapter untouched.
                if (isClear) this.adapter.clearItems();
                this.adapter.addItems(noticeList);
                this.adapter.notifyAdapter();
            }

        });

    }

    private void getNoticeList(Context context, String proc_name, String appIdx, final NoticeCallback callback) {

        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");

        new ServerApi().getCommonService(context).getNoticeList(proc_name, appIdx)
                .enqueue(new Callback<NoticeItem>() {
            @Override
            public void onResponse(Call<NoticeItem> call, Response<NoticeItem> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP status is not enough: the body's result code must be "Y",
                    // otherwise its message is shown as a toast and no data is delivered.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) callback.onDataLoaded(response.body().getMenuItem());
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<NoticeItem> call, Throwable t) {
                AppUtil.getInstance().showToast(context,"로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

}
