/*
 * Screen operations the chat controller drives: leaving the chat, refreshing the message UI,
 * scrolling, room index updates, pay calls and restarting the app.
 */
package fire.ting.fireting.chat.view.chat.detail.model;

import fire.ting.fireting.chat.server.member.result.MemberResult;

public interface ChatView {

    void restartApp(boolean complete);

    void setNewMessageUI(boolean isNewMessage);

    void chatOutAndToast(String msg);

    void chatOut();

    void roomIdx(String roomIdx);

    void scrollToBottom();

    void onPayCall(MemberResult item);
}
