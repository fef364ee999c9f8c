/*
 * Lets the model ask its screen to reload the chat room list.
 */
package fire.ting.fireting.chat.view.chat.list.model;

public interface ChatHistoryView {
    void updateView();
}
