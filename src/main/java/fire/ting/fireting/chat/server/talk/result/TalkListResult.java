/*
 * Gson model for the talk list reply. Unlike the detail and comment results, "MenuItem" maps here
 * to one shared MenuItem object and not to a list, so the reply must hold a JSON object under that
 * key.
 */
package fire.ting.fireting.chat.server.talk.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.MenuItem;
import fire.ting.fireting.chat.server.result.ResultItem;

public class TalkListResult {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    @SerializedName("MenuItem")
    @Expose
    private MenuItem menuItem = null;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
}
