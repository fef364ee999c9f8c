/*
 * Listener interface with one method, onUploaded, which hands the implementer one boolean,
 * isUploaded.
 */
package fire.ting.fireting.chat.view.board;

public interface UploadPostCallback {
    void onUploaded(boolean isUploaded);
}
