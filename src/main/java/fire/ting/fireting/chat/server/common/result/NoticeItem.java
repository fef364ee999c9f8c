package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import fire.ting.fireting.chat.server.result.ResultItem;

/**
 * Notice list and notice detail reply: {"resultItem":{...},"MenuItem":[{"wr_id","wr_subject",
 * "wr_content","wr_datetime","num"}]}. The detail call returns the same shape with one entry.
 */
public class NoticeItem {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuItem> menuItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public ArrayList<MenuItem> getMenuItem() {
        return menuItem;
    }

    public static class MenuItem {

        @SerializedName("wr_id")
        @Expose
        private String wrId;
        @SerializedName("wr_subject")
        @Expose
        private String wrSubject;
        @SerializedName("wr_content")
        @Expose
        private String wrContent;
        @SerializedName("wr_datetime")
        @Expose
        private String wrDatetime;
        /**
         * Row number shown in the list; boxed like the other "num" fields, so it is null when the
         * key is missing.
         */
        @SerializedName("num")
        @Expose
        private Integer num;

        public String getWrId() {
            return wrId;
        }

        public String getWrSubject() {
            return wrSubject;
        }

        public String getWrContent() {
            return wrContent;
        }

        public String getWrDatetime() {
            return wrDatetime;
        }

        public Integer getNum() {
            return num;
        }
    }
}
