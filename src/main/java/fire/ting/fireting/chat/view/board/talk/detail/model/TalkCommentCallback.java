/*
 * Receives the comment list that a comment request hands back once loaded.
 */
package fire.ting.fireting.chat.view.board.talk.detail.model;

import fire.ting.fireting.chat.server.result.MenuData;

import java.util.ArrayList;

public interface TalkCommentCallback {
    void onDataLoaded(ArrayList<MenuData> menuItem);
}
