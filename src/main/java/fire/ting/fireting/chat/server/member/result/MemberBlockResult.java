/*
 * Holds the reply to a member-block request as Gson maps it: the "MenuItem" key fills a MenuItem
 * of five text values and "resultItem" fills a ResultItem, each left null when its key is absent.
 */
package fire.ting.fireting.chat.server.member.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

// 회원차단 결과 수신 클래스
public class MemberBlockResult {

    /**
     * Gson matches keys case-sensitively, so the reply must spell this key "MenuItem" with
     * capitals, unlike "resultItem" below.
     */
    @Expose
    @SerializedName("MenuItem")
    private MenuItem menuItem;

    @Expose
    @SerializedName("resultItem")
    private ResultItem resultItem;

    // ResultItem
    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    // MenuItem
    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * A non-static inner class like LoginMemberResult.Item. All of its values, including ok and
     * onoff, are Strings, so a JSON true or 1 arrives as "true" or "1" and must be compared as
     * text.
     */
    public class MenuItem {

        @Expose
        @SerializedName("add_del")
        private String addDel;
        @Expose
        @SerializedName("idx")
        private String idx;
        @Expose
        @SerializedName("msg")
        private String msg;
        @Expose
        @SerializedName("ok")
        private String ok;
        @Expose
        @SerializedName("onoff")
        private String onoff;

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

        public String getAddDel() {
            return addDel;
        }

        public void setAddDel(String addDel) {
            this.addDel = addDel;
        }

    }
}
