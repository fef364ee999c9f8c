/*
 * Gson mapping for a response that pairs a ResultItem with a single Integer under the key
 * "MenuItem", the same key CsHistoryItem reads as a list; a JSON array sent here fails to parse.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class CsNewItem {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    @SerializedName("MenuItem")
    @Expose
    private Integer menuItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public Integer getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(Integer menuItem) {
        this.menuItem = menuItem;
    }

}
