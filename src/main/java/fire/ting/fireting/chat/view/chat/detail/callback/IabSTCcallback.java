package fire.ting.fireting.chat.view.chat.detail.callback;

/**
 * Receives whether the server confirmed the payment (proc_bc_pay_ins).
 */
public interface IabSTCcallback {
    /**
     * Only a flag is passed; the caller receives no payment details.
     */
    void onResult(boolean restart);
}
