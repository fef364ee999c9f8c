/*
 * Single-method hook through which getTalkList hands the parsed MenuItem to its caller.
 */
package fire.ting.fireting.chat.view.board.talk.list.model;

import fire.ting.fireting.chat.server.result.MenuItem;

public interface TalkListCallback {
    void onDataLoaded(MenuItem talkResultItem);
}
