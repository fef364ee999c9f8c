/*
 * Wraps the settings screen's server requests: a member detail lookup pushed to a SettingView,
 * plus asynchronous Retrofit calls for help text, policy text, push preferences and a payment
 * request. Each request builds a fresh service from ServerApi, enqueues the call, and hands
 * results to the callback passed in, or to the view set through setSettingView. A callback fires
 * only when the HTTP response succeeds and its result item reads Y, except in callNotPay, which
 * also reports a non-Y result as false; network failures reach no callback.
 */
package fire.ting.fireting.chat.view.setting.model;

import android.content.Context;

import fire.ting.fireting.chat.data.MemberDataManager;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.CashPayItem;
import fire.ting.fireting.chat.server.common.result.SettingItem;
import fire.ting.fireting.chat.server.member.result.JoinResult;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingModel {
    /**
     * Receiver for member details; it must be set before getMemberDetail delivers a non-null
     * result.
     */
    private SettingView settingView;

    public void setSettingView(SettingView settingView) {
        this.settingView = settingView;
    }

    public void getMemberDetail(Context context) {
        // Delegates the lookup to MemberDataManager; a null result leaves the view untouched.
        MemberDataManager.getInstance().getMemberDetail(context, result -> {
            if (result != null) {
                settingView.updateView(result);
            }
        });
    }

    public void getHelp(Context context, String method, String appIdx, SettingDataCallback callback) {
        // method and appIdx pass straight to the service; a new ServerApi is built for every
        // request.
        Call<SettingItem> call = new ServerApi().getCommonService(context).getCsHelp(method, appIdx);
        call.enqueue(new Callback<SettingItem>() {
            @Override
            public void onResponse(Call<SettingItem> call, Response<SettingItem> response) {
                // Non-2xx responses and results other than Y end here without any callback, so a
                // caller waiting on onDataLoaded may never hear back.
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            // The whole SettingItem body is handed on, not just its result item.
                            callback.onDataLoaded(response.body());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<SettingItem> call, Throwable t) {

            }
        });
    }

    public void getPolicy(Context context, String method, String appIdx, SettingDataCallback callback) {
        // Same flow as getHelp, against the policy endpoint: only a successful Y response reaches
        // the callback.
        Call<SettingItem> call = new ServerApi().getCommonService(context).getCsPolicy(method, appIdx);
        call.enqueue(new Callback<SettingItem>() {
            @Override
            public void onResponse(Call<SettingItem> call, Response<SettingItem> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            callback.onDataLoaded(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SettingItem> call, Throwable t) {

            }
        });
    }

    public void setPushState(Context context, String method, String appIdx, String uId, String soundYN, String vibrationYN, String pushYN, PushStateCallback callback) {
        // The three YN flags are sent exactly as given; nothing here checks their values.
        Call<JoinResult> call = new ServerApi().getCommonService(context).setPushState(method, appIdx, uId, soundYN, vibrationYN, pushYN);
        call.enqueue(new Callback<JoinResult>() {
            @Override
            public void onResponse(Call<JoinResult> call, Response<JoinResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            // Only the inner result item reaches the callback, not the full body.
                            callback.onPushChanged(response.body().getResultItem());
                        }
                    } else {
                        // A rejected change shows the server's message as a toast and skips the
                        // callback.
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<JoinResult> call, Throwable t) {

            }
        });
    }

    public void callNotPay(Context context, String method, String appIdx, String uId, CashPayCallback callback) {
        // uId is passed with method and appIdx; the body's result item decides the outcome.
        Call<CashPayItem> call = new ServerApi().getCommonService(context).callNotPay(method, appIdx, uId);
        call.enqueue(new Callback<CashPayItem>() {
            @Override
            public void onResponse(Call<CashPayItem> call, Response<CashPayItem> response) {
                if (response.isSuccessful()) {
                    // Unlike the other requests, a non-Y result still reaches the callback: for
                    // example, result N yields onPaySuccess(false).
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            callback.onPaySuccess(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onPaySuccess(false);
                        }
                    }
                }
            }

            // A network failure calls neither branch, so the callback hears nothing.
            @Override
            public void onFailure(Call<CashPayItem> call, Throwable t) {

            }
        });
    }

}
