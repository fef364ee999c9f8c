/*
 * Receives the post detail items that a detail request hands back once loaded.
 */
package fire.ting.fireting.chat.view.board.talk.detail.model;

import fire.ting.fireting.chat.server.talk.result.TalkDetailResult;

import java.util.ArrayList;

public interface TalkDetailCallback {
    void onDataLoaded(ArrayList<TalkDetailResult.MenuItem> menuItem);
}
