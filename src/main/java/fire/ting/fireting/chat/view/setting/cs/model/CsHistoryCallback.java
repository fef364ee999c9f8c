/*
 * Receives the list of history entries once CsModel's history request succeeds with result "Y".
 */
package fire.ting.fireting.chat.view.setting.cs.model;

import fire.ting.fireting.chat.server.common.result.CsHistoryItem;

import java.util.ArrayList;

public interface CsHistoryCallback {

    void onDataLoaded(ArrayList<CsHistoryItem.MenuItem> item);
}
