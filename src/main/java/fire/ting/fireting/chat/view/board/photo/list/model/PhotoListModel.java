/*
 * Fetches the photo board list from the server and applies the result to both the list adapter and
 * the parent BoardListFragment. loadList builds a callback and hands it to getPhotoList.
 * getPhotoList checks phone permissions, shows a loading dialog, collects the member id and a
 * phone value, and enqueues a Retrofit call. setPhotoListAdapter must be called before the first
 * loadList, because the callback writes into the adapter.
 */
package fire.ting.fireting.chat.view.board.photo.list.model;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.photo.result.PhotoListResult;
import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.server.result.MenuItem;
import fire.ting.fireting.chat.util.AppUtil;
import fire.ting.fireting.chat.view.board.list.BoardListFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoListModel {
    private IAdapter<MenuData> photoListAdapter;
    /**
     * Parent fragment; each loaded result sets its wait flag and its myPhotoWrIdx.
     */
    BoardListFragment fragment;

    public PhotoListModel(BoardListFragment fragment) {
        this.fragment = fragment;
    }

    public void setPhotoListAdapter(IAdapter<MenuData> photoListAdapter) {
        this.photoListAdapter =photoListAdapter;
    }

    /**
     * Loads the list with method "proc_board_list_photo_new" and app_idx "12". isRefresh true
     * replaces the shown items, false appends.
     */
    public void loadList(Context ctx, boolean isRefresh) {
        getPhotoList(ctx, "proc_board_list_photo_new", ServerApi.APP_IDX,
                item -> {
            if(item != null) {
                // Only the first "my" entry is used. With no entries, setWait(false) is called. A
                // first entry with wrId "35" and view_flag "N" stores "35" and calls
                // setWait(true). With view_flag "Y", the id is still stored but setWait(false) is
                // called.
                if(item.getMy() == null || item.getMy().size() == 0) {
                    fragment.setWait(false);
                } else {
                    fragment.myPhotoWrIdx = item.getMy().get(0).getWrId();
                    if(item.getMy().get(0).getView_flag().equals("Y")) {
                        fragment.setWait(false);
                    } else {
                        fragment.setWait(true);
                    }
                }

                // With isRefresh false the new items are appended after the current ones.
                if(isRefresh) {
                    photoListAdapter.clearItems();
                }
                photoListAdapter.addItems(item.getList());
                photoListAdapter.notifyAdapter();
            }
        });
    }

    private void getPhotoList(Context ctx, String method, String appIdx, PhotoListCallback callback) {
        TelephonyManager tManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

        // The request goes ahead if at least one of the three permissions is granted; with none
        // granted, the method returns with no dialog, no request and no callback.
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The loading dialog is shown only once the request will be sent.
        AppUtil.getInstance().showLoadingDialog(ctx, "리스트 로딩중...");

        String strPhoneNum = "";
        String myUid = AppData.getInstance().getMemberDetail().getUId();
        String line1Number = tManager.getLine1Number();
        // A null line number becomes an empty string; otherwise a "+82" prefix is turned into a
        // leading 0, so "+8210..." becomes "010...".
        String myPhone = line1Number == null ? "" : line1Number.replace("+82", "0");

        SharedPreferences pref = ctx.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String snsKey = pref.getString("sns_key", "");
        String snsType = pref.getString("sns_type", "");
        // The kakao test account is sent with its configured test id instead of the phone number
        if (snsKey.equals(ctx.getString(R.string.kakaosnskey)) && snsType.equals("kakao")) {
            strPhoneNum = ctx.getString(R.string.kakaotestid);
        } else {
            strPhoneNum = myPhone;
        }
        Call<PhotoListResult> call = new ServerApi().getPhotoService(ctx).getPhotoList(method, appIdx, myUid, strPhoneNum);
        // On Android, Retrofit's enqueue runs the request off the main thread and delivers
        // onResponse and onFailure on the main thread, so the callback can touch views.
        call.enqueue(new Callback<PhotoListResult>() {
            @Override
            public void onResponse(Call<PhotoListResult> call, Response<PhotoListResult> response) {
                // The dialog is hidden after any HTTP response, successful or not.
                if (response.isSuccessful()) {
                    // A successful HTTP status is not enough: the body's result must be "Y" for
                    // the callback to run, and any other result shows the server's message as a
                    // toast. A non-2xx status does nothing beyond closing the dialog.
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) callback.onDataLoaded(response.body().getMenuItem());
                    } else {
                        AppUtil
                                .getInstance()
                                .showToast(ctx, response.body().getResultItem().getMessage());
                    }
                }
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<PhotoListResult> call, Throwable t) {
                // Reached when the call ends without an HTTP response: a toast is shown, the
                // dialog is closed, and the callback is not called.
                AppUtil
                        .getInstance()
                        .showToast(ctx, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }
}
