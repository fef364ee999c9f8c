/*
 * Gson model for the photo-list reply, where MenuItem is a single object holding two MenuData
 * arrays rather than an array itself.
 */
package fire.ting.fireting.chat.server.photo.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.MenuItem;
import fire.ting.fireting.chat.server.result.ResultItem;

public class PhotoListResult {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Explicitly null, so for a reply without MenuItem getMenuItem returns null, and callers must
     * check it before reading its lists.
     */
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
