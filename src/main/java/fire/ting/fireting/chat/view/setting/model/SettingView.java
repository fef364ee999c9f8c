/*
 * Methods a screen implements to receive member menu data, a popup visibility flag and a payment
 * outcome.
 */
package fire.ting.fireting.chat.view.setting.model;

import fire.ting.fireting.chat.server.member.result.MemberResult;

public interface SettingView {
    void updateView(MemberResult.MenuItem menuItem);
    void updatePopupState(boolean isShow);
    void cashPayed(boolean isSuccess);
}
