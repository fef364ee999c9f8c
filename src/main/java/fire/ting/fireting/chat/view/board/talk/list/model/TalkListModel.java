/*
 * Fetches the talk board list with Retrofit and feeds it to the adapter and the parent fragment.
 * loadTalkList passes a callback to getTalkList, which gathers the member id and phone number,
 * shows a loading dialog, enqueues the request and calls back only when the server reports result
 * Y. The callback updates the parent's own-post index and wait flag, then optionally clears the
 * list and appends the items. setTalkListAdapter must be called before the first load, because the
 * callback uses the adapter without a null check.
 */
package fire.ting.fireting.chat.view.board.talk.list.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.server.result.MenuItem;
import fire.ting.fireting.chat.server.talk.result.TalkListResult;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkListModel {

    private IAdapter<MenuData> talkListAdapter;
    BoardListFragment fragment;

    public TalkListModel(BoardListFragment fragment){
        this.fragment = fragment;

    }

    public void setTalkListAdapter(IAdapter<MenuData> talkListAdapter) {
        this.talkListAdapter = talkListAdapter;
    }

    /**
     * isClear true replaces the shown list and false appends to it; nothing changes when the
     * request is skipped or fails.
     */
    public void loadTalkList(Context context, boolean isClear) {
        // The Korean literals in this file are user-facing text; "12" is sent as the app_idx of the
        // request.
        getTalkList(context, "proc_board_list_text_new", ServerApi.APP_IDX, menuItem -> {
            // A null menuItem in a successful response leaves both the adapter and the parent
            // untouched.
            if (menuItem != null) {
                if(menuItem.getMy() != null && menuItem.getMy().size() != 0){
                    // Only the first of the member's own posts is used; its wrId is stored on the
                    // parent fragment.
                    fragment.myTalkWrIdx = menuItem.getMy().get(0).getWrId();
                    // A view_flag of Y clears the wait state and any other value sets it, so "N"
                    // gives setWait(true); having no own post also gives setWait(false).
                    if(menuItem.getMy().get(0).getView_flag().equals("Y")){
                        fragment.setWait(false);
                    }else{
                        fragment.setWait(true);
                    }
                }else{
                    fragment.setWait(false);
                }

                if (isClear) {
                    talkListAdapter.clearItems();
                }
                // With isClear false, the new items go after the existing rows.
                talkListAdapter.addItems(menuItem.getList());
                talkListAdapter.notifyAdapter();
            }
        });
    }

    /**
     * Gathers the request parameters, shows a loading dialog and enqueues the call; Retrofit on
     * Android delivers onResponse and onFailure on the main thread.
     */
    private void getTalkList(Context context, String method, String appIdx, TalkListCallback callback) {
        TelephonyManager mTManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mbId = AppData.getInstance().getMemberDetail().getUId();
        String mbTel = null;
        // Returns before any dialog or request only when all three permissions are denied; if any
        // one is granted, the load goes on.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return;
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");
        String line1Number = mTManager.getLine1Number();
        if (line1Number != null) {
            // Rewrites the +82 prefix to a leading 0, so +8210... becomes 010...; a null line
            // number leaves mbTel null.
            mbTel = line1Number.replace("+82", "0");
        }
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String snsKey = pref.getString("sns_key", "");
        String snsType = pref.getString("sns_type", "");

        // When the stored sns_key equals the kakaosnskey resource and sns_type equals its literal,
        // mbTel is replaced by the kakaotestid string resource.
        if (snsKey.equals(context.getString(R.string.kakaosnskey)) && snsType.equals("kakao")) {
            mbTel = context.getString(R.string.kakaotestid);
        }
        // A new ServerApi is built for each call.
        Call<TalkListResult> call = new ServerApi().getTalkService(context).getTalkList(method, appIdx, mbId, mbTel);
        call.enqueue(new Callback<TalkListResult>() {
            @Override
            public void onResponse(Call<TalkListResult> call, Response<TalkListResult> response) {
                // For unsuccessful HTTP responses no toast is shown; only the dialog is hidden.
                if (response.isSuccessful()) {
                    // Result Y means the data is passed on; any other value shows the server's
                    // message as a toast.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        // 데이터 셋팅
                        if (callback != null) {
                            callback.onDataLoaded(response.body().getMenuItem());
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
                // Runs after both branches, so the dialog closes whatever the outcome.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<TalkListResult> call, Throwable t) {
                // On a network or parse failure there is no callback, so the list keeps its
                // current items.
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }
}
