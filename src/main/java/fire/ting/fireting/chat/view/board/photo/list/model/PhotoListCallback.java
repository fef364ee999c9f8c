/*
 * Receives the MenuItem from a successful photo list response.
 */
package fire.ting.fireting.chat.view.board.photo.list.model;

import fire.ting.fireting.chat.server.result.MenuItem;

public interface PhotoListCallback {
    void onDataLoaded(MenuItem item);
}
