/*
 * Holds the response of the chat room delete post.
 */
package fire.ting.fireting.chat.server.chat.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class ChatDeleteItem {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }
}
