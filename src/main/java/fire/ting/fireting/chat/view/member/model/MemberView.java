/*
 * Told after a list load whether the adapter now holds any items.
 */
package fire.ting.fireting.chat.view.member.model;

public interface MemberView {
    void loadComplete(boolean isItemsExist);
}
