/*
 * Empty interface for the photo list view; it declares no methods.
 */
package fire.ting.fireting.chat.view.board.photo.list.model;

public interface PhotoListView {

}
