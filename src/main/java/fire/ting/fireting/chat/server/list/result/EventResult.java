/*
 * Maps a Gson reply holding the shared ResultItem status and a list of MenuItem entries, each a
 * set of string fields. Gson builds the ArrayList from the JSON array under "MenuItem" and fills
 * each element by matching keys to @SerializedName values.
 */
package fire.ting.fireting.chat.server.list.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;

public class EventResult {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * Stays null, not empty, when the key is missing or JSON null, so callers must check before
     * iterating. An empty JSON array gives an empty list.
     */
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuItem> menuItem = null;

    public ArrayList<MenuItem> getMenuItem() {
        return menuItem;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getMenuItem.
     */
    public void setMenuItem(ArrayList<MenuItem> menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * This is an inner, not static, class, so outside Gson entries need an enclosing EventResult,
     * as in result.new MenuItem().
     */
    public class MenuItem {

        @SerializedName("nw_id")
        @Expose
        private String nwId;
        /**
         * Begin and end times are kept as raw text; nothing here parses or orders them.
         */
        @SerializedName("nw_begin_time")
        @Expose
        private String nwBeginTime;
        @SerializedName("nw_end_time")
        @Expose
        private String nwEndTime;
        @SerializedName("nw_subject")
        @Expose
        private String nwSubject;
        /**
         * The three photo keys are mapped separately; none falls back to another when absent.
         */
        @SerializedName("nw_photo")
        @Expose
        private String nwPhoto;
        @SerializedName("nw_photo_small")
        @Expose
        private String nwPhotoSmall;
        @SerializedName("nw_photo_big")
        @Expose
        private String nwPhotoBig;

        public String getNwId() {
            return nwId;
        }

        public void setNwId(String nwId) {
            this.nwId = nwId;
        }

        public String getNwBeginTime() {
            return nwBeginTime;
        }

        public void setNwBeginTime(String nwBeginTime) {
            this.nwBeginTime = nwBeginTime;
        }

        public String getNwEndTime() {
            return nwEndTime;
        }

        public void setNwEndTime(String nwEndTime) {
            this.nwEndTime = nwEndTime;
        }

        public String getNwSubject() {
            return nwSubject;
        }

        public void setNwSubject(String nwSubject) {
            this.nwSubject = nwSubject;
        }

        public String getNwPhoto() {
            return nwPhoto;
        }

        public void setNwPhoto(String nwPhoto) {
            this.nwPhoto = nwPhoto;
        }

        public String getNwPhotoSmall() {
            return nwPhotoSmall;
        }

        public void setNwPhotoSmall(String nwPhotoSmall) {
            this.nwPhotoSmall = nwPhotoSmall;
        }

        public String getNwPhotoBig() {
            return nwPhotoBig;
        }

        public void setNwPhotoBig(String nwPhotoBig) {
            this.nwPhotoBig = nwPhotoBig;
        }

    }
}
