package fire.ting.fireting.chat.view.setting.block.model;

import fire.ting.fireting.chat.server.common.result.BlockCancelItem;

/**
 * Receives the reply of a lifted block; only called on a "Y" result.
 */
public interface BlockCancelCallback {

    /**
     * The item's message has already been shown as a toast when this runs.
     */
    void onDataLoaded(BlockCancelItem.MenuItem item);
}
