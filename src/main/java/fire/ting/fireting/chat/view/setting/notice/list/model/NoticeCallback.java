/*
 * Receives the notice list once a successful server response has been parsed.
 */
package fire.ting.fireting.chat.view.setting.notice.list.model;

import fire.ting.fireting.chat.server.common.result.NoticeItem;

import java.util.ArrayList;

public interface NoticeCallback {

    void onDataLoaded(ArrayList<NoticeItem.MenuItem> noticeItemList);

}
