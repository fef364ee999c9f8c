/*
 * Listener interface with one method, onComplete, taking no arguments, to signal that work has
 * finished.
 */
package fire.ting.fireting.chat.view.board;

public interface ReportCallback {
    void onComplete();
}
