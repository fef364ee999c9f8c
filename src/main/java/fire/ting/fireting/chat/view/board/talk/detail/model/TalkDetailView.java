/*
 * Screen-side hooks that receive a post's detail items and the outcome of a comment upload or post
 * deletion.
 */
package fire.ting.fireting.chat.view.board.talk.detail.model;

import fire.ting.fireting.chat.server.talk.result.TalkDetailResult;

import java.util.ArrayList;

public interface TalkDetailView {
    void updateView(ArrayList<TalkDetailResult.MenuItem> byItem);
    void uploadComment(boolean uploaded);
    void deletePost(boolean uploaded);
}
