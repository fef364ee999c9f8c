/*
 * Holds the Gson-mapped form of a member response: an outer object with a resultItem part and a
 * MenuItem part, the latter carrying one member's profile, settings and display strings as flat
 * fields. Gson fills the private fields by reflection, matching each JSON key named in
 * @SerializedName, and it skips keys that have no matching field. A field whose key is absent
 * stays null. Most values arrive as String whatever their JSON type, while those declared as
 * Object keep whatever shape Gson gives them, so callers convert and null-check on read. Getters
 * and setters pass references straight through, with no checks or copies.
 */
package fire.ting.fireting.chat.server.member.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

/**
 * Neither part is required, so a response carrying only resultItem leaves getMenuItem() returning
 * null.
 */
public class MemberResult {

    /**
     * Matched against the key "resultItem" exactly; Gson compares keys case-sensitively.
     */
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * The key here is "MenuItem" with a capital M, unlike the lowercase resultItem key, so a
     * payload that sends "menuItem" leaves this field null.
     */
    @SerializedName("MenuItem")
    @Expose
    private MenuItem menuItem;

    /**
     * Returns null until Gson or setResultItem fills the field.
     */
    public ResultItem getResultItem() {
        return resultItem;
    }

    /**
     * Assigns the reference without copying; passing null clears this part.
     */
    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * Returns null when the response had no MenuItem key or the key held JSON null.
     */
    public MenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * Assigns the reference as given, with no copy and no null check.
     */
    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
    /**
     * Declared as a non-static inner class, so code other than Gson must create it through an
     * existing MemberResult, as in result.new MenuItem(), and each instance created that way holds
     * a reference to that outer object. Several fields have getters but no setters, so after
     * construction only reflection such as Gson's can fill them.
     */
    public class MenuItem {

        @SerializedName("u_password")
        @Expose
        private String uPassword;
        /**
         * The field keeps the JSON spelling and has only a getter, getU_nick_edit_able().
         */
        @SerializedName("u_nick_edit_able")
        @Expose
        private String u_nick_edit_able;
        @SerializedName("u_age_edit_able")
        @Expose
        private String u_age_edit_able;
        @SerializedName("u_certify_flag")
        @Expose
        private String u_certify_flag;
        /**
         * uType holds the raw value, while uTypeNm further down is filled from its own key,
         * u_type_nm; the two are set independently, and nothing here keeps them consistent.
         */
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
         * Declared Object, so Gson chooses the runtime type from the JSON token: a string stays
         * String, a number becomes Double under the default policy, true or false becomes Boolean,
         * an object becomes a map and an array a list, and JSON null or a missing key gives null.
         * Check with instanceof before casting.
         */
        @SerializedName("u_nick_date")
        @Expose
        private Object uNickDate;
        @SerializedName("u_photo")
        @Expose
        private String uPhoto;
        @SerializedName("u_photo_view")
        @Expose
        private String uPhotoView;
        @SerializedName("u_photo_insdt")
        @Expose
        private String uPhotoInsdt;
        /**
         * Same Object handling as uNickDate, while the neighbouring u_photo_insdt key is read as a
         * String.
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
        /**
         * Holds the raw u_sex value; the u_sex_nm and u_sex_str keys fill separate fields, and
         * nothing here derives one from another.
         */
        @SerializedName("u_sex")
        @Expose
        private String uSex;
        @SerializedName("u_birth")
        @Expose
        private String uBirth;
        /**
         * Read as String even if the JSON carries a number: Gson's string adapter takes a numeric
         * token's text, so u_age: 27 becomes "27". Parse it before comparing ages numerically.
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
        /**
         * Numeric values keep their exact text, e.g. 1500 arrives as "1500" and 12.50 as "12.50",
         * so Integer.parseInt on the latter throws NumberFormatException.
         */
        @SerializedName("u_point")
        @Expose
        private String uPoint;
        /**
         * Object-typed; see uNickDate for the runtime types Gson can leave here.
         */
        @SerializedName("u_today_login")
        @Expose
        private Object uTodayLogin;
        @SerializedName("u_login_ip")
        @Expose
        private String uLoginIp;
        /**
         * A count stored as String; Integer.parseInt(getULoginCnt()) throws NumberFormatException
         * when the key was absent (null) or held non-digits.
         */
        @SerializedName("u_login_cnt")
        @Expose
        private String uLoginCnt;
        /**
         * insDt and editDt are plain Strings, so no date parsing happens here and whatever format
         * the server sends is kept verbatim.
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
        /**
         * This field and the next two are Object, so each can come back as any of the Gson runtime
         * types listed at uNickDate.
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
        /**
         * A value kept as text; compare it with equals rather than ==, since each parsed String is
         * a separate object.
         */
        @SerializedName("app_idx")
        @Expose
        private String appIdx;
        @SerializedName("video_flag")
        @Expose
        private String videoFlag;
        @SerializedName("voice_flag")
        @Expose
        private String voiceFlag;
        /**
         * Counts sent as strings or as numbers both end up as String text here, e.g. 3 and "3"
         * both give "3".
         */
        @SerializedName("u_msg_cnt")
        @Expose
        private String uMsgCnt;
        @SerializedName("u_room_cnt")
        @Expose
        private String uRoomCnt;
        /**
         * Object-typed, so a JSON number here becomes Double; a value sent as 12345 reads back as
         * "12345.0" through toString().
         */
        @SerializedName("u_device_no")
        @Expose
        private Object uDeviceNo;
        /**
         * u_pay_start and u_pay_end are Object as well; compare them only after checking their
         * runtime types.
         */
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
        /**
         * Object-typed, unlike the fcm_*_yn values below, which are Strings.
         */
        @SerializedName("fcm_token")
        @Expose
        private Object fcmToken;
        @SerializedName("fcm_yn")
        @Expose
        private String fcmYn;
        @SerializedName("fcm_sound_yn")
        @Expose
        private String fcmSoundYn;
        /**
         * The three fcm_*_yn values are plain Strings, and their contents are not checked here.
         */
        @SerializedName("fcm_vibration_yn")
        @Expose
        private String fcmVibrationYn;
        /**
         * Matched by key, so its place in the field list does not matter to Gson.
         */
        @SerializedName("u_no")
        @Expose
        private String uNo;
        @SerializedName("u_id")
        @Expose
        private String uId;
        /**
         * Object-typed, while workerId above is a String.
         */
        @SerializedName("helper_id")
        @Expose
        private Object helperId;
        @SerializedName("u_type_nm")
        @Expose
        private String uTypeNm;
        /**
         * Photos come in three numbered sets: the unsuffixed keys fill the first set, and keys
         * ending in 2 or 3 fill the fields with that suffix.
         */
        @SerializedName("u_photo_big")
        @Expose
        private String uPhotoBig;
        @SerializedName("u_photo_small")
        @Expose
        private String uPhotoSmall;
        @SerializedName("u_photo_big2")
        @Expose
        private String uPhotoBig2;
        @SerializedName("u_photo_small2")
        @Expose
        private String uPhotoSmall2;
        @SerializedName("u_photo_big3")
        @Expose
        private String uPhotoBig3;
        @SerializedName("u_photo_small3")
        @Expose
        private String uPhotoSmall3;
        @SerializedName("u_photo_view_str")
        @Expose
        private String uPhotoViewStr;
        /**
         * The key puts the digit inside the name (u_photo_view2_str), while the field puts it at
         * the end (uPhotoViewStr2); search by key when tracing a payload.
         */
        @SerializedName("u_photo_view2_str")
        @Expose
        private String uPhotoViewStr2;
        @SerializedName("u_photo_view3_str")
        @Expose
        private String uPhotoViewStr3;

        /**
         * From here the fields take their own keys, many ending in _nm or _str, received next to
         * the raw values above; each field is filled only from its own key.
         */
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
        @SerializedName("worker_nm")
        @Expose
        private String workerNm;
        /**
         * Spelled "avata" in both key and field; the incoming key must match that spelling
         * exactly, or the field stays null.
         */
        @SerializedName("avata_name_str")
        @Expose
        private String avataNameStr;
        @SerializedName("avata_name_str2")
        @Expose
        private String avataNameStr2;
        /**
         * uStarStr and uStarSymbol come from their own keys, not from uStar.
         */
        @SerializedName("u_star_str")
        @Expose
        private String uStarStr;
        @SerializedName("u_star_symbol")
        @Expose
        private String uStarSymbol;
        /**
         * The six _ori fields have getters but no setters, so once Gson fills them, Java code can
         * read them but not replace them.
         */
        @SerializedName("u_photo_big_ori")
        @Expose
        private String uPhotoBigOri;
        @SerializedName("u_photo_small_ori")
        @Expose
        private String uPhotoSmallOri;
        @SerializedName("u_photo_big_ori2")
        @Expose
        private String uPhotoBigOri2;
        @SerializedName("u_photo_small_ori2")
        @Expose
        private String uPhotoSmallOri2;
        @SerializedName("u_photo_big_ori3")
        @Expose
        private String uPhotoBigOri3;
        @SerializedName("u_photo_small_ori3")
        @Expose
        private String uPhotoSmallOri3;
        /**
         * uStyle, uJobs, uCharacter and uFashion are likewise read-only from Java: getters exist,
         * setters do not.
         */
        @SerializedName("u_style")
        @Expose
        private String uStyle;
        @SerializedName("u_jobs")
        @Expose
        private String uJobs;
        @SerializedName("u_character")
        @Expose
        private String uCharacter;
        @SerializedName("u_fashion")
        @Expose
        private String uFashion;

        /**
         * The accessors for this field are getuWarning and setuWarning, with a lowercase u after
         * get and set, unlike the getU... pattern used elsewhere.
         */
        @SerializedName("u_warning")
        @Expose
        private String uWarning;

        /**
         * No setter pairs with this getter; the value comes only from the u_certify_flag key.
         */
        public String getU_certify_flag() {
            return u_certify_flag;
        }

        /**
         * Getters return the stored reference directly and give null when the key was missing from
         * the parsed JSON.
         */
        public String getUNo() {
            return uNo;
        }

        /**
         * Setters assign without validation, so any string, including null or an empty one, is
         * accepted.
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
         * Returns Object; cast only after an instanceof check, since the JSON decided the runtime
         * type.
         */
        public Object getUNickDate() {
            return uNickDate;
        }

        /**
         * Accepts any object, e.g. a String or a map, with no conversion.
         */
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

        /**
         * Stores text only; a caller that changed the value numerically must turn it back into a
         * String first.
         */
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

        public String getUMsgCnt() {
            return uMsgCnt;
        }

        public void setUMsgCnt(String uMsgCnt) {
            this.uMsgCnt = uMsgCnt;
        }

        /**
         * Returns text; convert it before doing arithmetic.
         */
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

        public String getUPhotoBig2() {
            return uPhotoBig2;
        }

        public void setUPhotoBig2(String uPhotoBig2) {
            this.uPhotoBig2 = uPhotoBig2;
        }

        public String getUPhotoSmall2() {
            return uPhotoSmall2;
        }

        public void setUPhotoSmall2(String uPhotoSmall2) {
            this.uPhotoSmall2 = uPhotoSmall2;
        }

        public String getUPhotoBig3() {
            return uPhotoBig3;
        }

        public void setUPhotoBig3(String uPhotoBig3) {
            this.uPhotoBig3 = uPhotoBig3;
        }

        public String getUPhotoSmall3() {
            return uPhotoSmall3;
        }

        public void setUPhotoSmall3(String uPhotoSmall3) {
            this.uPhotoSmall3 = uPhotoSmall3;
        }

        public String getUPhotoViewStr() {
            return uPhotoViewStr;
        }

        public void setUPhotoViewStr(String uPhotoViewStr) {
            this.uPhotoViewStr = uPhotoViewStr;
        }

        public String getUPhotoViewStr2() {
            return uPhotoViewStr2;
        }

        public void setUPhotoViewStr2(String uPhotoViewStr2) {
            this.uPhotoViewStr2 = uPhotoViewStr2;
        }

        public String getUPhotoViewStr3() {
            return uPhotoViewStr3;
        }

        public void setUPhotoViewStr3(String uPhotoViewStr3) {
            this.uPhotoViewStr3 = uPhotoViewStr3;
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
         * One of the getter-only accessors for the _ori photo fields; no setter counterpart
         * exists.
         */
        public String getUPhotoBigOri() {
            return uPhotoBigOri;
        }

        public String getUPhotoSmallOri() {
            return uPhotoSmallOri;
        }

        public String getUPhotoBigOri2() {
            return uPhotoBigOri2;
        }

        public String getUPhotoSmallOri2() {
            return uPhotoSmallOri2;
        }

        public String getUPhotoBigOri3() {
            return uPhotoBigOri3;
        }

        public String getUPhotoSmallOri3() {
            return uPhotoSmallOri3;
        }

        public String getUStyle() {
            return uStyle;
        }

        public String getUJobs() {
            return uJobs;
        }

        public String getUCharacter() {
            return uCharacter;
        }

        public String getUFashion() {
            return uFashion;
        }

        /**
         * Lowercase u after get; callers must use this exact name.
         */
        public String getuWarning() {
            return uWarning;
        }

        public void setuWarning(String uWarning) {
            this.uWarning = uWarning;
        }

        /**
         * No setter pairs with this getter; the value comes only from parsing.
         */
        public String getU_nick_edit_able() {
            return u_nick_edit_able;
        }

        /**
         * Read-only like the nick flag above; it is filled only from the u_age_edit_able key.
         */
        public String getU_age_edit_able() {
            return u_age_edit_able;
        }
    }

}
