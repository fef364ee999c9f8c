/*
 * Talks to the server for the block screen. loadItems fetches the signed-in member's block list
 * and writes it into the adapter given by setAdapter; setBlockCancel asks the server to lift one
 * block and passes the reply to a callback. Both calls use the member id held in AppData, run
 * asynchronously and report server messages and network failures as toasts. setAdapter must come
 * before a loadItems reply arrives, because the reply writes straight into the field.
 */
package fire.ting.fireting.chat.view.setting.block.model;

import android.content.Context;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.BlockCancelItem;
import fire.ting.fireting.chat.server.list.result.BlockResult;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the members I blocked into the adapter and lifts a block.
 */
public class BlockModel {

    /**
     * Held by this model only to receive rows; the model never reads items back from it.
     */
    private IAdapter<BlockResult.MenuItem> adapter;

    public void setAdapter(IAdapter<BlockResult.MenuItem> adapter) {
        this.adapter = adapter;
    }

    /**
     * With isClear true the adapter is emptied before the new items go in. A loading dialog covers
     * the request and is hidden once a reply or a failure arrives.
     */
    public void loadItems(Context context, boolean isClear) {
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");

        new ServerApi().getCommonService(context).getBlockList(ServerApi.API_BLOCK_METHOD, ServerApi.APP_IDX,
                AppData.getInstance().getMemberId()).enqueue(new Callback<BlockResult>() {
            @Override
            public void onResponse(Call<BlockResult> call, Response<BlockResult> response) {
                if (response.isSuccessful()) {
                    // Only a "Y" result touches the rows; any other result shows the server's
                    // message and leaves the list as it was.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        // A "Y" reply without an item list also leaves the rows alone, so in that
                        // case isClear has no effect.
                        if (response.body().getMenuItem() != null) {
                            if (isClear) adapter.clearItems();
                            // addItems replaces the rows, so a member no longer blocked drops out.
                            adapter.addItems(response.body().getMenuItem());
                            adapter.notifyAdapter();
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
                // Also reached for an unsuccessful HTTP status, which closes the dialog without
                // showing any message.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<BlockResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }

    /**
     * uId names the member whose block is lifted. No dialog is shown, the callback may be null,
     * and the adapter is not touched, so refreshing the list is left to the caller.
     */
    public void setBlockCancel(Context context, String uId, final BlockCancelCallback callback) {
        new ServerApi().getCommonService(context).setBlockCancel(ServerApi.API_BLOCK_CANCEL_METHOD, ServerApi.APP_IDX,
                AppData.getInstance().getMemberId(), uId).enqueue(new Callback<BlockCancelItem>() {
            @Override
            public void onResponse(Call<BlockCancelItem> call, Response<BlockCancelItem> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        AppUtil.getInstance().showToast(context, response.body().getMenuItem().getMsg());
                        // The server's message is shown before the callback runs, so any toast the
                        // callback shows comes after it.
                        if (callback != null) callback.onDataLoaded(response.body().getMenuItem());
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BlockCancelItem> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "연결 실패. 인터넷을 확인해 주세요");
            }
        });
    }
}
