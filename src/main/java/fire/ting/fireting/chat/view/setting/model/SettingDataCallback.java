/*
 * Receives a loaded SettingItem; SettingModel's help and policy requests both deliver here.
 */
package fire.ting.fireting.chat.view.setting.model;

import fire.ting.fireting.chat.server.common.result.SettingItem;

public interface SettingDataCallback
{
    void onDataLoaded(SettingItem helpItem);
}
