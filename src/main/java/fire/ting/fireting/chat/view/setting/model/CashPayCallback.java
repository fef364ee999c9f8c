/*
 * Reports whether a payment request returned result Y (true) or not (false).
 */
package fire.ting.fireting.chat.view.setting.model;

public interface CashPayCallback
{
    void onPaySuccess(boolean state);
}
