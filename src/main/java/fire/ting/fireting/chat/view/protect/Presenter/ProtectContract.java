/*
 * Callback the contact list uses to report a contact's checkbox change.
 */
package fire.ting.fireting.chat.view.protect.Presenter;

public interface ProtectContract {
    interface View {
        void moveSelectDelete(String Nick, String Phone, boolean isCheck);
    }
}
