/*
 * Receives giveStar's outcome: true only when the server reports "add".
 */
package fire.ting.fireting.chat.server;

public interface OnResponseListener {
    void onResponse(boolean isStarred);
}
