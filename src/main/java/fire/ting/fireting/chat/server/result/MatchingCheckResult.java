/*
 * Gson model for a matching-check reply: the shared status block plus a MenuItem object with two
 * fields, ok and ok_cnt, read by the inner MenuItem class.
 */
package fire.ting.fireting.chat.server.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchingCheckResult {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    @SerializedName("MenuItem")
    @Expose
    private MenuItem menuItem;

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

    public class MenuItem {

        /**
         * Both values stay strings as sent. A caller that needs a count must parse ok_cnt itself
         * and handle a null or non-numeric value.
         */
        @SerializedName("ok")
        @Expose
        private String ok;
        @SerializedName("ok_cnt")
        @Expose
        private String okCnt;

        public String getOk() {
            return ok;
        }

        public void setOk(String ok) {
            this.ok = ok;
        }

        public String getOkCnt() {
            return okCnt;
        }

        public void setOkCnt(String okCnt) {
            this.okCnt = okCnt;
        }

    }
}
