/*
 * Receives the server result item once a room delete request responds.
 */
package fire.ting.fireting.chat.view.chat.list.model;

import fire.ting.fireting.chat.server.result.ResultItem;

public interface ChatDeleteCallback {
    void onDeleted(ResultItem resultItem);
}
