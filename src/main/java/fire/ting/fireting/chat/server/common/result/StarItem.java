/*
 * Maps a Gson reply holding the shared ResultItem status and one MenuItem object of string fields.
 * Gson matches each field by its @SerializedName key, case-sensitively, and leaves null any field
 * whose key is absent.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class StarItem {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    @SerializedName("MenuItem")
    @Expose
    private MenuItem menuItem;

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * This is an inner, not static, class, so outside Gson a new one needs an enclosing StarItem
     * instance.
     */
    public class MenuItem {

        @SerializedName("add_del")
        @Expose
        private String addDel;
        @SerializedName("idx")
        @Expose
        private String idx;

        public String getOk() {
            return ok;
        }

        public void setOk(String ok) {
            this.ok = ok;
        }

        public String getOnoff() {
            return onoff;
        }

        public void setOnoff(String onoff) {
            this.onoff = onoff;
        }

        /**
         * Placed after its accessors; position has no effect, since Gson binds by key. A JSON
         * number or boolean here is still stored as its text.
         */
        @SerializedName("ok")
        @Expose
        private String ok;
        @SerializedName("onoff")
        @Expose
        private String onoff;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getIdx() {
            return idx;
        }

        public void setIdx(String idx) {
            this.idx = idx;
        }

        /**
         * Returns the raw text sent under "add_del"; no values are checked here.
         */
        public String getAddDel() {
            return addDel;
        }

        public void setAddDel(String addDel) {
            this.addDel = addDel;
        }
    }
}
