/*
 * Callback that receives the zero-based list position a user picked.
 */
package fire.ting.fireting.chat.dialog;

public interface PersonInfoListSelect {
    void onChoice(int position);
}
