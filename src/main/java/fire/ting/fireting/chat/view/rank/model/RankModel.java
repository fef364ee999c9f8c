/*
 * Fetches the member ranking list and event popup data from the server and pushes the results to a
 * RankView. loadRankItems calls getRank, which shows a loading dialog and enqueues a Retrofit
 * call. On a "Y" result it hands the entries to a lambda that fills the adapter and signals the
 * view. loadEventPopup follows the same path through getEventData but without a dialog. setAdapter
 * must be called before a rank load returns, because the lambda uses the adapter field directly.
 */
package fire.ting.fireting.chat.view.rank.model;

import android.content.Context;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.list.result.EventResult;
import fire.ting.fireting.chat.server.list.result.RankResult;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankModel {
    /**
     * Receives the loaded entries; it is set through setAdapter, not the constructor.
     */
    private IAdapter<RankResult.MenuItem> adapter;

    private RankView view;
    public RankModel(RankView view) {
        this.view=view;
    }

    public void setAdapter(IAdapter<RankResult.MenuItem> adapter){
        this.adapter=adapter;
    }

    /**
     * isSwipe decides whether the new entries replace the current list or are appended to it.
     */
    public void loadRankItems(Context context, String sortType, boolean isSwipe){
        // Asks for up to "100" members in "u_star" mode for the current member. sortType goes into
        // the parameter that getRank names sex.
        getRank(context, "proc_list_member", ServerApi.APP_IDX, "100", AppData.getInstance().getMemberId(), "u_star", sortType, (data) -> {
            if(data!=null){
                // On a swipe refresh the old entries are cleared first, so the new list replaces
                // them instead of being appended after them.
                if(isSwipe){
                    adapter.clearItems();
                }
                adapter.addItems(data);
                adapter.notifyAdapter();

                // Runs only after data arrived and the adapter was notified; a null list reaches
                // neither step.
                view.updateRankingComplete();
            }
        });
    }

    public void loadEventPopup(Context context){
        getEventData(context, (result) -> {
            view.updateEventPopup(result);
        });
    }


    private void getRank(Context context, String method, String appIdx, String limitCount, String memberId, String mode, String sex, RankDataCallback callback){
        // The dialog opened here is closed again in both onResponse and onFailure.
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");

        ServerApi serverApi = new ServerApi();
        Call<RankResult> call=serverApi.getListService(context).getRankList(method, appIdx, limitCount, memberId, mode, sex);
        //비동기 통신 call.enqueue
        call.enqueue(new Callback<RankResult>() {
            //call.enqueue => 서버에 요청을 보냄
            //new Callback<RankResult>()가 응답을 기다림
            @Override
            //콜백이 onResponse, onFailure를 가지고 있다.
            //통신 완료되었을 때 호출
            public void onResponse(Call<RankResult> call, Response<RankResult> response) {
                //response.body() = RankResult
                //결과가 Y가 아니면 서버 메세지를 토스트로 보여준다.
                if(response.isSuccessful()){
                    // Only a result of "Y" forwards the entries. Any other result shows the
                    // server's message as a toast instead.
                    if(response.body().getResultItem().getResult().equals("Y")){
                        if(callback!=null){
                            callback.onDataLoaded(response.body().getMenuItem());
                        }
                    }else
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                }
                // Sits outside the isSuccessful check, so an HTTP error response still closes the
                // loading dialog.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RankResult> call, Throwable t) {
                // A transport failure such as no network connection ends up here rather than in
                // onResponse.
                AppUtil.getInstance().showToast(context,"로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });

    }

    /**
     * Unlike getRank, no loading dialog is shown, and an unsuccessful or non-"Y" response is
     * dropped without any message.
     */
    private void getEventData(Context context, EventDataCallback callback){
        ServerApi serverApi = new ServerApi();
        // Passes the member detail's user id, not the member id used for ranks, and an empty final
        // argument.
        Call<EventResult> call=serverApi.getListService(context).getEventData("proc_newwin_new", ServerApi.APP_IDX, AppData.getInstance().getMemberDetail().getUId(), "");
        call.enqueue(new Callback<EventResult>() {
            @Override
            public void onResponse(Call<EventResult> call, Response<EventResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if(callback!=null){
                            callback.onEventDataLoaded(response.body());
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<EventResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context,"인터넷 연결을 확인해 주세요.");
            }
        });
    }
}
