/*
 * Callback contract that hands a single CsHistoryDetailItem.Item to its implementer.
 */
package fire.ting.fireting.chat.view.setting.cs.model;

import fire.ting.fireting.chat.server.common.result.CsHistoryDetailItem;

public interface CsHistoryDetailCallback {

    void onDataLoaded(CsHistoryDetailItem.Item resultItem);
}
