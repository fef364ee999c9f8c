/*
 * Gson-mapped response wrapper with only a resultItem part; the field stays null when that key is
 * absent, and the accessors pass the reference through unchanged.
 */
package fire.ting.fireting.chat.server.member.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class ReportResultResult {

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
