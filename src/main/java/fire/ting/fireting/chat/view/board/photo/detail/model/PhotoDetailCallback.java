/*
 * Hands the photo post's detail items to the caller after the server reports success.
 */
package fire.ting.fireting.chat.view.board.photo.detail.model;

import fire.ting.fireting.chat.server.photo.result.PhotoDetailResult;

import java.util.ArrayList;

public interface PhotoDetailCallback {
    void onDataLoaded(ArrayList<PhotoDetailResult.MenuItem> menuItem);
}
