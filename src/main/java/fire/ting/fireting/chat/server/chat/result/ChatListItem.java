/*
 * Wraps a list of chat messages for passing around in memory.
 */
package fire.ting.fireting.chat.server.chat.result;

import java.util.ArrayList;

public class ChatListItem {

    /**
     * Starts empty, so the getter returns null only after setChatList(null).
     */
    private ArrayList<ChatMessageItem> chatList = new ArrayList<>();


    public ArrayList<ChatMessageItem> getChatList() {
        return chatList;
    }

    public void setChatList(ArrayList<ChatMessageItem> chatList) {
        this.chatList = chatList;
    }
}
