/*
 * Carries the comment list that PhotoDetailModel fetches once the server reports success.
 */
package fire.ting.fireting.chat.view.board.photo.detail.model;

import fire.ting.fireting.chat.server.result.MenuData;

import java.util.ArrayList;

public interface PhotoCommentCallback {
    void onDataLoaded(ArrayList<MenuData> menuItem);
}
