/*
 * The screen side of PhotoDetailModel: it receives loaded post items and the yes or no outcome of
 * comment uploads and post deletions.
 */
package fire.ting.fireting.chat.view.board.photo.detail.model;

import fire.ting.fireting.chat.server.photo.result.PhotoDetailResult;

import java.util.ArrayList;

public interface PhotoDetailView {
    void updateView(ArrayList<PhotoDetailResult.MenuItem> menuItem);

    void uploadComment(boolean result);

    void deletePost(boolean b);
}
