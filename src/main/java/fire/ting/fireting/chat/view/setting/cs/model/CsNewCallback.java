/*
 * Receives the server's ResultItem after a new question upload returns result "Y".
 */
package fire.ting.fireting.chat.view.setting.cs.model;

import fire.ting.fireting.chat.server.result.ResultItem;

public interface CsNewCallback {

    void onDataLoaded(ResultItem resultItem);
}
