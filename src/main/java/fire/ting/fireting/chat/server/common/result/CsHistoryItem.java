/*
 * Holds the Gson-mapped body of a history response: a ResultItem alongside a list of MenuItem
 * records, each of which may carry an embedded UserData profile. Gson fills the fields by
 * reflection from the keys named in @SerializedName, so the JSON layout, not the accessors,
 * decides what lands where; the getters and setters only read and replace references afterward.
 * Nothing is validated or defaulted, so any absent key leaves its field null, and callers must
 * check each level before going from the list to a record to its profile.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;

public class CsHistoryItem {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Keyed by "MenuItem" with a capital M, unlike the sibling key above. Changing either this
     * annotation or the server's key breaks the mapping silently, giving null rather than an
     * error. The explicit null initializer means a missing key or a JSON null gives null, not an
     * empty list, while a JSON array with zero elements gives an empty list, so iterate only after
     * a null check.
     */
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuItem> menuItem = null;

    public ResultItem getResultItem() {
        return resultItem;
    }

    /**
     * Replacing the result object leaves the menu list untouched; when this object is written back
     * out with a default Gson, null fields are omitted from the JSON.
     */
    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents and anything else holding the same list.
     */
    public ArrayList<MenuItem> getMenuItem() {
        return menuItem;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here;
     * passing null restores the state of a payload that lacked the key.
     */
    public void setMenuItem(ArrayList<MenuItem> menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * One record in the history list. As a non-static inner class, each instance built in code
     * needs an enclosing CsHistoryItem, written as outer.new MenuItem(). Its fields come in two
     * parallel groups: a base set keyed qa_*, u_id, user_data and num, and a second set whose keys
     * end in "_a". Gson fills the two groups independently, so either may be entirely null in a
     * given record.
     */
    public class MenuItem {

        /**
         * Every qa_* value is typed String, so Gson keeps JSON strings as they are and turns a
         * JSON number into its text, e.g. 42 becomes "42"; a JSON boolean becomes "true" or
         * "false".
         */
        @SerializedName("qa_id")
        @Expose
        private String qaId;
        /**
         * Held as text, so ordering records by this value compares strings: "10" sorts before "9".
         * Parse with Integer.parseInt first when numeric order matters; it throws
         * NumberFormatException on null or non-numeric text.
         */
        @SerializedName("qa_num")
        @Expose
        private String qaNum;
        @SerializedName("qa_parent")
        @Expose
        private String qaParent;
        @SerializedName("qa_related")
        @Expose
        private String qaRelated;
        @SerializedName("qa_content")
        @Expose
        private String qaContent;
        /**
         * A date-time kept as the raw text from the payload; no parsing happens here, so the
         * format is whatever the sender used, and comparison is lexical unless the caller parses
         * it.
         */
        @SerializedName("qa_datetime")
        @Expose
        private String qaDatetime;
        /**
         * Gson matches this field on the "u_id" key, not on the accessor names. JavaBeans
         * introspection, however, derives the property name "UId" from getUId because the first
         * two letters after "get" are both capitals, so bean-based tools see "UId" rather than
         * "uId".
         */
        @SerializedName("u_id")
        @Expose
        private String uId;
        @SerializedName("qa_name")
        @Expose
        private String qaName;
        @SerializedName("qa_status")
        @Expose
        private String qaStatus;
        @SerializedName("qa_type")
        @Expose
        private String qaType;
        /**
         * Nested object built by Gson's reflective adapter for UserData. A missing key or a JSON
         * null leaves it null, and a non-object value makes Gson throw while parsing the whole
         * response.
         */
        @SerializedName("user_data")
        @Expose
        private UserData userData;
        /**
         * The only numeric field in the record. Gson reads a JSON number here as Integer; an
         * absent key or a JSON null leaves it null, so auto-unboxing with int n = getNum() throws
         * NullPointerException in that case.
         */
        @SerializedName("num")
        @Expose
        private Integer num;

        /**
         * Start of the "_a" group. Each key mirrors one of the base keys above with the suffix
         * added, and Gson fills it only when that exact suffixed key is present, whether or not
         * its base counterpart appeared.
         */
        @SerializedName("qa_num_a")
        @Expose
        private String qaNumA;
        @SerializedName("qa_parent_a")
        @Expose
        private String qaParentA;
        @SerializedName("qa_related_a")
        @Expose
        private String qaRelatedA;
        @SerializedName("qa_content_a")
        @Expose
        private String qaContentA;
        @SerializedName("qa_datetime_a")
        @Expose
        private String qaDatetimeA;
        @SerializedName("u_id_a")
        @Expose
        private String uIdA;
        @SerializedName("qa_name_a")
        @Expose
        private String qaNameA;
        @SerializedName("qa_status_a")
        @Expose
        private String qaStatusA;
        @SerializedName("qa_type_a")
        @Expose
        private String qaTypeA;
        /**
         * The group ends with ten string fields mirroring the ten base strings; there is no "_a"
         * counterpart to num or user_data, so those exist once per record.
         */
        @SerializedName("qa_id_a")
        @Expose
        private String qaIdA;

        /**
         * Accessors in this class do no conversion, trimming or null handling; each getter returns
         * exactly what Gson stored or the last setter argument, null included.
         */
        public String getQaId() {
            return qaId;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        public String getQaNum() {
            return qaNum;
        }

        public void setQaNum(String qaNum) {
            this.qaNum = qaNum;
        }

        public String getQaParent() {
            return qaParent;
        }

        public void setQaParent(String qaParent) {
            this.qaParent = qaParent;
        }

        public String getQaRelated() {
            return qaRelated;
        }

        public void setQaRelated(String qaRelated) {
            this.qaRelated = qaRelated;
        }

        public String getQaContent() {
            return qaContent;
        }

        public void setQaContent(String qaContent) {
            this.qaContent = qaContent;
        }

        public String getQaDatetime() {
            return qaDatetime;
        }

        public void setQaDatetime(String qaDatetime) {
            this.qaDatetime = qaDatetime;
        }

        /**
         * Returns the record-level u_id, which is separate from the u_id inside the embedded
         * UserData; nothing here keeps the two equal, so compare them explicitly if code relies on
         * them matching.
         */
        public String getUId() {
            return uId;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public String getQaName() {
            return qaName;
        }

        public void setQaName(String qaName) {
            this.qaName = qaName;
        }

        public String getQaStatus() {
            return qaStatus;
        }

        public void setQaStatus(String qaStatus) {
            this.qaStatus = qaStatus;
        }

        public String getQaType() {
            return qaType;
        }

        public void setQaType(String qaType) {
            this.qaType = qaType;
        }

        public UserData getUserData() {
            return userData;
        }

        public void setUserData(UserData userData) {
            this.userData = userData;
        }

        /**
         * Returns the boxed value. Compare with equals, or unbox after a null check, since ==
         * between two Integer objects compares identity and can fail outside the cached range of
         * -128 to 127.
         */
        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getQaIdA() {
            return qaIdA;
        }

        public void setQaIdA(String qaIdA) {
            this.qaIdA = qaIdA;
        }

        public String getQaNumA() {
            return qaNumA;
        }

        public void setQaNumA(String qaNumA) {
            this.qaNumA = qaNumA;
        }

        public String getQaParentA() {
            return qaParentA;
        }

        public void setQaParentA(String qaParentA) {
            this.qaParentA = qaParentA;
        }

        public String getQaRelatedA() {
            return qaRelatedA;
        }

        public void setQaRelatedA(String qaRelatedA) {
            this.qaRelatedA = qaRelatedA;
        }

        public String getQaContentA() {
            return qaContentA;
        }

        public void setQaContentA(String qaContentA) {
            this.qaContentA = qaContentA;
        }

        public String getQaDatetimeA() {
            return qaDatetimeA;
        }

        public void setQaDatetimeA(String qaDatetimeA) {
            this.qaDatetimeA = qaDatetimeA;
        }

        /**
         * Follows the same capitalization as getUId, so introspection names this property "UIdA".
         */
        public String getUIdA() {
            return uIdA;
        }

        public void setUIdA(String uIdA) {
            this.uIdA = uIdA;
        }

        public String getQaNameA() {
            return qaNameA;
        }

        public void setQaNameA(String qaNameA) {
            this.qaNameA = qaNameA;
        }

        public String getQaStatusA() {
            return qaStatusA;
        }

        public void setQaStatusA(String qaStatusA) {
            this.qaStatusA = qaStatusA;
        }

        public String getQaTypeA() {
            return qaTypeA;
        }

        public void setQaTypeA(String qaTypeA) {
            this.qaTypeA = qaTypeA;
        }
    }

    /**
     * Profile of a user embedded in a MenuItem under "user_data". It is an inner class of
     * CsHistoryItem, not of MenuItem, so hand-built instances need outer.new UserData() with a
     * CsHistoryItem as the owner. Most fields are String; the ones typed Object take whatever
     * shape the JSON gives.
     */
    public class UserData {

        /**
         * u_no and u_id are distinct keys with distinct fields; both are kept as strings even when
         * the payload sends numbers.
         */
        @SerializedName("u_no")
        @Expose
        private String uNo;
        @SerializedName("u_id")
        @Expose
        private String uId;
        @SerializedName("u_password")
        @Expose
        private String uPassword;
        @SerializedName("u_type")
        @Expose
        private String uType;
        @SerializedName("u_name")
        @Expose
        private String uName;
        @SerializedName("u_nick")
        @Expose
        private String uNick;
        /**
         * Typed Object, so Gson picks the Java type from the JSON token: null stays null, a string
         * becomes String, a number becomes Double, an object becomes a Map and an array becomes a
         * List. A caller casting this to String gets ClassCastException if the server sends a
         * number.
         */
        @SerializedName("u_nick_date")
        @Expose
        private Object uNickDate;
        /**
         * Object typing again, so check with instanceof before casting, because the same key can
         * yield different Java types across responses.
         */
        @SerializedName("u_photo")
        @Expose
        private Object uPhoto;
        @SerializedName("u_photo_view")
        @Expose
        private String uPhotoView;
        @SerializedName("u_photo_insdt")
        @Expose
        private Object uPhotoInsdt;
        @SerializedName("u_photo_date")
        @Expose
        private Object uPhotoDate;
        @SerializedName("u_email")
        @Expose
        private String uEmail;
        @SerializedName("u_homepage")
        @Expose
        private String uHomepage;
        /**
         * u_level has companion keys u_level_nm and u_level_str further down. Gson fills all three
         * independently from the payload, and nothing here derives one from another or keeps them
         * in agreement.
         */
        @SerializedName("u_level")
        @Expose
        private String uLevel;
        @SerializedName("u_sex")
        @Expose
        private String uSex;
        @SerializedName("u_birth")
        @Expose
        private String uBirth;
        /**
         * Age is stored as text exactly as sent, so arithmetic or range checks need an explicit
         * parse first.
         */
        @SerializedName("u_age")
        @Expose
        private String uAge;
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
        @SerializedName("u_today_login")
        @Expose
        private String uTodayLogin;
        @SerializedName("u_login_ip")
        @Expose
        private String uLoginIp;
        /**
         * Counters such as u_login_cnt, u_msg_cnt and u_room_cnt are all strings, so incrementing
         * one means parse, add and write back through the setter: for example "7" becomes 7, then
         * 8, then setULoginCnt("8").
         */
        @SerializedName("u_login_cnt")
        @Expose
        private String uLoginCnt;
        @SerializedName("ins_dt")
        @Expose
        private String insDt;
        @SerializedName("edit_dt")
        @Expose
        private String editDt;
        @SerializedName("u_ip")
        @Expose
        private String uIp;
        /**
         * The leave, intercept and delete dates are typed Object like the photo dates, while
         * ins_dt and edit_dt above are String; code handling dates must treat these two groups
         * differently.
         */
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
         * Object-typed, so a numeric device number arrives as Double: a JSON 12 reads back as
         * 12.0, and its toString gives "12.0", not "12".
         */
        @SerializedName("u_device_no")
        @Expose
        private Object uDeviceNo;
        /**
         * Paired with u_pay_end; both are plain text, so any comparison of the period must parse
         * them first.
         */
        @SerializedName("u_pay_start")
        @Expose
        private String uPayStart;
        @SerializedName("u_pay_end")
        @Expose
        private String uPayEnd;
        @SerializedName("u_star")
        @Expose
        private String uStar;
        /**
         * A flag held as text. Test its value with equals on the string the server uses, since ==
         * compares references and may miss equal strings.
         */
        @SerializedName("del_flag")
        @Expose
        private String delFlag;
        /**
         * The fcm_* entries are four independent strings. The three *_yn keys are read as text
         * rather than as booleans, so a JSON true arrives as "true".
         */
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
         * Object-typed like the other nullable identifiers, so the same instanceof checks apply
         * before use.
         */
        @SerializedName("helper_id")
        @Expose
        private Object helperId;
        /**
         * From here on come keys suffixed _nm, _str or _symbol, plus two photo variants and
         * app_name. This class stores each one verbatim from the payload and computes none of them
         * from the raw fields above.
         */
        @SerializedName("u_type_nm")
        @Expose
        private String uTypeNm;
        @SerializedName("u_photo_big")
        @Expose
        private String uPhotoBig;
        @SerializedName("u_photo_small")
        @Expose
        private String uPhotoSmall;
        @SerializedName("app_name")
        @Expose
        private String appName;

        @SerializedName("u_level_nm")
        @Expose
        private String uLevelNm;

        @SerializedName("u_level_str")
        @Expose
        private String uLevelStr;

        @SerializedName("u_sex_nm")
        @Expose
        private String uSexNm;

        @SerializedName("u_sex_str")
        @Expose
        private String uSexStr;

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

        @SerializedName("avata_name_str")
        @Expose
        private String avataNameStr;

        /**
         * u_star_str and u_star_symbol sit beside u_star; setting one through its setter leaves
         * the others unchanged.
         */
        @SerializedName("u_star_str")
        @Expose
        private String uStarStr;

        @SerializedName("u_star_symbol")
        @Expose
        private String uStarSymbol;

        /**
         * Accessors below mirror the fields one-to-one with no side effects; getters for
         * Object-typed fields return that Object unchanged and leave any cast to the caller.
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

        public Object getUPhoto() {
            return uPhoto;
        }

        public void setUPhoto(Object uPhoto) {
            this.uPhoto = uPhoto;
        }

        public String getUPhotoView() {
            return uPhotoView;
        }

        public void setUPhotoView(String uPhotoView) {
            this.uPhotoView = uPhotoView;
        }

        public Object getUPhotoInsdt() {
            return uPhotoInsdt;
        }

        public void setUPhotoInsdt(Object uPhotoInsdt) {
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

        public String getUTodayLogin() {
            return uTodayLogin;
        }

        public void setUTodayLogin(String uTodayLogin) {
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
         * Casting the result to Integer fails because Gson produced a Double; convert with
         * ((Number) value).intValue() after an instanceof Number check.
         */
        public Object getUDeviceNo() {
            return uDeviceNo;
        }

        public void setUDeviceNo(Object uDeviceNo) {
            this.uDeviceNo = uDeviceNo;
        }

        public String getUPayStart() {
            return uPayStart;
        }

        public void setUPayStart(String uPayStart) {
            this.uPayStart = uPayStart;
        }

        public String getUPayEnd() {
            return uPayEnd;
        }

        public void setUPayEnd(String uPayEnd) {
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

        public String getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(String fcmToken) {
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
    }
}
