/*
 * Holds a parsed member-list response. Gson fills MemberListResult from JSON, putting a ResultItem
 * under "resultItem" and the rows under "MenuItem". Each row is a MenuItem carrying one member's
 * profile, contact, status and display strings as plain fields behind getters and setters, with no
 * checks or derived values. MenuItem also implements Parcelable so a row can travel in a Parcel;
 * the Parcel constructor and writeToParcel must handle the same fields in the same order. Fields
 * typed Object take whatever JSON value arrives, while most others are String, even for counts and
 * dates.
 */
package fire.ting.fireting.chat.server.list.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;

/**
 * Outer wrapper with only the implicit no-argument constructor. Gson can run it, so the field
 * initializer below takes effect and menuItem starts as an empty list rather than null.
 */
public class MemberListResult {

    /**
     * Stays null when the JSON has no "resultItem" key, so callers need a null check before
     * reading the status it holds.
     */
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;

    /**
     * The JSON key is matched exactly, capital M included, so a response keyed "menuItem" leaves
     * this at its initial empty list. If the key is present with a JSON null, Gson writes null
     * over the empty list, and getMenuItem then returns null.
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

    /**
     * Returns the live list rather than a copy, so adding or removing rows through it changes this
     * result's contents.
     */
    public ArrayList<MenuItem> getMenuItem() {
        return menuItem;
    }

    /**
     * Replaces the reference outright; passing null here makes later getMenuItem calls return
     * null.
     */
    public void setMenuItem(ArrayList<MenuItem> menuItem) {
        this.menuItem = menuItem;
    }

    public static class MenuItem implements Parcelable {

        /**
         * Kept as String, like the other count-like keys below. Gson's String handling accepts a
         * JSON number and stores its text, so 12 arrives as "12". Code that needs an int must
         * parse it and handle null or non-numeric text itself.
         */
        @Expose
        @SerializedName("u_no")
        private String uNo;

        @Expose
        @SerializedName("u_id")
        private String uId;

        @Expose
        @SerializedName("u_password")
        private String uPassword;

        @Expose
        @SerializedName("u_type")
        private String uType;

        @Expose
        @SerializedName("u_name")
        private String uName;

        @Expose
        @SerializedName("u_nick")
        private String uNick;

        /**
         * Typed Object, so Gson keeps whatever JSON value arrives: null for JSON null, a String
         * for text, a Double for any number (5 becomes 5.0), a Boolean, or a List or Map for
         * nested JSON. Readers must check the runtime type before casting. The same applies to
         * every Object field in this class.
         */
        @Expose
        @SerializedName("u_nick_date")
        private Object uNickDate;

        @Expose
        @SerializedName("u_photo")
        private String uPhoto;

        @Expose
        @SerializedName("u_photo_view")
        private String uPhotoView;

        @SerializedName("u_photo_view_str")
        private String uPhotoViewStr;

        public String getuPhotoViewStr() {
            return uPhotoViewStr;
        }

        public void setuPhotoViewStr(String uPhotoViewStr) {
            this.uPhotoViewStr = uPhotoViewStr;
        }

        @Expose
        @SerializedName("u_photo_insdt")
        private String uPhotoInsdt;

        @Expose
        @SerializedName("u_photo_date")
        private Object uPhotoDate;

        @Expose
        @SerializedName("u_email")
        private String uEmail;

        @Expose
        @SerializedName("u_homepage")
        private String uHomepage;

        @Expose
        @SerializedName("u_level")
        private String uLevel;

        @Expose
        @SerializedName("u_sex")
        private String uSex;

        @Expose
        @SerializedName("u_birth")
        private String uBirth;

        @Expose
        @SerializedName("u_age")
        private String uAge;

        @Expose
        @SerializedName("u_tel")
        private String uTel;

        @Expose
        @SerializedName("u_phone")
        private String uPhone;

        @Expose
        @SerializedName("u_area")
        private String uArea;

        @Expose
        @SerializedName("u_fav")
        private String uFav;

        @Expose
        @SerializedName("u_point")
        private String uPoint;

        @Expose
        @SerializedName("u_today_login")
        private Object uTodayLogin;

        @Expose
        @SerializedName("u_login_ip")
        private String uLoginIp;

        @Expose
        @SerializedName("u_login_cnt")
        private String uLoginCnt;

        /**
         * ins_dt and edit_dt are kept as the raw JSON text, with no parsing or time-zone handling
         * in this class. Several other date-like keys use Object instead, so the two kinds need
         * different handling.
         */
        @Expose
        @SerializedName("ins_dt")
        private String insDt;

        @Expose
        @SerializedName("edit_dt")
        private String editDt;

        @Expose
        @SerializedName("u_ip")
        private String uIp;

        @Expose
        @SerializedName("u_leave_date")
        private Object uLeaveDate;

        @Expose
        @SerializedName("u_intercept_date")
        private Object uInterceptDate;

        @Expose
        @SerializedName("u_del_date")
        private Object uDelDate;

        @Expose
        @SerializedName("u_memo")
        private String uMemo;

        @Expose
        @SerializedName("u_mailling")
        private String uMailling;

        @Expose
        @SerializedName("u_sms")
        private String uSms;

        @Expose
        @SerializedName("u_intro")
        private String uIntro;

        @Expose
        @SerializedName("worker_id")
        private String workerId;

        @Expose
        @SerializedName("app_idx")
        private String appIdx;

        /**
         * Flag keys such as video_flag, del_flag and the fcm_*_yn group are strings, not booleans.
         * Gson would also store a JSON true here as "true", so comparisons must match the exact
         * text the server sends.
         */
        @Expose
        @SerializedName("video_flag")
        private String videoFlag;

        @Expose
        @SerializedName("voice_flag")
        private String voiceFlag;

        @Expose
        @SerializedName("u_today_chat")
        private String UtodayChat;

        @Expose
        @SerializedName("u_msg_cnt")
        private String uMsgCnt;

        @Expose
        @SerializedName("u_room_cnt")
        private String uRoomCnt;

        @Expose
        @SerializedName("u_device_no")
        private Object uDeviceNo;

        @Expose
        @SerializedName("u_pay_start")
        private Object uPayStart;

        @Expose
        @SerializedName("u_pay_end")
        private Object uPayEnd;

        @Expose
        @SerializedName("u_star")
        private String uStar;

        @Expose
        @SerializedName("del_flag")
        private String delFlag;

        @Expose
        @SerializedName("fcm_token")
        private Object fcmToken;

        @Expose
        @SerializedName("fcm_yn")
        private String fcmYn;

        @Expose
        @SerializedName("fcm_sound_yn")
        private String fcmSoundYn;

        @Expose
        @SerializedName("fcm_vibration_yn")
        private String fcmVibrationYn;

        @Expose
        @SerializedName("helper_id")
        private Object helperId;

        @Expose
        @SerializedName("u_type_nm")
        private String uTypeNm;

        @Expose
        @SerializedName("u_photo_big")
        private String uPhotoBig;

        @Expose
        @SerializedName("u_photo_small")
        private String uPhotoSmall;

        /**
         * Has a getter but no setter, so code outside this file cannot assign it; its value comes
         * from Gson filling the field directly.
         */
        @Expose
        @SerializedName("u_certify_flag")
        private String u_certify_flag;

        public String getU_certify_flag() {
            return u_certify_flag;
        }

        @Expose
        @SerializedName("app_name")
        private String appName;

        /**
         * Several topics arrive as a raw value plus display variants, such as u_level with
         * u_level_nm and u_level_str, or u_sex with u_sex_nm and u_sex_str. Each is a separate
         * field filled on its own, and nothing here keeps them consistent when one is changed
         * through a setter.
         */
        @Expose
        @SerializedName("u_level_nm")
        private String uLevelNm;

        @Expose
        @SerializedName("u_level_str")
        private String uLevelStr;

        @Expose
        @SerializedName("u_sex_nm")
        private String uSexNm;

        @Expose
        @SerializedName("u_sex_str")
        private String uSexStr;

        @Expose
        @SerializedName("u_area_nm")
        private String uAreaNm;

        @Expose
        @SerializedName("u_fav_nm")
        private String uFavNm;

        @Expose
        @SerializedName("video_flag_nm")
        private String videoFlagNm;

        @Expose
        @SerializedName("voice_flag_nm")
        private String voiceFlagNm;

        @Expose
        @SerializedName("avata_name_str")
        private String avataNameStr;

        @Expose
        @SerializedName("u_star_str")
        private String uStarStr;

        @Expose
        @SerializedName("u_star_symbol")
        private String uStarSymbol;

        @Expose
        @SerializedName("rank")
        private String rank;

        @Expose
        @SerializedName("worker_nm")
        private String workerNm;

        @Expose
        @SerializedName("avata_name_str2")
        private String avataNameStr2;

        boolean flag;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * The accessors from here on store and return the field references as they are, with no
         * validation. A null result means the key was absent, was JSON null, or the row was
         * rebuilt from a Parcel without that field.
         */
        public String getUNo() {
            return uNo;
        }

        public void setUNo(String uNo) {
            this.uNo = uNo;
        }

        public String getUId() {
            return uId;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public String getUPassword() {
            return uPassword;
        }

        public void setUPassword(String uPassword) {
            this.uPassword = uPassword;
        }

        public String getUType() {
            return uType;
        }

        public void setUType(String uType) {
            this.uType = uType;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public String getUNick() {
            return uNick;
        }

        public void setUNick(String uNick) {
            this.uNick = uNick;
        }

        public Object getUNickDate() {
            return uNickDate;
        }

        public void setUNickDate(Object uNickDate) {
            this.uNickDate = uNickDate;
        }

        public String getUPhoto() {
            return uPhoto;
        }

        public void setUPhoto(String uPhoto) {
            this.uPhoto = uPhoto;
        }

        public String getUPhotoView() {
            return uPhotoView;
        }

        public void setUPhotoView(String uPhotoView) {
            this.uPhotoView = uPhotoView;
        }

        public String getUPhotoInsdt() {
            return uPhotoInsdt;
        }

        public void setUPhotoInsdt(String uPhotoInsdt) {
            this.uPhotoInsdt = uPhotoInsdt;
        }

        public Object getUPhotoDate() {
            return uPhotoDate;
        }

        public void setUPhotoDate(Object uPhotoDate) {
            this.uPhotoDate = uPhotoDate;
        }

        public String getUEmail() {
            return uEmail;
        }

        public void setUEmail(String uEmail) {
            this.uEmail = uEmail;
        }

        public String getUHomepage() {
            return uHomepage;
        }

        public void setUHomepage(String uHomepage) {
            this.uHomepage = uHomepage;
        }

        public String getULevel() {
            return uLevel;
        }

        public void setULevel(String uLevel) {
            this.uLevel = uLevel;
        }

        public String getUSex() {
            return uSex;
        }

        public void setUSex(String uSex) {
            this.uSex = uSex;
        }

        public String getUBirth() {
            return uBirth;
        }

        public void setUBirth(String uBirth) {
            this.uBirth = uBirth;
        }

        public String getUAge() {
            return uAge;
        }

        public void setUAge(String uAge) {
            this.uAge = uAge;
        }

        public String getUTel() {
            return uTel;
        }

        public void setUTel(String uTel) {
            this.uTel = uTel;
        }

        public String getUPhone() {
            return uPhone;
        }

        public void setUPhone(String uPhone) {
            this.uPhone = uPhone;
        }

        public String getUArea() {
            return uArea;
        }

        public void setUArea(String uArea) {
            this.uArea = uArea;
        }

        public String getUFav() {
            return uFav;
        }

        public void setUFav(String uFav) {
            this.uFav = uFav;
        }

        public String getUPoint() {
            return uPoint;
        }

        public void setUPoint(String uPoint) {
            this.uPoint = uPoint;
        }

        public Object getUTodayLogin() {
            return uTodayLogin;
        }

        public void setUTodayLogin(Object uTodayLogin) {
            this.uTodayLogin = uTodayLogin;
        }

        public String getULoginIp() {
            return uLoginIp;
        }

        public void setULoginIp(String uLoginIp) {
            this.uLoginIp = uLoginIp;
        }

        public String getULoginCnt() {
            return uLoginCnt;
        }

        public void setULoginCnt(String uLoginCnt) {
            this.uLoginCnt = uLoginCnt;
        }

        public String getInsDt() {
            return insDt;
        }

        public void setInsDt(String insDt) {
            this.insDt = insDt;
        }

        public String getEditDt() {
            return editDt;
        }

        public void setEditDt(String editDt) {
            this.editDt = editDt;
        }

        public String getUIp() {
            return uIp;
        }

        public void setUIp(String uIp) {
            this.uIp = uIp;
        }

        public Object getULeaveDate() {
            return uLeaveDate;
        }

        public void setULeaveDate(Object uLeaveDate) {
            this.uLeaveDate = uLeaveDate;
        }

        public Object getUInterceptDate() {
            return uInterceptDate;
        }

        public void setUInterceptDate(Object uInterceptDate) {
            this.uInterceptDate = uInterceptDate;
        }

        public Object getUDelDate() {
            return uDelDate;
        }

        public void setUDelDate(Object uDelDate) {
            this.uDelDate = uDelDate;
        }

        public String getUMemo() {
            return uMemo;
        }

        public void setUMemo(String uMemo) {
            this.uMemo = uMemo;
        }

        public String getUMailling() {
            return uMailling;
        }

        public void setUMailling(String uMailling) {
            this.uMailling = uMailling;
        }

        public String getUSms() {
            return uSms;
        }

        public void setUSms(String uSms) {
            this.uSms = uSms;
        }

        public String getUIntro() {
            return uIntro;
        }

        public void setUIntro(String uIntro) {
            this.uIntro = uIntro;
        }

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public String getAppIdx() {
            return appIdx;
        }

        public void setAppIdx(String appIdx) {
            this.appIdx = appIdx;
        }

        public String getVideoFlag() {
            return videoFlag;
        }

        public void setVideoFlag(String videoFlag) {
            this.videoFlag = videoFlag;
        }

        public String getVoiceFlag() {
            return voiceFlag;
        }

        public void setVoiceFlag(String voiceFlag) {
            this.voiceFlag = voiceFlag;
        }

        public String getUtodayChat() {
            return UtodayChat;
        }

        public void setUtodayChat(String UtodayChat) {
            this.UtodayChat = UtodayChat;
        }

        public String getUMsgCnt() {
            return uMsgCnt;
        }

        public void setUMsgCnt(String uMsgCnt) {
            this.uMsgCnt = uMsgCnt;
        }

        public String getURoomCnt() {
            return uRoomCnt;
        }

        public void setURoomCnt(String uRoomCnt) {
            this.uRoomCnt = uRoomCnt;
        }

        public Object getUDeviceNo() {
            return uDeviceNo;
        }

        public void setUDeviceNo(Object uDeviceNo) {
            this.uDeviceNo = uDeviceNo;
        }

        public Object getUPayStart() {
            return uPayStart;
        }

        public void setUPayStart(Object uPayStart) {
            this.uPayStart = uPayStart;
        }

        public Object getUPayEnd() {
            return uPayEnd;
        }

        public void setUPayEnd(Object uPayEnd) {
            this.uPayEnd = uPayEnd;
        }

        public String getUStar() {
            return uStar;
        }

        public void setUStar(String uStar) {
            this.uStar = uStar;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public Object getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(Object fcmToken) {
            this.fcmToken = fcmToken;
        }

        public String getFcmYn() {
            return fcmYn;
        }

        public void setFcmYn(String fcmYn) {
            this.fcmYn = fcmYn;
        }

        public String getFcmSoundYn() {
            return fcmSoundYn;
        }

        public void setFcmSoundYn(String fcmSoundYn) {
            this.fcmSoundYn = fcmSoundYn;
        }

        public String getFcmVibrationYn() {
            return fcmVibrationYn;
        }

        public void setFcmVibrationYn(String fcmVibrationYn) {
            this.fcmVibrationYn = fcmVibrationYn;
        }

        public Object getHelperId() {
            return helperId;
        }

        public void setHelperId(Object helperId) {
            this.helperId = helperId;
        }

        public String getUTypeNm() {
            return uTypeNm;
        }

        public void setUTypeNm(String uTypeNm) {
            this.uTypeNm = uTypeNm;
        }

        public String getUPhotoBig() {
            return uPhotoBig;
        }

        public void setUPhotoBig(String uPhotoBig) {
            this.uPhotoBig = uPhotoBig;
        }

        public String getUPhotoSmall() {
            return uPhotoSmall;
        }

        public void setUPhotoSmall(String uPhotoSmall) {
            this.uPhotoSmall = uPhotoSmall;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getULevelNm() {
            return uLevelNm;
        }

        public void setULevelNm(String uLevelNm) {
            this.uLevelNm = uLevelNm;
        }

        public String getULevelStr() {
            return uLevelStr;
        }

        public void setULevelStr(String uLevelStr) {
            this.uLevelStr = uLevelStr;
        }

        public String getUSexNm() {
            return uSexNm;
        }

        public void setUSexNm(String uSexNm) {
            this.uSexNm = uSexNm;
        }

        public String getUSexStr() {
            return uSexStr;
        }

        public void setUSexStr(String uSexStr) {
            this.uSexStr = uSexStr;
        }

        public String getUAreaNm() {
            return uAreaNm;
        }

        public void setUAreaNm(String uAreaNm) {
            this.uAreaNm = uAreaNm;
        }

        public String getUFavNm() {
            return uFavNm;
        }

        public void setUFavNm(String uFavNm) {
            this.uFavNm = uFavNm;
        }

        public String getVideoFlagNm() {
            return videoFlagNm;
        }

        public void setVideoFlagNm(String videoFlagNm) {
            this.videoFlagNm = videoFlagNm;
        }

        public String getVoiceFlagNm() {
            return voiceFlagNm;
        }

        public void setVoiceFlagNm(String voiceFlagNm) {
            this.voiceFlagNm = voiceFlagNm;
        }

        public String getAvataNameStr() {
            return avataNameStr;
        }

        public void setAvataNameStr(String avataNameStr) {
            this.avataNameStr = avataNameStr;
        }

        public String getUStarStr() {
            return uStarStr;
        }

        public void setUStarStr(String uStarStr) {
            this.uStarStr = uStarStr;
        }

        public String getUStarSymbol() {
            return uStarSymbol;
        }

        public void setUStarSymbol(String uStarSymbol) {
            this.uStarSymbol = uStarSymbol;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getWorkerNm() {
            return workerNm;
        }

        public void setWorkerNm(String workerNm) {
            this.workerNm = workerNm;
        }

        public String getAvataNameStr2() {
            return avataNameStr2;
        }

        public void setAvataNameStr2(String avataNameStr2) {
            this.avataNameStr2 = avataNameStr2;
        }

        /**
         * Android finds this field by the exact name CREATOR when it unparcels a MenuItem, so the
         * name and the public static final modifiers must stay as they are.
         */
        public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
            @Override
            public MenuItem createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which reads the strings back positionally
                // in the order writeToParcel wrote them.
                return new MenuItem(in);
            }

            @Override
            public MenuItem[] newArray(int size) {
                // Returns an array of the requested length with every slot null; Parcel fills the
                // slots itself when a whole array of rows is read back.
                return new MenuItem[size];
            }
        };

        /**
         * Reads each value with readString in exactly the sequence writeToParcel writes them,
         * because a Parcel holds only positions, not field names. For example, if uNo were read
         * before uPhotoViewStr, uNo would receive the photo-view text and every later field would
         * shift by one. A string written as null reads back as null. Fields absent from this list,
         * including all Object-typed ones, keep their defaults of null or false.
         */
        protected MenuItem(Parcel in) {
            // First slot of the layout. It precedes uNo both here and in writeToParcel, and moving
            // it in one place requires moving it in the other.
            uPhotoViewStr = in.readString();
            uNo = in.readString();
            uId = in.readString();
            uPassword = in.readString();
            uType = in.readString();
            uName = in.readString();
            uNick = in.readString();
            uPhoto = in.readString();
            uPhotoView = in.readString();
            uPhotoInsdt = in.readString();
            uEmail = in.readString();
            uHomepage = in.readString();
            uLevel = in.readString();
            uSex = in.readString();
            uBirth = in.readString();
            uAge = in.readString();
            uTel = in.readString();
            uPhone = in.readString();
            uArea = in.readString();
            uFav = in.readString();
            uPoint = in.readString();
            uLoginIp = in.readString();
            uLoginCnt = in.readString();
            insDt = in.readString();
            editDt = in.readString();
            uIp = in.readString();
            uMemo = in.readString();
            uMailling = in.readString();
            uSms = in.readString();
            uIntro = in.readString();
            workerId = in.readString();
            appIdx = in.readString();
            videoFlag = in.readString();
            voiceFlag = in.readString();
            uMsgCnt = in.readString();
            uRoomCnt = in.readString();
            uStar = in.readString();
            delFlag = in.readString();
            fcmYn = in.readString();
            fcmSoundYn = in.readString();
            fcmVibrationYn = in.readString();
            uTypeNm = in.readString();
            uPhotoBig = in.readString();
            uPhotoSmall = in.readString();
            appName = in.readString();
            uLevelNm = in.readString();
            uLevelStr = in.readString();
            uSexNm = in.readString();
            uSexStr = in.readString();
            uAreaNm = in.readString();
            uFavNm = in.readString();
            videoFlagNm = in.readString();
            voiceFlagNm = in.readString();
            avataNameStr = in.readString();
            uStarStr = in.readString();
            uStarSymbol = in.readString();
            rank = in.readString();
            workerNm = in.readString();
            // Last of the 59 strings read; it must match the final writeString in writeToParcel.
            avataNameStr2 = in.readString();
        }

        /**
         * Writes one writeString per field and nothing else; the flags argument is not used.
         * Adding a field to the Parcel means adding a write here and a read at the same position
         * in the Parcel constructor, or every read after it takes the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor reads them
            dest.writeString(uPhotoViewStr);
            dest.writeString(uNo);
            dest.writeString(uId);
            dest.writeString(uPassword);
            dest.writeString(uType);
            dest.writeString(uName);
            dest.writeString(uNick);
            dest.writeString(uPhoto);
            dest.writeString(uPhotoView);
            dest.writeString(uPhotoInsdt);
            dest.writeString(uEmail);
            dest.writeString(uHomepage);
            dest.writeString(uLevel);
            dest.writeString(uSex);
            dest.writeString(uBirth);
            dest.writeString(uAge);
            dest.writeString(uTel);
            dest.writeString(uPhone);
            dest.writeString(uArea);
            dest.writeString(uFav);
            dest.writeString(uPoint);
            dest.writeString(uLoginIp);
            dest.writeString(uLoginCnt);
            dest.writeString(insDt);
            dest.writeString(editDt);
            dest.writeString(uIp);
            dest.writeString(uMemo);
            dest.writeString(uMailling);
            dest.writeString(uSms);
            dest.writeString(uIntro);
            dest.writeString(workerId);
            dest.writeString(appIdx);
            dest.writeString(videoFlag);
            dest.writeString(voiceFlag);
            dest.writeString(uMsgCnt);
            dest.writeString(uRoomCnt);
            dest.writeString(uStar);
            dest.writeString(delFlag);
            dest.writeString(fcmYn);
            dest.writeString(fcmSoundYn);
            dest.writeString(fcmVibrationYn);
            dest.writeString(uTypeNm);
            dest.writeString(uPhotoBig);
            dest.writeString(uPhotoSmall);
            dest.writeString(appName);
            dest.writeString(uLevelNm);
            dest.writeString(uLevelStr);
            dest.writeString(uSexNm);
            dest.writeString(uSexStr);
            dest.writeString(uAreaNm);
            dest.writeString(uFavNm);
            dest.writeString(videoFlagNm);
            dest.writeString(voiceFlagNm);
            dest.writeString(avataNameStr);
            dest.writeString(uStarStr);
            dest.writeString(uStarSymbol);
            dest.writeString(rank);
            dest.writeString(workerNm);
            // Closes the 59-string layout, mirroring the constructor's last read of avataNameStr2.
            dest.writeString(avataNameStr2);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the written contents are plain strings with no file descriptors,
            // which is the only case the CONTENTS_FILE_DESCRIPTOR bit marks.
            return 0;
        }
    }
}
