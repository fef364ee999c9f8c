/*
 * Gson model for the single-photo reply: the status block plus a MenuItem array of the nested
 * MenuItem type declared here. The nested type repeats MenuData's post fields without its
 * view_flag pair, so detail replies are read into this class rather than into MenuData.
 */
package fire.ting.fireting.chat.server.photo.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;
import fire.ting.fireting.chat.server.result.UserData;

import java.util.ArrayList;

public class PhotoDetailResult {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Initialised to an empty list, so an absent key still leaves a usable non-null list. A JSON
     * null in the reply overrides it. The list is filled from the reply to getPhotoDetail.
     */
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuItem> menuItem = new ArrayList<MenuItem>();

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
     * Declared as an inner class. Gson fills one instance for each element of the MenuItem array,
     * matching JSON keys through the SerializedName values below, and leaves a field null when the
     * element lacks its key.
     */
    public class MenuItem {

        /**
         * Every field, including the id fields, is kept as the raw string the server sends, so
         * callers that need a number must parse it.
         */
        @SerializedName("wr_id")
        @Expose
        private String wrId;
        @SerializedName("wr_content")
        @Expose
        private String wrContent;
        @SerializedName("wr_datetime")
        @Expose
        private String wrDatetime;
        @SerializedName("u_id")
        @Expose
        private String uId;
        @SerializedName("wr_name")
        @Expose
        private String wrName;
        @SerializedName("wr_file")
        @Expose
        private String wrFile;
        @SerializedName("wr_comment")
        @Expose
        private String wrComment;
        /**
         * Nested object read as UserData; null when the element has no user_data key.
         */
        @SerializedName("user_data")
        @Expose
        private UserData userData;
        /**
         * img_thum and img_big arrive as separate strings, and nothing here derives one from the
         * other.
         */
        @SerializedName("img_thum")
        @Expose
        private String imgThum;
        @SerializedName("img_big")
        @Expose
        private String imgBig;
        /**
         * Boxed Integer, so a missing num stays null, and unboxing it into an int throws a
         * NullPointerException.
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

        public String getWrFile() {
            return wrFile;
        }

        public void setWrFile(String wrFile) {
            this.wrFile = wrFile;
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

        public String getImgThum() {
            return imgThum;
        }

        public void setImgThum(String imgThum) {
            this.imgThum = imgThum;
        }

        public String getImgBig() {
            return imgBig;
        }

        public void setImgBig(String imgBig) {
            this.imgBig = imgBig;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

    }
}
