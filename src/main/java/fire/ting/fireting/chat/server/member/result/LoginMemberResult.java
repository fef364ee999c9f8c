/*
 * Holds the reply to a member login request as Gson maps it from JSON: the "item" key fills the
 * nested Item record and the "resultItem" key fills a ResultItem. Gson writes each field directly
 * through reflection, matching JSON keys to the @SerializedName values, so no setter runs during
 * parsing and the getters only read back what the parser stored. Most values arrive as Strings,
 * including counts, flags and dates. Any key missing from the reply leaves its field null, so
 * callers must null-check and convert values themselves after parsing.
 */
package fire.ting.fireting.chat.server.member.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

// 멤버정보 결과 수신 클래스
public class LoginMemberResult {

    /**
     * Filled from the reply's "item" object; when that key is missing or JSON null the field stays
     * null, so getItem must be null-checked before any member value is read.
     */
    @Expose
    @SerializedName("item")
    private Item item;

    @Expose
    @SerializedName("resultItem")
    private ResultItem resultItem;

    /**
     * 결과 아이템
     * @return
     */
    public ResultItem getResultItem() {
        // Returns the stored reference itself, so changes made through the returned ResultItem are
        // visible to every other reader of this result.
        return resultItem;
    }

    /**
     * 결과 아이템
     * @param resultItem
     */
    public void setResultItem(ResultItem resultItem) {
        // Gson fills the field directly during parsing, so this setter only matters when a result
        // is built or changed in code; passing null removes the status object.
        this.resultItem = resultItem;
    }

    /**
     * 멤버 아이템
     * @return
     */
    public Item getItem() {
        // Returns the Item Gson built, or null when the reply had no usable "item" value; a JSON
        // string or number under that key makes Gson fail the whole parse instead.
        return item;
    }

    /**
     * 멤버 아이템
     * @param item
     */
    public void setItem(Item item) {
        // Only the reference is stored, so the same Item may be shared by several results; null
        // clears the member data.
        this.item = item;
    }

    public class Item {
        /**
         * cancel_type, u_sns_type, u_certify_flag and u_sns_key keep snake_case Java names while
         * the other fields use camelCase; the Java name never reaches the JSON, so either style
         * maps the same way.
         */
        @Expose
        @SerializedName("cancel_type")
        private String cancel_type;
        @Expose
        @SerializedName("u_sns_type")
        private String u_sns_type;

        /**
         * If the reply sends this key as a JSON number, Gson's String handling still accepts it:
         * "u_no": 1024 is stored as "1024", so comparisons must be made on text, e.g.
         * "1024".equals(getUNo()).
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
         * Typed as Object, so Gson picks the Java type from the JSON value itself. By default a
         * string becomes String, a number Double, an object LinkedTreeMap, an array ArrayList,
         * true or false a Boolean, and null stays null. For example, "u_nick_date": 5 yields
         * Double 5.0, so callers must test the type before casting.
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
        /**
         * uPhotoInsdt and uPhotoDate below are kept as unparsed text, with no date conversion or
         * check that they agree.
         */
        @Expose
        @SerializedName("u_photo_insdt")
        private String uPhotoInsdt;
        @Expose
        @SerializedName("u_photo_date")
        private String uPhotoDate;
        @Expose
        @SerializedName("u_email")
        private String uEmail;
        @Expose
        @SerializedName("u_homepage")
        private String uHomepage;
        /**
         * Nothing in this class keeps uLevel, uLevelNm and uLevelStr consistent; each holds
         * whatever the reply sent, and setting one through its setter leaves the other two
         * unchanged.
         */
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
        private String uTodayLogin;
        @Expose
        @SerializedName("u_login_ip")
        private String uLoginIp;
        /**
         * A count carried as text. Converting it with Integer.parseInt throws
         * NumberFormatException when the key was absent (null) or the text is not a plain integer,
         * e.g. "12.0".
         */
        @Expose
        @SerializedName("u_login_cnt")
        private String uLoginCnt;
        @Expose
        @SerializedName("ins_dt")
        private String insDt;
        @Expose
        @SerializedName("edit_dt")
        private String editDt;
        @Expose
        @SerializedName("u_ip")
        private String uIp;
        /**
         * Like the other Object fields, this holds whatever JSON type the reply used; a JSON null
         * and a missing key both leave null here, so null cannot tell the two cases apart.
         */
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
        @Expose
        @SerializedName("video_flag")
        private String videoFlag;
        @Expose
        @SerializedName("voice_flag")
        private String voiceFlag;
        @Expose
        @SerializedName("u_msg_cnt")
        private String uMsgCnt;
        @Expose
        @SerializedName("u_room_cnt")
        private String uRoomCnt;
        /**
         * Another Object field: a value sent as a JSON number comes back as a Double, so 12345
         * reads as "12345.0" through toString, not "12345".
         */
        @Expose
        @SerializedName("u_device_no")
        private Object uDeviceNo;
        /**
         * uPayStart and uPayEnd are raw text with no parsing, so any comparison between them must
         * parse both in the caller; plain string comparison only orders correctly if the server
         * uses one fixed-width format.
         */
        @Expose
        @SerializedName("u_pay_start")
        private String uPayStart;
        @Expose
        @SerializedName("u_pay_end")
        private String uPayEnd;

        @Expose
        @SerializedName("u_star")
        private String uStar;

        @Expose
        @SerializedName("del_flag")
        private String delFlag;
        /**
         * Holds the token text exactly as sent; the three *_yn fields beside it are separate
         * strings, and none of them is checked against the others here.
         */
        @Expose
        @SerializedName("fcm_token")
        private String fcmToken;
        @Expose
        @SerializedName("fcm_yn")
        private String fcmYn;
        @Expose
        @SerializedName("fcm_sound_yn")
        private String fcmSoundYn;
        @Expose
        @SerializedName("fcm_vibration_yn")
        private String fcmVibrationYn;
        /**
         * Object-typed like uNickDate; a JSON object here becomes a LinkedTreeMap, not a typed
         * class.
         */
        @Expose
        @SerializedName("helper_id")
        private Object helperId;
        /**
         * Sent alongside uType rather than derived from it, so a local setUType call leaves this
         * display value as the reply sent it.
         */
        @Expose
        @SerializedName("u_type_nm")
        private String uTypeNm;
        /**
         * uPhoto, uPhotoBig and uPhotoSmall are three independent reply values; nothing here
         * derives one from another, so each must be read on its own.
         */
        @Expose
        @SerializedName("u_photo_big")
        private String uPhotoBig;
        @Expose
        @SerializedName("u_photo_small")
        private String uPhotoSmall;
        @Expose
        @SerializedName("u_photo_view_str")
        private String uPhotoViewStr;
        @Expose
        @SerializedName("app_name")
        private String appName;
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

        /**
         * A String rather than a boolean: Gson's String handling turns a JSON true into the text
         * "true", so a boolean reply must still be compared as text.
         */
        @Expose
        @SerializedName("is_member")
        private String isMember;

        @Expose
        @SerializedName("u_warning")
        private String uWarning;

        @Expose
        @SerializedName("nation_usim")
        private String nationUsim;

        /**
         * A String flag; Gson also accepts a JSON boolean or number here, storing for example
         * false as "false" and 1 as "1".
         */
        @Expose
        @SerializedName("log_check")
        private String logCheck;

        @Expose
        @SerializedName("u_certify_flag")
        private String u_certify_flag;

        public String getU_sns_type() {
            return u_sns_type;
        }

        public void setU_sns_type(String u_sns_type) {
            this.u_sns_type = u_sns_type;
        }

        /**
         * Reads u_sns_key, which is declared below these accessors rather than with the other
         * fields; Java allows a member to be used before its declaration, and Gson maps it like
         * any other field.
         */
        public String getU_sns_key() {
            return u_sns_key;
        }

        public void setU_sns_key(String u_sns_key) {
            this.u_sns_key = u_sns_key;
        }

        @Expose
        @SerializedName("u_sns_key")
        private String u_sns_key;



        public String getCancel_type() {
            return cancel_type;
        }

        public void setCancel_type(String cancel_type) {
            this.cancel_type = cancel_type;
        }

        public String getU_certify_flag(){
            return u_certify_flag;
        }

        public void setU_certify_flag(String u_certify_flag){
            this.u_certify_flag = u_certify_flag;
        }

        /**
         * 국가번호, 전화번호
         * @return
         */
        public String getNationUsim() {
            return nationUsim;
        }

        public void setNationUsim(String nationUsim) {
            this.nationUsim = nationUsim;
        }

        /**
         * 로그인 Flag
         * @return
         */
        public String getLogCheck() {
            return logCheck;
        }

        public void setLogCheck(String logCheck) {
            this.logCheck = logCheck;
        }

        /**
         * 사용자 고유번호
         * @return
         */
        public String getUNo() {
            return uNo;
        }

        /**
         * 사용자 고유번호
         * @param uNo
         */
        public void setUNo(String uNo) {
            this.uNo = uNo;
        }

        /**
         * 사용자 id
         * @return
         */
        public String getUId() {
            return uId;
        }

        /**
         * 사용자 id
         * @param uId
         */
        public void setUId(String uId) {
            this.uId = uId;
        }

        /**
         * 패스워드
         * @return
         */
        public String getUPassword() {
            return uPassword;
        }

        /**
         * 패스워드
         * @param uPassword
         */
        public void setUPassword(String uPassword) {
            this.uPassword = uPassword;
        }

        /**
         * 타입
         * @return
         */
        public String getUType() {
            return uType;
        }

        /**
         * 타입
         * @param uType
         */
        public void setUType(String uType) {
            this.uType = uType;
        }

        /**
         * 멤버 이름
         * @return
         */
        public String getUName() {
            return uName;
        }

        /**
         * 멤버 이름
         * @param uName
         */
        public void setUName(String uName) {
            this.uName = uName;
        }

        /**
         * 멤버 닉네임
         * @return
         */
        public String getUNick() {
            return uNick;
        }

        /**
         * 멤버 닉네임
         * @param uNick
         */
        public void setUNick(String uNick) {
            this.uNick = uNick;
        }

        /**
         * 닉네임 변경 날짜
         * @return
         */
        public Object getUNickDate() {
            return uNickDate;
        }

        /**
         * 닉네임 변경 날짜
         * @param uNickDate
         */
        public void setUNickDate(Object uNickDate) {
            this.uNickDate = uNickDate;
        }

        /**
         * 멤버 사진 파일
         * @return
         */
        public String getUPhoto() {
            return uPhoto;
        }

        /**
         * 멤버 사진 파일
         * @param uPhoto
         */
        public void setUPhoto(String uPhoto) {
            this.uPhoto = uPhoto;
        }

        /**
         * 사진 보기
         * @return
         */
        public String getUPhotoView() {
            return uPhotoView;
        }

        /**
         * 사진 보기
         * @param uPhotoView
         */
        public void setUPhotoView(String uPhotoView) {
            this.uPhotoView = uPhotoView;
        }

        /**
         * 사진 업로드 날짜
         * @return
         */
        public String getUPhotoInsdt() {
            return uPhotoInsdt;
        }

        /**
         * 사진 업로드 날짜
         * @param uPhotoInsdt
         */
        public void setUPhotoInsdt(String uPhotoInsdt) {
            this.uPhotoInsdt = uPhotoInsdt;
        }

        /**
         * 사진업로드 날짜
         * @return
         */
        public String getUPhotoDate() {
            return uPhotoDate;
        }

        /**
         * 사진업로드 날짜
         * @param uPhotoDate
         */
        public void setUPhotoDate(String uPhotoDate) {
            this.uPhotoDate = uPhotoDate;
        }

        /**
         * 멤버 Email
         * @return
         */
        public String getUEmail() {
            return uEmail;
        }

        /**
         * 멤버 Email
         * @param uEmail
         */
        public void setUEmail(String uEmail) {
            this.uEmail = uEmail;
        }

        /**
         * 홈페이지
         * @return
         */
        public String getUHomepage() {
            return uHomepage;
        }

        /**
         * 홈페이지
         * @param uHomepage
         */
        public void setUHomepage(String uHomepage) {
            this.uHomepage = uHomepage;
        }

        /**
         * 멤버 레벨
         * @return
         */
        public String getULevel() {
            return uLevel;
        }

        /**
         * 멤버 레벨
         * @param uLevel
         */
        public void setULevel(String uLevel) {
            this.uLevel = uLevel;
        }

        /**
         * 성별
         * @return
         */
        public String getUSex() {
            return uSex;
        }

        /**
         * 성별
         * @param uSex
         */
        public void setUSex(String uSex) {
            this.uSex = uSex;
        }

        /**
         * 생년월일
         * @return
         */
        public String getUBirth() {
            return uBirth;
        }

        /**
         * 생년월일
         * @param uBirth
         */
        public void setUBirth(String uBirth) {
            this.uBirth = uBirth;
        }

        /**
         * 나이
         * @return
         */
        public String getUAge() {
            return uAge;
        }

        /**
         * 나이
         * @param uAge
         */
        public void setUAge(String uAge) {
            this.uAge = uAge;
        }

        /**
         * 폰번호
         * @return
         */
        public String getUTel() {
            return uTel;
        }

        /**
         * 폰번호
         * @param uTel
         */
        public void setUTel(String uTel) {
            this.uTel = uTel;
        }

        /**
         * 폰번호
         * @return
         */
        public String getUPhone() {
            return uPhone;
        }

        /**
         * 폰번호
         * @param uPhone
         */
        public void setUPhone(String uPhone) {
            this.uPhone = uPhone;
        }

        /**
         * 지역
         * @return
         */
        public String getUArea() {
            return uArea;
        }

        /**
         * 지역
         * @param uArea
         */
        public void setUArea(String uArea) {
            this.uArea = uArea;
        }

        /**
         * 즐겨찾기
         * @return
         */
        public String getUFav() {
            return uFav;
        }

        /**
         * 즐겨찾기
         * @param uFav
         */
        public void setUFav(String uFav) {
            this.uFav = uFav;
        }

        /**
         * 포인트
         * @return
         */
        public String getUPoint() {
            return uPoint;
        }

        /**
         * 포인트
         * @param uPoint
         */
        public void setUPoint(String uPoint) {
            this.uPoint = uPoint;
        }

        /**
         * 최근 로그인 날짜
         * @return
         */
        public String getUTodayLogin() {
            return uTodayLogin;
        }

        /**
         * 최근 로그인 날짜
         * @param uTodayLogin
         */
        public void setUTodayLogin(String uTodayLogin) {
            this.uTodayLogin = uTodayLogin;
        }

        /**
         * 최근 로그인 IP
         * @return
         */
        public String getULoginIp() {
            return uLoginIp;
        }

        /**
         * 최근 로그인 IP
         * @param uLoginIp
         */
        public void setULoginIp(String uLoginIp) {
            this.uLoginIp = uLoginIp;
        }

        /**
         * 로그인 카운트
         * @return
         */
        public String getULoginCnt() {
            return uLoginCnt;
        }

        /**
         * 로그인 카운트
         * @param uLoginCnt
         */
        public void setULoginCnt(String uLoginCnt) {
            this.uLoginCnt = uLoginCnt;
        }

        /**
         * 추가 날짜
         * @return
         */
        public String getInsDt() {
            return insDt;
        }

        /**
         * 추가 날짜
         * @param insDt
         */
        public void setInsDt(String insDt) {
            this.insDt = insDt;
        }

        /**
         * 편집 날짜
         * @return
         */
        public String getEditDt() {
            return editDt;
        }

        /**
         * 편집 날짜
         * @param editDt
         */
        public void setEditDt(String editDt) {
            this.editDt = editDt;
        }

        /**
         * 아이피
         * @return
         */
        public String getUIp() {
            return uIp;
        }

        /**
         * 아이피
         * @param uIp
         */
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

        /**
         * 별 카운트
         * @return
         */
        public String getUStar() {
            return uStar;
        }

        /**
         * 별 카운트
         * @param uStar
         */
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

        /**
         * 멤버인지 아닌지?
         * @return
         */
        public String getIsMember() {
            return isMember;
        }

        /**
         * 멤버인지 아닌지?
         * @param isMember
         */
        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        /**
         * 경고 수치
         * @return
         */
        public String getuWarning() {
            return uWarning;
        }

        /**
         * 경고 수치
         * @param uWarning
         */
        public void setuWarning(String uWarning) {
            this.uWarning = uWarning;
        }

    }
}
