/*
 * Gson model for the talk detail reply: a resultItem status plus a list of inner MenuItem entries.
 * Each entry's fields map to the JSON keys wr_id, wr_content, wr_datetime, u_id, wr_name,
 * wr_comment, user_data and num, one to one, through @SerializedName. Unlike the comment result,
 * this list starts out null, so callers must check it before iterating when the reply leaves it
 * out.
 */
package fire.ting.fireting.chat.server.talk.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;
import fire.ting.fireting.chat.server.result.UserData;

import java.util.ArrayList;

public class TalkDetailResult {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Starts null, so getMenuItem returns null rather than an empty list when the JSON has no
     * MenuItem key.
     */
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuItem> menuItem = null;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public ArrayList<MenuItem> getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(ArrayList<MenuItem> menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing TalkDetailResult, as in
     * outer.new MenuItem().
     */
    public class MenuItem {

        @SerializedName("wr_id")
        @Expose
        private String wrId;
        @SerializedName("wr_content")
        @Expose
        private String wrContent;
        /**
         * Kept as the raw string from the server, and nothing here parses it into a date type.
         */
        @SerializedName("wr_datetime")
        @Expose
        private String wrDatetime;
        @SerializedName("u_id")
        @Expose
        private String uId;
        @SerializedName("wr_name")
        @Expose
        private String wrName;
        @SerializedName("wr_comment")
        @Expose
        private String wrComment;
        @SerializedName("user_data")
        @Expose
        private UserData userData;
        /**
         * An Integer rather than an int, so it stays null when the JSON omits num, and
         * auto-unboxing it unchecked throws a NullPointerException.
         */
        @SerializedName("num")
        @Expose
        private Integer num;

        public String getWrId() {
            return wrId;
        }

        public void setWrId(String wrId) {
            this.wrId = wrId;
        }

        public String getWrContent() {
            return wrContent;
        }

        public void setWrContent(String wrContent) {
            this.wrContent = wrContent;
        }

        public String getWrDatetime() {
            return wrDatetime;
        }

        public void setWrDatetime(String wrDatetime) {
            this.wrDatetime = wrDatetime;
        }

        public String getUId() {
            return uId;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public String getWrName() {
            return wrName;
        }

        public void setWrName(String wrName) {
            this.wrName = wrName;
        }

        public String getWrComment() {
            return wrComment;
        }

        public void setWrComment(String wrComment) {
            this.wrComment = wrComment;
        }

        public UserData getUserData() {
            return userData;
        }

        public void setUserData(UserData userData) {
            this.userData = userData;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
