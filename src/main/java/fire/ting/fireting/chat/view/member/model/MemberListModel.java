/*
 * Loads pages of member lists from the server through Retrofit, puts them into an IAdapter, then
 * tells a MemberView whether the adapter holds any items. Each public loader picks a sort key and
 * filters and calls requestMemberList or requestSearchMemberList. Those methods show a loading
 * dialog, enqueue the call and pass the result list, or null, to a MemberDataLoaded lambda. Most
 * loaders collect pages in the shared data list, which getDataFinish resets before a fresh list
 * starts. setMemberAdapter must run before any load, because the callbacks use both the adapter
 * and data without null checks.
 */
package fire.ting.fireting.chat.view.member.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.list.result.MemberListResult;
import fire.ting.fireting.chat.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberListModel {

    /**
     * Receives loadComplete after each load that reaches the callbacks' final step.
     */
    private MemberView memberView;
    /**
     * Target of every load; its clear and add behaviour decides what actually shows on screen.
     */
    private IAdapter<MemberListResult.MenuItem> memberAdapter;

    /**
     * Pages received since the last getDataFinish, shared by every accumulating loader. It is null
     * until setMemberAdapter creates it.
     */
    ArrayList<MemberListResult.MenuItem> data;

    public MemberListModel(MemberView memberView) {
        this.memberView = memberView;
    }

    /**
     * Also starts an empty data list, so calling this again drops any pages collected so far.
     */
    public void setMemberAdapter(IAdapter<MemberListResult.MenuItem> memberAdapter) {
        this.memberAdapter = memberAdapter;

        data = new ArrayList<>();
    }

    /**
     * Sorts by "u_star_day" with no filters. With clear, the adapter is reset and gets only this
     * page, while data still records it so later pages build on it. Without clear, the adapter is
     * handed a copy of all of data. Example: page 1 with clear returns 50 items, so data and the
     * adapter each get those 50. Page 2 without clear returns 50 more, so data holds 100 and
     * addItems receives a copy of all 100.
     */
    public void loadAllItems(Context context, String page, boolean clear) {
        requestMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_star_day",
                "", "", "", menuItems -> {
                    // Null arrives when the server answers with a result other than "Y" or a
                    // non-success HTTP status; the adapter is then left as it was.
                    if (menuItems != null ) {
                        data.addAll(menuItems);
                        if (clear){
                            memberAdapter.clearItems();
                            memberAdapter.addItems(menuItems);
                        }
                        else{
                            memberAdapter.addItems(new ArrayList<>(data));
                        }
                    }
                    // Runs even for a null result, so the view always learns whether the existing
                    // rows are still non-empty.
                    memberAdapter.notifyAdapter();
                    memberView.loadComplete(memberAdapter.getItemCount() > 0);
                });
    }

    /**
     * Sorts by "u_today_login". The sex argument must be non-null: "woman" checks each item's chat
     * time, and any other value checks its login time. Each time is parsed as "yyyy-MM-dd
     * HH:mm:ss". A field that is null becomes the text "null" through String.valueOf, so the parse
     * fails and that item is skipped with a printed stack trace.
     */
    public void loadSpeedItems(Context context, String page, String sex, boolean clear) {
        requestMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_today_login",
                "", "", "", menuItems -> {
                    if (menuItems != null ) {
                        // Keep only members whose last chat (woman) or login time formats to a non-empty string
                        for (int i = 0; i < menuItems.size(); i++) {
                            try {
                                if (sex.equals("woman")) {
                                    // A new formatter per item; SimpleDateFormat is not
                                    // thread-safe, so a shared one would need care.
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = formatter.parse(String.valueOf(menuItems.get(i).getUtodayChat()));
                                    Log.d("dev ", " 필터링 전  :: " + AppUtil.formatTimeString(date));
                                    if (!TextUtils.isEmpty(AppUtil.formatTimeString(date))) {
                                        Log.d("dev ", " 필터링 후  :: " + AppUtil.formatTimeString(date));
                                        data.add(menuItems.get(i));
                                    }
                                } else {
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = formatter.parse(String.valueOf(menuItems.get(i).getUTodayLogin()));
                                    Log.d("dev ", " 필터링 전  :: " + AppUtil.formatTimeString(date));
                                    if (!TextUtils.isEmpty(AppUtil.formatTimeString(date))) {
                                        Log.d("dev ", " 필터링 후  :: " + AppUtil.formatTimeString(date));
                                        data.add(menuItems.get(i));
                                    }

                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Unlike loadAllItems, every call hands the adapter a copy of the whole data
                    // list, meaning the filtered items from every page since the last
                    // getDataFinish, whether or not clear was set.
                    if (clear)
                        memberAdapter.clearItems();
                    memberAdapter.addItems(new ArrayList<>(data));
                    memberAdapter.notifyAdapter();
                    memberView.loadComplete(memberAdapter.getItemCount() > 0);
                });

    }

    /**
     * Filters by the signed-in member's own area from AppData, so getMemberDetail must already be
     * loaded. It never touches data: each call replaces the adapter's contents with just the
     * requested page.
     */
    public void loadNearItems(Context context, String page) {
        requestMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_today_login",
                "", AppData.getInstance().getMemberDetail().getUArea(), "", menuItems -> {
                    // Clearing before the null check means a failed request leaves the list empty
                    // rather than stale.
                    memberAdapter.clearItems();

                    if (menuItems != null) {
                        memberAdapter.addItems(new ArrayList<>(menuItems));
                    }
                    memberAdapter.notifyAdapter();

                    memberView.loadComplete(memberAdapter.getItemCount() > 0);
                });
    }

    /**
     * Same sort as loadNearItems but with no area filter; it also replaces the adapter's contents
     * with one page. Here the received list itself is passed to addItems, not a copy.
     */
    public void loadRecentItems(Context context, String page) {
        requestMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_today_login",
                "", "", "", menuItems -> {
                    memberAdapter.clearItems();
                    if (menuItems != null) {
                        memberAdapter.addItems(menuItems);
                    }
                    memberAdapter.notifyAdapter();
                    memberView.loadComplete(memberAdapter.getItemCount() > 0);

                });
    }

    /**
     * Uses the same paging rules as loadAllItems, with interest sent as the last filter.
     */
    public void loadInterestItems(Context context, String page, String interest, boolean clear) {
        requestMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_star_day",
                "", "", interest, menuItems -> {
                    // Clearing before the null check empties the list even when the first page's
                    // request failed.
                    if (clear)
                        memberAdapter.clearItems();
                    if (menuItems != null) {
                        data.addAll(menuItems);
                        if (clear) {
                            memberAdapter.clearItems();
                            memberAdapter.addItems(menuItems);
                        }
                        else {
                            memberAdapter.addItems(new ArrayList<>(data));
                        }
                    }
                    memberAdapter.notifyAdapter();
                    memberView.loadComplete(memberAdapter.getItemCount() > 0);
                });
    }

    /**
     * Sends area as the area filter and otherwise pages like loadAllItems. notifyAdapter and
     * loadComplete sit inside the null check, so a null result leaves the view without a
     * loadComplete call.
     */
    public void loadAreaItems(Context context, String page, String area, boolean clear) {
        Log.d("Dev ", " area :" + area);
        requestMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_star_day",
                "", area, "", menuItems -> {
                    if (menuItems != null) {
                        data.addAll(menuItems);
                        if (clear) {
                            memberAdapter.clearItems();
                            memberAdapter.addItems(menuItems);
                        }
                        else{
                            memberAdapter.addItems(new ArrayList<>(data));
                        }

                        memberAdapter.notifyAdapter();
                        memberView.loadComplete(memberAdapter.getItemCount() > 0);
                    }

                });
    }

    /**
     * Sends age in the age slot and follows the same paging and null handling as loadAreaItems.
     */
    public void loadAgeItems(Context context, String page, String age, boolean clear) {
        Log.d("Dev ", " area :" + age);
        requestMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_star_day",
                age, "", "", menuItems -> {
                    if (menuItems != null) {
                        data.addAll(menuItems);
                        if (clear) {
                            memberAdapter.clearItems();
                            memberAdapter.addItems(menuItems);
                        }
                        else{
                            memberAdapter.addItems(new ArrayList<>(data));
                        }
                        memberAdapter.notifyAdapter();
                        memberView.loadComplete(memberAdapter.getItemCount() > 0);
                    }
                });
    }

    /**
     * Resets paging state; call before starting a fresh list so old pages are not re-added. The
     * adapter is only handed copies of data, so the list on screen stays until the new page comes.
     */
    public void getDataFinish(){
        // The null check lets this run before setMemberAdapter. Clearing the old list also empties
        // it for any other holder of that reference.
        if(data!=null){
            data.clear();
            data = new ArrayList<>();
        }
    }

    /**
     * Sends all six filters to the search endpoint. Paging matches loadAllItems, but as in
     * loadAreaItems the view is told only when a non-null list arrives.
     */
    public void loadSearchItems(Context context, String page,
                                String age, String area, String style, String character, String fashion, String jobs, boolean clear) {

        requestSearchMemberList(context, "proc_list_member",
                page, "50", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), "u_star_day",
                age, area, style, character, fashion, jobs, menuItems -> {
                    if (menuItems != null) {
                        data.addAll(menuItems);
                        if (clear){
                            memberAdapter.clearItems();
                            memberAdapter.addItems(menuItems);
                        }
                        else{
                            memberAdapter.addItems(new ArrayList<>(data));
                        }
                        memberAdapter.notifyAdapter();
                        memberView.loadComplete(memberAdapter.getItemCount() > 0);
                    }
                });

    }

    /**
     * Queries getMbListTop, passing category where the other requests pass the app index and
     * sending no interest, and shows no loading dialog. A rejected result only shows a toast and
     * never calls back.
     */
    private void getTopMemberList(Context context, String procName, String page, String pageSize,
                                  String category, String memberId, String sortKey, String age,
                                  String area, MemberDataLoaded memberDataLoaded) {
        ServerApi serverApi = new ServerApi();
        Call<MemberListResult> listCall = serverApi.getListService(context).getMbListTop(procName, page, pageSize,
                category, memberId, sortKey, age, area);
        listCall.enqueue(new Callback<MemberListResult>() {
            @Override
            public void onResponse(Call<MemberListResult> call, Response<MemberListResult> response) {
                // A non-success HTTP status does nothing at all here: no toast and no callback.
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")){
                        if (memberDataLoaded != null)
                            memberDataLoaded.onDataLoaded(response.body().getMenuItem());
                    }
                    else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberListResult> call, Throwable t) {
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Shows the dialog, then enqueues the call; Retrofit on Android delivers these callbacks on
     * the main thread, so loaders may touch the adapter directly. onFailure hides the dialog and
     * shows a toast but never calls memberDataLoaded, so after a network error the adapter is
     * unchanged and the view gets no loadComplete.
     */
    private void requestMemberList(Context context, String procName, String page, String pageSize,
                                   String appIdx, String memberId, String sortKey, String age,
                                   String area, String interest,
                                   MemberDataLoaded memberDataLoaded) {
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");

        ServerApi serverApi = new ServerApi();
        Call<MemberListResult> listCall = serverApi.getListService(context).getMbListBottom(
                procName, page, pageSize, appIdx, memberId, sortKey, age, area, interest
        );
        listCall.enqueue(new Callback<MemberListResult>() {
            @Override
            public void onResponse(Call<MemberListResult> call, Response<MemberListResult> response) {
                // An unsuccessful HTTP status hides the loading dialog and calls back with null.
                if (response.isSuccessful()) {
                    // The server marks success with the result "Y". Any other value shows its
                    // message as a toast and calls back with null. The body and its result are
                    // assumed non-null whenever the status is successful.
                    if (response.body().getResultItem().getResult().equals("Y")){
                        if (memberDataLoaded != null)
                            memberDataLoaded.onDataLoaded(response.body().getMenuItem());
                    }
                    else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        if (memberDataLoaded != null)
                            memberDataLoaded.onDataLoaded(null);
                    }
                } else if (memberDataLoaded != null) {
                    memberDataLoaded.onDataLoaded(null);
                }
                // The dialog is hidden only after the callback has updated the adapter, so it
                // stays up during that update.
                AppUtil.getInstance().hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<MemberListResult> call, Throwable t) {
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }

    /**
     * Follows the same flow as requestMemberList through getSearchMbListBottom, sending style,
     * character, fashion and jobs in place of interest.
     */
    private void requestSearchMemberList(Context context, String procName, String page, String pageSize,
                                         String appIdx, String memberId, String sortKey, String age,
                                         String area, String style, String character, String fashion, String jobs,
                                         MemberDataLoaded memberDataLoaded) {
        AppUtil.getInstance().showLoadingDialog(context, "리스트 로딩중...");

        ServerApi serverApi = new ServerApi();
        Call<MemberListResult> listCall = serverApi.getListService(context).getSearchMbListBottom(
                procName, page, pageSize, appIdx, memberId, sortKey, age, area, style,
                character, fashion, jobs
        );
        listCall.enqueue(new Callback<MemberListResult>() {
            @Override
            public void onResponse(Call<MemberListResult> call, Response<MemberListResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultItem().getResult().equals("Y")){
                        if (memberDataLoaded != null)
                            memberDataLoaded.onDataLoaded(response.body().getMenuItem());
                    }
                    else {
                        AppUtil.getInstance().showToast(context, response.body().getResultItem().getMessage());
                        if (memberDataLoaded != null)
                            memberDataLoaded.onDataLoaded(null);
                    }
                } else if (memberDataLoaded != null) {
                    memberDataLoaded.onDataLoaded(null);
                }

                // On this path any exception from hiding the dialog is caught and dropped;
                // onFailure calls it without that guard.
                try {
                    AppUtil.getInstance().hideLoadingDialog();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MemberListResult> call, Throwable t) {
                AppUtil.getInstance().hideLoadingDialog();
                AppUtil.getInstance().showToast(context, "로딩 실패. 인터넷연결을 확인해 주세요");
            }
        });
    }
}
