/*
 * Receives the server's result item after a push-state change returns Y.
 */
package fire.ting.fireting.chat.view.setting.model;

import fire.ting.fireting.chat.server.result.ResultItem;

public interface PushStateCallback {
    void onPushChanged(ResultItem resultItem);
}
