/*
 * Callback receiving the chosen row position and a selection payload.
 */
package fire.ting.fireting.chat.dialog;

public interface SelectPosition {
	void onChoice(int position, Object tag);
}
