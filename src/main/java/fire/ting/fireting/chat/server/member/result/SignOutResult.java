/*
 * Gson-mapped sign-out response holding a resultItem part and a MenuItem value, each left null
 * when its key is missing.
 */
package fire.ting.fireting.chat.server.member.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class SignOutResult {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Typed String here, so the MenuItem key must carry a string, number or boolean; a JSON object
     * there makes Gson throw JsonSyntaxException.
     */
    @SerializedName("MenuItem")
    @Expose
    private String menuItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public String getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(String menuItem) {
        this.menuItem = menuItem;
    }

}
