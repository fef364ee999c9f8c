/*
 * One no-argument hook, goCs, for a listener to implement.
 */
package fire.ting.fireting.chat.view.setting.model;

public interface PayNotDialogCallback
{
     public void goCs();
}
