/*
 * Receives the chat room rows, or null, once the list request responds.
 */
package fire.ting.fireting.chat.view.chat.list.model;

import fire.ting.fireting.chat.server.chat.result.ChatHistoryItem;

import java.util.ArrayList;

public interface ChatHistoryListCallback {
    void onDataLoaded(ArrayList<ChatHistoryItem.MenuItem> historyItems);
}
