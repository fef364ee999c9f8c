/*
 * Gson model for one post entry, used in comment replies and in the list and my arrays of
 * MenuItem. Its fields match PhotoDetailResult.MenuItem plus view_flag and view_flag_str. Gson
 * fills each field from the JSON key in its SerializedName, and a field stays null when that key
 * is missing.
 */
package fire.ting.fireting.chat.server.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuData {

    /**
     * Ids and dates are kept as the raw strings the server sends, and nothing here parses or
     * checks them.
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
     * Nested user object read as UserData; null if the entry has no user_data.
     */
    @SerializedName("user_data")
    @Expose
    private UserData userData;
    @SerializedName("img_thum")
    @Expose
    private String imgThum;
    @SerializedName("img_big")
    @Expose
    private String imgBig;
    /**
     * Boxed Integer, so an entry without num yields null, and auto-unboxing it throws a
     * NullPointerException.
     */
    @SerializedName("num")
    @Expose
    private Integer num;
    /**
     * These two fields keep the snake_case names of their JSON keys, and their accessors follow
     * those names.
     */
    @SerializedName("view_flag")
    @Expose
    private String view_flag;
    @SerializedName("view_flag_str")
    @Expose
    private String view_flag_str;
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

    /**
     * getUId and setUId read and write the same uId field as getuId and setuId further down, so
     * either pair can be used and both see the same value.
     */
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

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getView_flag() {
        return view_flag;
    }

    public void setView_flag(String view_flag) {
        this.view_flag = view_flag;
    }

    /**
     * view_flag_str is a separate string from the server; nothing here builds it from view_flag.
     */
    public String getView_flag_str() {
        return view_flag_str;
    }

    public void setView_flag_str(String view_flag_str) {
        this.view_flag_str = view_flag_str;
    }
}
