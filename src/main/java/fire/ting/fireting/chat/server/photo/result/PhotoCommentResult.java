/*
 * Gson model for the comment reply: the shared status block plus a MenuItem array whose entries
 * are read as MenuData.
 */
package fire.ting.fireting.chat.server.photo.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;

public class PhotoCommentResult {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Starts as an empty list, so a reply without the MenuItem key still gives a non-null list. An
     * explicit JSON null replaces it with null.
     */
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuData> menuItem = new ArrayList<>();

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public ArrayList<MenuData> getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(ArrayList<MenuData> menuItem) {
        this.menuItem = menuItem;
    }

}
