/*
 * Declares no methods, so implementing it adds no obligations.
 */
package fire.ting.fireting.chat.view.board.talk.list.model;

public interface TalkListView {
    
}
