package fire.ting.fireting.chat.view.chat.detail.callback;

/**
 * Receives whether the server confirmed the purchase log (proc_bc_pay_ins_before).
 */
public interface BillIabSTCcallback {
    /**
     * Implementations act on isSuccess alone; no result data is passed.
     */
    void onResult(boolean isSuccess);
}
