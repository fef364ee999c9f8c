/*
 * Gson model for replies whose MenuItem is a single number, alongside the shared status block.
 */
package fire.ting.fireting.chat.server.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultResult {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Boxed Integer: null when the key is absent, so unboxing it without a check throws.
     */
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
