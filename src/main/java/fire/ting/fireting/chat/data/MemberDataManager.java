/*
 * Fetches a member's profile from the server and passes it to a MemberCallback, showing a loading
 * dialog while the request runs. If the requested id matches the signed-in member, the cached
 * login record in AppData is refreshed first, so the callback already sees the updated shared
 * state. On a failed request or a result other than "Y", a toast is shown and the callback is not
 * called.
 */
package fire.ting.fireting.chat.data;

import android.content.Context;

import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.member.result.MemberResult;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberDataManager {
    private static class Singleton {
        private static MemberDataManager instance = new MemberDataManager();
    }

    private MemberDataManager() {
    }

    public static MemberDataManager getInstance() {
        return Singleton.instance;
    }

    /**
     * Convenience overload that loads the signed-in member's own profile.
     */
    public void getMemberDetail(final Context context, final MemberCallback callback) {
        getMemberDetail(context, AppData.getInstance().getMemberId(), callback);
    }

    public void getMemberDetail(final Context context, String userId, final MemberCallback callback) {
        // Evaluated at call time, before the request starts. Calling equals on the stored id means
        // a null userId just gives false.
        boolean isMy = AppData.getInstance().getMemberId().equals(userId);

        AppUtil.getInstance().showLoadingDialog(context, "회원정보 로딩중...");
        new ServerApi().getMemberService(context).getMemberDetail("proc_info_member", userId).enqueue(new Callback<MemberResult>() {
            @Override
            public void onResponse(Call<MemberResult> call, Response<MemberResult> response) {
                // A non-2xx response gets neither the callback nor a toast. It only closes the
                // dialog.
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")) {
                        if (callback != null) {
                            MemberResult.MenuItem item = response.body().getMenuItem();
                            if (isMy) {
                                AppData.getInstance().updateMemberDetail(item);
                            }
                            callback.onDataLoaded(item);
                        }
                    } else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }

                // Reached on every response path that does not throw, whether the request
                // succeeded or not.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<MemberResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
                AppUtil.getInstance().hideLoadingDialog();
            }
        });
    }
}
