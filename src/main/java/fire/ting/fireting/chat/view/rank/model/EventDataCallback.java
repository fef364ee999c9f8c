/*
 * Single-method callback that hands a loaded event result to its caller.
 */
package fire.ting.fireting.chat.view.rank.model;

import fire.ting.fireting.chat.server.list.result.EventResult;

public interface EventDataCallback {
    void onEventDataLoaded(EventResult data);
}
