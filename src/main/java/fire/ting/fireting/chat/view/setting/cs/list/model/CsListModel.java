/*
 * Fetches the member's question history through CsModel and pushes the result into an injected
 * IAdapter. setAdapter must be called before loadItems, because the result callback uses the
 * adapter without checking it.
 */
package fire.ting.fireting.chat.view.setting.cs.list.model;

import android.content.Context;

import fire.ting.fireting.chat.adapter.IAdapter;
import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.server.ServerApi;
import fire.ting.fireting.chat.server.common.result.CsHistoryItem;
import fire.ting.fireting.chat.view.setting.cs.model.CsModel;

public class CsListModel {

    private CsModel csModel = new CsModel();

    private IAdapter<CsHistoryItem.MenuItem> adapter;

    public void setAdapter(IAdapter<CsHistoryItem.MenuItem> adapter) {
        this.adapter = adapter;
    }

    public void loadItems(Context context, boolean isRefresh) {
        // The procedure name, app index and current member id are passed as they are. CsModel
        // calls this lambda only after a "Y" result, and a null list leaves the adapter untouched.
        // With isRefresh true the old rows are cleared before the new ones are appended; otherwise
        // the fetched rows are added after the existing ones.
        csModel.getCsHistory(context,"proc_board_list_qna", ServerApi.APP_IDX, AppData.getInstance().getMemberId(), (list) -> {
            if(list != null) {
                if(isRefresh) {
                    // 초기화
                    adapter.clearItems();
                }

                // 받아온 목록 추가
                adapter.addItems(list);

                // 어답터 갱신
                adapter.notifyAdapter();
            }
        });
    }
}
