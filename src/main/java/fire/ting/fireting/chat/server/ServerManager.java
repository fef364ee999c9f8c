/*
 * Sends star and block requests to the server and reports the results through toasts and the
 * callback interfaces. getInstance returns one shared manager, but each call builds a new
 * ServerApi, so every request gets a fresh OkHttpClient and Retrofit. Both calls identify the user
 * by AppData's member id and treat a result of "Y" as success. A transport failure only shows a
 * toast.
 */
package fire.ting.fireting.chat.server;

import android.content.Context;

import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.common.CommonService;
import fire.ting.fireting.chat.server.common.result.StarItem;
import fire.ting.fireting.chat.server.member.MemberService;
import fire.ting.fireting.chat.server.member.result.MemberBlockResult;
import fire.ting.fireting.chat.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerManager {

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and the JVM runs class initialization once.
     */
    public static ServerManager getInstance() {
        return ServerManager.Singleton.instance;
    }

    private static class Singleton {
        private static final ServerManager instance = new ServerManager();
    }

    /**
     * Sends a star from the current member to member_idx. The listener gets true only when the
     * result is Y and ok equals "add", and false for any other result. It is never called on a
     * non-2xx response or a network failure.
     */
    public void giveStar(Context context, String member_idx,OnResponseListener onResponseListener) {
        ServerApi serverApi = new ServerApi();
        CommonService commonService = serverApi.getCommonService(context);
        commonService.giveStar(ServerApi.API_GIVE_STAR_METHOD,
                ServerApi.APP_IDX,
                ServerApi.STAR,
                AppData.getInstance().getMemberId(),
                member_idx
        ).enqueue(new Callback<StarItem>() {
            @Override
            public void onResponse(Call<StarItem> call, Response<StarItem> response) {
                if(response.isSuccessful()) {
                    if(response.body().getResultItem().getResult().equals("Y")) {
                        StarItem.MenuItem menuItem = response.body().getMenuItem();
                        AppUtil.getInstance().showToast(context, menuItem.getMsg());
                        if(onResponseListener != null){
                            // Any ok value other than "add" reports false.
                            onResponseListener.onResponse(menuItem.getOk().equals("add"));
                        }
                    } else {

                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        if(onResponseListener != null){
                            onResponseListener.onResponse(false);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<StarItem> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "인터넷 연결 실패");
            }
        });
    }

    /**
     * Blocks targetId for the current member. The callback gets true on Y and false otherwise, and
     * is not called on a non-2xx response or a network failure.
     */
    public void setBlockId(Context context, String targetId,MemberBlockCallback callback) {
        // Retrofit을 사용하여 서버로 차단 대상 id를 전달하고 응답을 처리합니다.
        ServerApi serverApi = new ServerApi();
        MemberService memberService = serverApi.getMemberService(context);
        memberService.blockMember(ServerApi.API_BLOCK_MEMBER_METHOD, ServerApi.APP_IDX, AppData.getInstance().getMemberId(), targetId)
                .enqueue(new Callback<MemberBlockResult>() {
                    @Override
                    public void onResponse(Call<MemberBlockResult> call, Response<MemberBlockResult> response) {
                        if(response.isSuccessful()) {
                            if(response.body().getResultItem().getResult().equals("Y")) {
                                // The success toast sits inside the null check, so when callback
                                // is null a successful block shows no message, while the failure
                                // branch always shows one.
                                if (callback != null) {
                                    AppUtil.getInstance().showToast(context, response.body().getMenuItem().getMsg());
                                    callback.onBlocked(true);
                                }
                            } else {
                                AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                                if (callback != null) {
                                    callback.onBlocked(false);
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<MemberBlockResult> call, Throwable t) {
                        AppUtil.getInstance().showToast(context, "인터넷 연결을 확인해 주세요");
                    }
                });
    }
}
