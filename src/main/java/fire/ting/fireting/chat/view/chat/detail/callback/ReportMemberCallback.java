package fire.ting.fireting.chat.view.chat.detail.callback;

import fire.ting.fireting.chat.server.result.ResultItem;

/**
 * Delivers the server's result item of a report.
 */
public interface ReportMemberCallback {
    /**
     * The whole ResultItem is passed; the implementation reads the outcome from it.
     */
    void onDataLoaded(ResultItem item);
}
