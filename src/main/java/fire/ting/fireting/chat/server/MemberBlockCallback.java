/*
 * Receives whether setBlockId's block request succeeded on the server.
 */
package fire.ting.fireting.chat.server;

public interface MemberBlockCallback {
    void onBlocked(boolean blocked);
}
