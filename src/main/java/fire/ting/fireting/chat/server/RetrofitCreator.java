/*
 * A callback with one boolean, the same signature as OnResponseListener.
 */
package fire.ting.fireting.chat.server;

public interface RetrofitCreator {

    void onResponse(boolean isStarred);
}
