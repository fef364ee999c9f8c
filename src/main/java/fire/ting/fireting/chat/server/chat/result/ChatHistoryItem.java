/*
 * Describes a chat-history response for Gson: one ResultItem plus a list of MenuItem rows, where
 * each row carries message fields and two nested user profiles, Send and Recive. The Gson
 * annotations map each private field to a JSON key, so the Java names can differ from the wire
 * names, and each getter returns exactly what was parsed. The code neither validates nor converts
 * anything: an absent key leaves its field null, and no field has a numeric, boolean or date type,
 * only String, Object or the nested classes. Parents hold plain references to their children, no
 * other state is shared, and calls can be made in any order.
 */
package fire.ting.fireting.chat.server.chat.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;

//채팅기록을 가져오려는 아이템정보

public class ChatHistoryItem {
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * The key is "MenuItem" with a capital M, unlike the camel-case "resultItem" above, and it
     * must match the payload exactly. The explicit null initializer means a response without this
     * key gives null rather than an empty list, so callers must null-check before iterating.
     */
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuItem> menuItem = null;

    /**
     * Returns the parsed reference as is. It is null when the payload had no "resultItem" key.
     */
    public ResultItem getResultItem() {
        return resultItem;
    }

    /**
     * Replaces the reference without any check; passing null is accepted and simply clears it.
     */
    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * Returns the live list, not a copy. Rows added or removed through it change this item, and
     * the result is null when the key was absent.
     */
    public ArrayList<MenuItem> getMenuItem() {
        return menuItem;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list are
     * visible through getMenuItem().
     */
    public void setMenuItem(ArrayList<MenuItem> menuItem) {
        this.menuItem = menuItem;
    }
    /**
     * One chat message row. Because it is a static nested class, Gson or any caller can create it
     * without a ChatHistoryItem instance. The sender and receiver profiles are held in its send
     * and recive fields.
     */
    public static class MenuItem {

        /**
         * Returns the count as text, exactly as parsed. Code that needs a number must parse it.
         * Integer.parseInt("3") gives 3, but it throws NumberFormatException on null or non-digit
         * text, for example when the row lacked the key.
         */
        public String getNoviewCnt() {
            return noviewCnt;
        }

        /**
         * Stores any text, including null, with no check that it is numeric.
         */
        public void setNoviewCnt(String noviewCnt) {
            this.noviewCnt = noviewCnt;
        }

        /**
         * Mapped from "noview_cnt". It is declared below its accessors, which has no effect, since
         * Java and Gson both ignore where a field sits in the class.
         */
        @SerializedName("noview_cnt")
        @Expose
        private String noviewCnt;

        /**
         * Returns the row's idx as a String. Sorting rows by it compares text, so "10" orders
         * before "9".
         */
        public String getIdx() {
            return idx;
        }

        public void setIdx(String idx) {
            this.idx = idx;
        }

        /**
         * Mapped from "idx". Being a String, two values must be compared with equals rather than
         * ==, which tests only object identity.
         */
        @SerializedName("idx")
        @Expose
        private String idx;
        /**
         * Mapped from "app_idx". The send and recive profiles each carry their own app_idx too,
         * and nothing here checks that the three agree.
         */
        @SerializedName("app_idx")
        @Expose
        private String appIdx;
        /**
         * Mapped from "send_id". It is parsed separately from the send profile below, so the two
         * are filled independently, and either can be null while the other is set.
         */
        @SerializedName("send_id")
        @Expose
        private String sendId;
        /**
         * The payload key is spelled "recive_id", and the serialized name must keep that spelling.
         * Changing it to any other spelling would leave this field null after every parse.
         */
        @SerializedName("recive_id")
        @Expose
        private String reciveId;
        /**
         * The message text under "msg", held exactly as received, with no trimming or escaping.
         */
        @SerializedName("msg")
        @Expose
        private String msg;
        /**
         * Mapped from "alba_yn" and held as free text. No value set is enforced and the field may
         * be null, so call equals on a constant rather than on the returned value.
         */
        @SerializedName("alba_yn")
        @Expose
        private String albaYn;
        /**
         * Mapped from "pay_yn", with the same free-text, possibly-null handling as alba_yn.
         */
        @SerializedName("pay_yn")
        @Expose
        private String payYn;
        /**
         * Mapped from "start_time" and, with end_time below, left unparsed. Any date arithmetic
         * needs a parser chosen by the caller, and a malformed value only shows up at that point.
         */
        @SerializedName("start_time")
        @Expose
        private String startTime;
        @SerializedName("end_time")
        @Expose
        private String endTime;
        /**
         * Mapped from "del_flag". The value is only carried, never acted on: the list keeps a row
         * whatever its flag, so any filtering is the caller's job.
         */
        @SerializedName("del_flag")
        @Expose
        private String delFlag;
        /**
         * Sender display name under "send_name". It is stored apart from the nick and name fields
         * inside send, so the two can differ.
         */
        @SerializedName("send_name")
        @Expose
        private String sendName;
        /**
         * Sender profile parsed from the nested "send" object. Send is an inner, non-static class,
         * so code that builds one by hand needs an enclosing instance, as in item.new Send().
         */
        @SerializedName("send")
        @Expose
        private Send send;
        /**
         * Mapped from "recive_name"; the same key-spelling rule as recive_id applies.
         */
        @SerializedName("recive_name")
        @Expose
        private String reciveName;
        /**
         * Receiver profile from the "recive" object. Recive has nearly the same keys as Send but
         * differs in several field types, so the two classes cannot be assigned to each other.
         */
        @SerializedName("recive")
        @Expose
        private Recive recive;
        /**
         * Mapped from "app_name" at row level, separate from the app_name copies inside each
         * profile.
         */
        @SerializedName("app_name")
        @Expose
        private String appName;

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

        public String getReciveId() {
            return reciveId;
        }

        public void setReciveId(String reciveId) {
            this.reciveId = reciveId;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAlbaYn() {
            return albaYn;
        }

        public void setAlbaYn(String albaYn) {
            this.albaYn = albaYn;
        }

        public String getPayYn() {
            return payYn;
        }

        public void setPayYn(String payYn) {
            this.payYn = payYn;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        /**
         * Can return null when a row had no "send" object. A chain such as getSend().getUNick()
         * needs a null check on the first call.
         */
        public Send getSend() {
            return send;
        }

        public void setSend(Send send) {
            this.send = send;
        }

        public String getReciveName() {
            return reciveName;
        }

        public void setReciveName(String reciveName) {
            this.reciveName = reciveName;
        }

        /**
         * Can return null the same way as getSend(). It returns the Recive type, whose getters
         * return Object where Send returns String for some photo fields.
         */
        public Recive getRecive() {
            return recive;
        }

        public void setRecive(Recive recive) {
            this.recive = recive;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
    }
    /**
     * Full profile of the sending user. Several members are typed Object, and Gson fills those
     * with whatever JSON shape arrives: null stays null, a string becomes String, a number becomes
     * Double, and an object becomes a Map. Readers must check the runtime type before casting.
     */
    public class Send {

        /**
         * Mapped from "u_no". Like every identifier here it is a String, so equality checks must
         * use equals.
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
         * Typed Object, unlike the String fields around it, so it accepts a JSON null, string or
         * other shape without failing the parse. A caller gets a String only when the payload sent
         * one.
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
        /**
         * In Send the u_photo, u_photo_insdt and u_photo_date keys map to String. In Recive the
         * same keys map to Object, so code written against one class needs casts to work on the
         * other.
         */
        @SerializedName("u_photo_insdt")
        @Expose
        private String uPhotoInsdt;
        @SerializedName("u_photo_date")
        @Expose
        private String uPhotoDate;
        @SerializedName("u_email")
        @Expose
        private String uEmail;
        @SerializedName("u_homepage")
        @Expose
        private String uHomepage;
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
         * Age and the other counters, such as u_point, u_login_cnt, u_msg_cnt and u_room_cnt, are
         * Strings. Arithmetic needs explicit parsing: Integer.parseInt("27") gives 27, while null
         * or non-digit text throws.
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
        /**
         * Object here but String in Recive under the same key, so the two getters return different
         * types for identical JSON.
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
         * The leave, intercept and delete dates are Object. A JSON null leaves them null, and any
         * other value arrives in whatever Java type Gson picks for its shape.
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
         * Only Send maps "worker_nm". Recive has no such field, so Gson skips that key when it
         * appears in a receiver object.
         */
        @SerializedName("worker_nm")
        @Expose
        private String workerNm;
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
         * Device number, typed Object like the pay start and end fields below. A JSON number here
         * becomes a Double, so 5 reads back as 5.0 when turned into a string.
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
        /**
         * Held as text under "fcm_token". The three fcm_*_yn flags that follow are also plain
         * strings, with no value set enforced.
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
         * Typed Object, so its runtime type depends on the JSON value, as described for the class.
         */
        @SerializedName("helper_id")
        @Expose
        private Object helperId;
        /**
         * The *_nm and *_str keys, such as u_type_nm, u_level_str and u_sex_nm, arrive alongside
         * their raw counterparts as separate keys. No code here derives one from the other, so
         * both are kept exactly as sent.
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
        /**
         * Mapped from "avata_name_str", which both profile classes carry.
         */
        @SerializedName("avata_name_str")
        @Expose
        private String avataNameStr;

        /**
         * Accessor for "avata_name_str2", a key only Send maps. When that key appears in a recive
         * object it is dropped during parsing.
         */
        public String getAvataNameStr2() {
            return avataNameStr2;
        }

        public void setAvataNameStr2(String avataNameStr2) {
            this.avataNameStr2 = avataNameStr2;
        }

        @SerializedName("avata_name_str2")
        @Expose
        private String avataNameStr2;
        @SerializedName("u_star_str")
        @Expose
        private String uStarStr;
        @SerializedName("u_star_symbol")
        @Expose
        private String uStarSymbol;
        @SerializedName("u_photo_view_str")
        @Expose

        private String uPhotoViewStr;

        public String getUPhotoViewStr() {
            return uPhotoViewStr;
        }

        public void setUPhotoViewStr(String uPhotoViewStr) {
            this.uPhotoViewStr = uPhotoViewStr;
        }

        /**
         * Has no matching setter, so from outside Send the value can only come from reflection,
         * such as Gson's parsing. Code that needs to set it must go through reflection or add a
         * setter.
         */
        public String getU_certify_flag() {
            return u_certify_flag;
        }

        /**
         * Mapped from "u_certify_flag". It is declared after its getter, which changes nothing for
         * access or for Gson's key matching.
         */
        @SerializedName("u_certify_flag")

        @Expose
        private String u_certify_flag;
        /**
         * Returns the raw "u_no" text. Getters such as this one follow a getU... naming pattern,
         * while the fields start with a lowercase u.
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

        /**
         * Returns Object, so cast only after an instanceof check; the runtime type follows the
         * JSON value.
         */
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

        public String getUPhotoDate() {
            return uPhotoDate;
        }

        public void setUPhotoDate(String uPhotoDate) {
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
         * Returns Object here, whereas Recive.getUTodayLogin() returns String. Code shared between
         * the two profiles must treat this value as Object.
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

        public String getWorkerNm() {
            return workerNm;
        }

        public void setWorkerNm(String workerNm) {
            this.workerNm = workerNm;
        }

        public String getAppIdx() {
            return appIdx;
        }

        public void setAppIdx(String appIdx) {
            this.appIdx = appIdx;
        }

        /**
         * Returns the raw "video_flag" text. Its display form sits separately in video_flag_nm,
         * and neither is computed from the other.
         */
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

        /**
         * The pay start and end values are Object. A JSON string comes back as String, and a JSON
         * number as Double.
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
         * Profile-level delete flag, separate from the row-level del_flag in MenuItem. The two are
         * parsed independently and may differ.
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

    /**
     * Profile of the receiving user under "recive". It has the same keys as Send except that it
     * lacks worker_nm and avata_name_str2, types u_photo, u_photo_insdt and u_photo_date as
     * Object, and types u_today_login as String. Like Send it is an inner class, so a hand-built
     * instance needs an enclosing ChatHistoryItem.
     */
    public class Recive {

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
        @SerializedName("u_nick_date")
        @Expose
        private Object uNickDate;
        /**
         * Object here and String in Send. A caller that wants the photo as text must check
         * instanceof String first, since a non-string JSON value would come through as another
         * type.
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
        @SerializedName("u_level")
        @Expose
        private String uLevel;
        @SerializedName("u_sex")
        @Expose
        private String uSex;
        @SerializedName("u_birth")
        @Expose
        private String uBirth;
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
        /**
         * String here and Object in Send. If the payload sends a JSON object or array for this
         * key, Gson rejects it for a String field and the whole parse fails, whereas Send would
         * accept it.
         */
        @SerializedName("u_today_login")
        @Expose
        private String uTodayLogin;
        @SerializedName("u_login_ip")
        @Expose
        private String uLoginIp;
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
        /**
         * Recive maps worker_id but not worker_nm, so a receiver's worker name in the payload is
         * discarded.
         */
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
        @SerializedName("helper_id")
        @Expose
        private Object helperId;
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
        @SerializedName("u_star_str")
        @Expose
        private String uStarStr;
        @SerializedName("u_star_symbol")
        @Expose
        private String uStarSymbol;
        @SerializedName("u_photo_view_str")
        @Expose
        private String uPhotoViewStr;

        /**
         * Read-only like its twin in Send: with no setter, the value is set only through
         * reflection, such as Gson's parsing, or by code inside Recive.
         */
        public String getU_certify_flag() {
            return u_certify_flag;
        }

        @SerializedName("u_certify_flag")
        @Expose
        private String u_certify_flag;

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

        /**
         * Returns Object, so a caller wanting text must test the type first; see the field's note
         * on type differences with Send.
         */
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

        /**
         * Returns String, which lets callers use it directly. The same key read through Send
         * returns Object.
         */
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

        /**
         * Returns "u_photo_view_str" as parsed, alongside the raw u_photo_view. Nothing here
         * derives one from the other.
         */
        public String getUPhotoViewStr() {
            return uPhotoViewStr;
        }

        public void setUPhotoViewStr(String uPhotoViewStr) {
            this.uPhotoViewStr = uPhotoViewStr;
        }

    }
}
