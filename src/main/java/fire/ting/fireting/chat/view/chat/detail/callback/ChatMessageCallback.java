/*
 * Declares the five chat events a listener must handle: the loaded message list, one incoming
 * message, a pay call carrying a MemberResult, an error text and a ViewMessageItem.
 */
package fire.ting.fireting.chat.view.chat.detail.callback;

import fire.ting.fireting.chat.server.chat.result.ChatMessageItem;
import fire.ting.fireting.chat.server.chat.result.ViewMessageItem;
import fire.ting.fireting.chat.server.member.result.MemberResult;

import java.util.ArrayList;

/**
 * Receives the chat socket's events from SocketConnector, on the UI thread.
 */
public interface ChatMessageCallback {
    void onChatList(ArrayList<ChatMessageItem> item);

    void onChatMessageReceive(ChatMessageItem item);

    void onPayCall(MemberResult memberItem);

    void onChatError(String msg);

    void onMessageView(ViewMessageItem viewMessageItem);
}
