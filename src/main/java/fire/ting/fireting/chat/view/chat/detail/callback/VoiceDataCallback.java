package fire.ting.fireting.chat.view.chat.detail.callback;

import fire.ting.fireting.chat.server.chat.result.VoiceItem;

/**
 * Delivers the stored name of an uploaded voice message.
 */
public interface VoiceDataCallback {
    /**
     * Receives VoiceItem's nested Data, not the whole server item.
     */
    void onDataLoaded(VoiceItem.Data data);
}
