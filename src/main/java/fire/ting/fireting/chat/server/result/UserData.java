/*
 * Holds one user record that Gson parses from JSON. Each field is filled from the snake_case key
 * in its @SerializedName annotation and is read or replaced through a plain getter and setter
 * pair. No method computes anything: a setter stores its argument and the matching getter returns
 * it unchanged. A key missing from the JSON leaves its field null. Most values are declared
 * String, so counts and numbers arrive as text, while several are declared Object and take
 * whatever JSON shape arrives. All fields after u_photo_small are declared below the accessors,
 * which Java allows, so this order has no effect on parsing.
 */
package fire.ting.fireting.chat.server.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson creates instances through the implicit no-arg
 * constructor and then writes the fields by reflection. It does not call the setters, so code
 * placed in a setter body never runs during parsing.
 */
public class UserData {

    @SerializedName("u_no")
    @Expose
    private String uNo;
    @SerializedName("u_name")
    @Expose
    private String uName;
    @SerializedName("u_nick")
    @Expose
    private String uNick;
    @SerializedName("u_nick_date")
    @Expose
    private Object uNickDate;
    @SerializedName("u_sex")
    @Expose
    private String uSex;
    /**
     * Gson's String adapter also accepts a bare JSON number here, so 25 is stored as "25". The age
     * therefore always reaches callers as text, and Integer.parseInt on a null or non-digit value
     * throws.
     */
    @SerializedName("u_age")
    @Expose
    private String uAge;

    /**
     * This is the only accessor spelled with underscores, and its field is the only one here
     * without a setter. Once parsed, the value can be read but not replaced through a method of
     * this class.
     */
    public String getU_certify_flag() {
        return u_certify_flag;
    }

    /**
     * Declared after the getter that reads it; Java resolves field names across the whole class
     * body, so the getter compiles either way.
     */
    @SerializedName("u_certify_flag")
    @Expose
    private String u_certify_flag;
    @SerializedName("u_id")
    @Expose
    private String uId;
    @SerializedName("u_photo")
    @Expose
    private String uPhoto;
    @SerializedName("u_photo_view")
    @Expose
    private String uPhotoView;
    @SerializedName("u_photo_view_str")
    @Expose
    private String uPhotoViewStr;
    @SerializedName("u_photo_big")
    @Expose
    private String uPhotoBig;
    @SerializedName("u_photo_small")
    @Expose
    private String uPhotoSmall;

    /**
     * Getter names put a capital U after get, so java.beans introspection reports the property as
     * UNo, not uNo. Gson ignores these methods and binds through the fields and their annotations.
     */
    public String getUNo() {
        return uNo;
    }

    /**
     * Stores the argument as given, with no null check or trimming. Passing null clears the value,
     * and a later toJson omits the key unless the Gson instance serializes nulls.
     */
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

    /**
     * Returns the raw Object Gson produced for u_nick_date, so its runtime type follows the JSON
     * sent, not any declared date type.
     */
    public Object getUNickDate() {
        return uNickDate;
    }

    public void setUNickDate(Object uNickDate) {
        this.uNickDate = uNickDate;
    }

    /**
     * The photo values (u_photo, u_photo_view, u_photo_view_str, u_photo_big, u_photo_small) are
     * filled from separate keys and never derived from one another. Setting one leaves the others
     * unchanged.
     */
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

    /**
     * Another Object field; a JSON string arrives as String and a JSON number as Double, so
     * callers handling both must branch on instanceof.
     */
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

    /**
     * Holds the count as text. Arithmetic needs parsing first, and a missing key gives null rather
     * than "0".
     */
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

    /**
     * Counts come back as text, so comparing two with String.compareTo orders them character by
     * character. For example, "10" sorts before "9" unless both are parsed to numbers first.
     */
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

    /**
     * A numeric device value in the JSON arrives here as Double, so 12345 is returned as 12345.0,
     * and toString() then gives "12345.0", not "12345".
     */
    public Object getUDeviceNo() {
        return uDeviceNo;
    }

    public void setUDeviceNo(Object uDeviceNo) {
        this.uDeviceNo = uDeviceNo;
    }

    /**
     * u_pay_start and u_pay_end are typed Object, so each may hold a String, Double, map, list or
     * null depending on the JSON. Nothing here checks that the two agree in type or order.
     */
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

    /**
     * Returns del_flag exactly as sent; this class does not interpret it or relate it to
     * u_del_date, which is a separate Object field.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    /**
     * The three fcm_*_yn values are independent strings from separate keys. Changing one through
     * its setter does not touch the others or fcm_token.
     */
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

    /**
     * helper_id is typed Object, unlike worker_id, which is a String. A numeric JSON id lands here
     * as Double but in worker_id as its text form.
     */
    public Object getHelperId() {
        return helperId;
    }

    public void setHelperId(Object helperId) {
        this.helperId = helperId;
    }

    /**
     * Name-style companions such as u_type_nm, u_level_nm and u_sex_nm are separate keys, not
     * lookups computed from u_type, u_level or u_sex.
     */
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

    public String getUPhotoViewStr() {
        return uPhotoViewStr;
    }

    public void setUPhotoViewStr(String uPhotoViewStr) {
        this.uPhotoViewStr = uPhotoViewStr;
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

    public String getWorkerNm() {
        return workerNm;
    }

    public void setWorkerNm(String workerNm) {
        this.workerNm = workerNm;
    }

    public String getAvataNameStr() {
        return avataNameStr;
    }

    public void setAvataNameStr(String avataNameStr) {
        this.avataNameStr = avataNameStr;
    }

    public String getAvataNameStr2() {
        return avataNameStr2;
    }

    public void setAvataNameStr2(String avataNameStr2) {
        this.avataNameStr2 = avataNameStr2;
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

    /**
     * Each remaining field maps to the snake_case key in its annotation. Any server key with no
     * matching annotation in this class is ignored by Gson without error.
     */
    @SerializedName("u_password")
    @Expose
    private String uPassword;
    @SerializedName("u_type")
    @Expose
    private String uType;
    /**
     * u_sex, u_sex_nm and u_sex_str are filled independently; nothing here keeps them consistent,
     * so setting one leaves the others as they were.
     */
    @SerializedName("u_sex_nm")
    @Expose
    private String uSexNm;
    @SerializedName("u_sex_str")
    @Expose
    private String uSexStr;
    @SerializedName("u_level_str")
    @Expose
    private String uLevelStr;
    @SerializedName("u_star_str")
    @Expose
    private String uStarStr;
    @SerializedName("u_star_symbol")
    @Expose
    private String uStarSymbol;
    @SerializedName("u_photo_insdt")
    @Expose
    private String uPhotoInsdt;
    /**
     * Typed Object while the neighbouring u_photo_insdt is a String, so the same kind of JSON
     * token lands as different Java types in these two fields.
     */
    @SerializedName("u_photo_date")
    @Expose
    private Object uPhotoDate;
    @SerializedName("u_email")
    @Expose
    private String uEmail;
    @SerializedName("u_homepage")
    @Expose
    private String uHomepage;
    @SerializedName("u_level")
    @Expose
    private String uLevel;
    @SerializedName("u_birth")
    @Expose
    private String uBirth;
    @SerializedName("u_tel")
    @Expose
    private String uTel;
    @SerializedName("u_phone")
    @Expose
    private String uPhone;
    @SerializedName("u_area")
    @Expose
    private String uArea;
    @SerializedName("u_fav")
    @Expose
    private String uFav;
    @SerializedName("u_point")
    @Expose
    private String uPoint;
    /**
     * Typed Object, so a JSON value here is kept in whatever form Gson builds for it rather than
     * being converted to text.
     */
    @SerializedName("u_today_login")
    @Expose
    private Object uTodayLogin;
    @SerializedName("u_login_ip")
    @Expose
    private String uLoginIp;
    @SerializedName("u_login_cnt")
    @Expose
    private String uLoginCnt;
    /**
     * ins_dt and edit_dt have no u_ prefix in their keys; the annotation string must match the
     * JSON key exactly for the field to be filled.
     */
    @SerializedName("ins_dt")
    @Expose
    private String insDt;
    @SerializedName("edit_dt")
    @Expose
    private String editDt;
    @SerializedName("u_ip")
    @Expose
    private String uIp;
    @SerializedName("u_leave_date")
    @Expose
    private Object uLeaveDate;
    @SerializedName("u_intercept_date")
    @Expose
    private Object uInterceptDate;
    @SerializedName("u_del_date")
    @Expose
    private Object uDelDate;
    @SerializedName("u_memo")
    @Expose
    private String uMemo;
    @SerializedName("u_mailling")
    @Expose
    private String uMailling;
    @SerializedName("u_sms")
    @Expose
    private String uSms;
    @SerializedName("u_intro")
    @Expose
    private String uIntro;
    @SerializedName("worker_id")
    @Expose
    private String workerId;
    @SerializedName("app_idx")
    @Expose
    private String appIdx;
    @SerializedName("video_flag")
    @Expose
    private String videoFlag;
    @SerializedName("voice_flag")
    @Expose
    private String voiceFlag;
    @SerializedName("u_msg_cnt")
    @Expose
    private String uMsgCnt;
    @SerializedName("u_room_cnt")
    @Expose
    private String uRoomCnt;
    /**
     * Typed Object, so the getter and setter pass the value through without conversion; see the
     * Double example at getUDeviceNo.
     */
    @SerializedName("u_device_no")
    @Expose
    private Object uDeviceNo;
    @SerializedName("u_pay_start")
    @Expose
    private Object uPayStart;
    @SerializedName("u_pay_end")
    @Expose
    private Object uPayEnd;
    @SerializedName("u_star")
    @Expose
    private String uStar;
    @SerializedName("del_flag")
    @Expose
    private String delFlag;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("fcm_yn")
    @Expose
    private String fcmYn;
    @SerializedName("fcm_sound_yn")
    @Expose
    private String fcmSoundYn;
    @SerializedName("fcm_vibration_yn")
    @Expose
    private String fcmVibrationYn;
    /**
     * helper_id, like the date-style keys typed Object, accepts any JSON shape; JSON null and a
     * missing key both leave it null.
     */
    @SerializedName("helper_id")
    @Expose
    private Object helperId;
    @SerializedName("u_type_nm")
    @Expose
    private String uTypeNm;

    /**
     * Holds the server's app_name text; nothing in this class links it to app_idx, which is filled
     * from its own key.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("u_level_nm")
    @Expose
    private String uLevelNm;
    @SerializedName("u_area_nm")
    @Expose
    private String uAreaNm;
    @SerializedName("u_fav_nm")
    @Expose
    private String uFavNm;
    @SerializedName("video_flag_nm")
    @Expose
    private String videoFlagNm;
    @SerializedName("voice_flag_nm")
    @Expose
    private String voiceFlagNm;
    @SerializedName("worker_nm")
    @Expose
    private String workerNm;


    /**
     * Keys must match the server's spelling exactly, including avata_name_str and the trailing 2
     * on the next key. Gson matches names case-sensitively and does not accept near misses.
     */
    @SerializedName("avata_name_str")
    @Expose
    private String avataNameStr;
    @SerializedName("avata_name_str2")
    @Expose
    private String avataNameStr2;

}
