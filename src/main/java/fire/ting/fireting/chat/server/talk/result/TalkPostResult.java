/*
 * Gson model for the reply that TalkService's deletePost and setTalkReport share. Besides the
 * resultItem status, the JSON key "MenuItem" holds a plain number here, which is read into a
 * nullable Integer.
 */
package fire.ting.fireting.chat.server.talk.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class TalkPostResult {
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
