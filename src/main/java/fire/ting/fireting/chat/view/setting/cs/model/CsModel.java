/*
 * Runs two CS requests, fetching a member's history and submitting a new question, each as an
 * asynchronous Retrofit call on a freshly built ServerApi service. Both show a loading dialog
 * first and hide it once the call ends. On a successful HTTP response whose result item reads "Y",
 * they pass the payload to the optional callback; for any other result they toast the server's
 * message. A transport failure shows a fixed connection toast and never reaches the callback.
 */
package fire.ting.fireting.chat.view.setting.cs.model;

import android.content.Context;

import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.CsHistoryItem;
import fire.ting.fireting.chat.server.common.result.CsNewItem;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CsModel {

    /**
     * procName selects the server-side procedure. The callback may be null, and then a success is
     * dropped without any visible effect. A non-2xx response skips both the callback and the
     * toast.
     */
    public void getCsHistory(Context context, String procName, String appCode, String memberId,final CsHistoryCallback callback) {
        AppUtil.getInstance().showLoadingDialog(context, "로딩중...");
        new ServerApi().getCommonService(context).getCsHistoryList(procName, appCode, memberId).enqueue(new Callback<CsHistoryItem>() {
            @Override
            public void onResponse(Call<CsHistoryItem> call, Response<CsHistoryItem> response) {

                if(response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if(callback != null)
                            callback.onDataLoaded(response.body().getMenuItem());
                    }else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }

                // Placed after the branch so the dialog closes for every response outcome, not
                // only for success.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<CsHistoryItem> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "연결 실패. 인터넷을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();

            }
        });
    }

    /**
     * Same flow as getCsHistory, with the title and content sent as well. On success the callback
     * receives the ResultItem itself instead of a list.
     */
    public void uploadCsNew(Context context, String procName, String appCode, String memberId, String qaTitle, String qaContent,final CsNewCallback callback) {
        AppUtil.getInstance().showLoadingDialog(context, "로딩중...");
        new ServerApi().getCommonService(context).uploadCsNew(procName, appCode, memberId, qaTitle, qaContent).enqueue(new Callback<CsNewItem>() {
            @Override
            public void onResponse(Call<CsNewItem> call, Response<CsNewItem> response) {

                if(response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if(callback != null)
                            callback.onDataLoaded(response.body().getResultItem());
                    }else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }

                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<CsNewItem> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "연결 실패. 인터넷을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();

            }
        });
    }
}
