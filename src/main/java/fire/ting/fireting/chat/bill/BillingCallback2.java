/*
 * Result hooks for billing: the acknowledged purchase on success, or message text on failure.
 */
package fire.ting.fireting.chat.bill;

import com.android.billingclient.api.Purchase;

public interface BillingCallback2 {
    public void onBillngSuccess(Purchase purchase);
    public void onBillingError(String msg);
}
