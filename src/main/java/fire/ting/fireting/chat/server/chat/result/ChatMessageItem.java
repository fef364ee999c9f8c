/*
 * Holds one chat message as Gson reads it from the server's JSON. Each field is a String filled
 * from the key named in its @SerializedName, and any key absent from the response leaves that
 * field null. Beyond plain accessors, it derives two values: getViewType compares the sender with
 * the logged-in member held by AppData, and getShowDate hands the stored timestamp to CalendarUtil
 * for display.
 */
package fire.ting.fireting.chat.server.chat.result;

import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.data.AppData;
import fire.ting.fireting.chat.util.CalendarUtil;

public class ChatMessageItem {
    /**
     * The JSON keys must match the server's spelling exactly, including "recive_id" and
     * "photo_thum", or the field stays null.
     */
    @SerializedName("ridx")
    private String rIdx;

    @SerializedName("app_idx")
    private String appIdx;

    @SerializedName("send_id")
    private String sendId;

    @SerializedName("recive_id")
    private String reciveIdx;

    @SerializedName("msg")
    private String msg;

    @SerializedName("photo")
    private String photo;

    @SerializedName("photo_thum")
    private String photoThumb;

    @SerializedName("voice")
    private String voice;

    @SerializedName("voice_url")
    private String voiceUrl;

    @SerializedName("send_type")
    private String sendType;

    @SerializedName("photo_url")
    private String photoUrl;

    @SerializedName("photo_thum_url")
    private String photoThumUrl;


    /**
     * The server sends the sender's image under send_profile_img and a separate value under
     * send_profile; they map to different fields.
     */
    @SerializedName("send_profile_img")
    private String profileImg;


    @SerializedName("midx")
    private String mIdx;

    @SerializedName("view_id")
    private String viewId;

    @SerializedName("view_yn")
    private String viewYn;

    @SerializedName("idx")
    private String idx;


    /**
     * memberSex, sendProfile and photoView have getters but no setters, so only Gson, which writes
     * fields directly, fills them.
     */
    @SerializedName("send_sex")
    private String memberSex;

    @SerializedName("send_profile")
    private String sendProfile;

    @SerializedName("photo_view")
    private String photoView;

    /**
     * Kept as the raw server string; getShowDate reads it in the pattern "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("ins_dt")
    private String date;


    public String getViewYn() {
        return viewYn;
    }

    public void setViewYn(String viewYn) {
        this.viewYn = viewYn;
    }

    public String getmIdx() {
        return mIdx;
    }

    public void setmIdx(String mIdx) {
        this.mIdx = mIdx;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }



    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getrIdx() {
        return rIdx;
    }

    public void setrIdx(String rIdx) {
        this.rIdx = rIdx;
    }


    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoThumUrl() {
        return photoThumUrl;
    }

    public void setPhotoThumUrl(String photoThumUrl) {
        this.photoThumUrl = photoThumUrl;
    }



    public String getAppIdx() {
        return appIdx;
    }

    public void setAppIdx(String appIdx) {
        this.appIdx = appIdx;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReciveIdx() {
        return reciveIdx;
    }

    public void setReciveIdx(String reciveIdx) {
        this.reciveIdx = reciveIdx;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoThumb() {
        return photoThumb;
    }

    public void setPhotoThumb(String photoThumb) {
        this.photoThumb = photoThumb;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Returns 1 when sendId equals the member id held in AppData and 0 otherwise; for example,
     * sendId "abc" with member id "abc" gives 1, and member id "xyz" gives 0. sendId must be
     * non-null or equals throws NullPointerException, while a null member id just yields 0.
     */
    public int getViewType() {
        return sendId.equals(AppData.getInstance().getMemberId()) ? 1 : 0;
    }

    public String getMemberSex() {
        return memberSex;
    }


    public void setDate(String date){
        this.date = date;
    }

    public String getDate(){
        return date;
    }

    /**
     * Passes the raw date with the patterns "yyyy-MM-dd HH:mm:ss" and "HH:mm" to
     * CalendarUtil.parseTime and returns its result as is.
     */
    public String getShowDate(){
        return CalendarUtil.getInstance().parseTime(date,"yyyy-MM-dd HH:mm:ss","HH:mm");
    }


    public String getPhotoView() {
        return photoView;
    }

    public String getSendProfile() {
        return sendProfile;
    }

    /**
     * Lists every field except idx, sendProfile, photoView and date.
     */
    @Override
    public String toString() {
        return "ChatMessageItem{" +
                "rIdx='" + rIdx + '\'' +
                ", appIdx='" + appIdx + '\'' +
                ", sendId='" + sendId + '\'' +
                ", reciveIdx='" + reciveIdx + '\'' +
                ", msg='" + msg + '\'' +
                ", photo='" + photo + '\'' +
                ", photoThumb='" + photoThumb + '\'' +
                ", voice='" + voice + '\'' +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", sendType='" + sendType + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", photoThumUrl='" + photoThumUrl + '\'' +
                ", profileImg='" + profileImg + '\'' +
                ", mIdx='" + mIdx + '\'' +
                ", viewId='" + viewId + '\'' +
                ", viewYn='" + viewYn + '\'' +
                ", memberSex='" + memberSex + '\'' +

                '}';
    }
}
