/*
 * Gson model for the talk comment reply: the shared resultItem status plus a list of MenuData read
 * from the JSON key "MenuItem".
 */
package fire.ting.fireting.chat.server.talk.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.MenuData;
import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;

public class TalkCommentResult {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * The empty list stays in place when the reply has no MenuItem key, because Gson builds this
     * class through its no-argument constructor.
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
