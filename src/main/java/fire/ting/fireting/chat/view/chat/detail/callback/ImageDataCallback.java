package fire.ting.fireting.chat.view.chat.detail.callback;

import fire.ting.fireting.chat.server.chat.result.ImageItem;

/**
 * Delivers the stored names of an uploaded chat photo.
 */
public interface ImageDataCallback {
    /**
     * Receives ImageItem's nested Data, not the whole server item.
     */
    void onDataLoaded(ImageItem.Data data);
}
