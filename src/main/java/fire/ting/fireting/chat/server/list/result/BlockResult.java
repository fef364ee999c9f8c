/*
 * Holds one parsed reply that pairs a ResultItem with a list of user records, mapped from JSON
 * keys through Gson annotations. Gson fills BlockResult by reflection: the object under
 * "resultItem" goes into resultItem, and each element of the "MenuItem" array becomes a new
 * MenuItem whose fields take their snake_case keys from @SerializedName. Neither class holds any
 * logic beyond field access, so callers get each value as Gson produced it, and keys missing from
 * the reply leave their fields null. MenuItem has plain setters and chaining with-methods that
 * write the same fields, and no method validates, copies or converts its argument. No call order
 * is required.
 */
package fire.ting.fireting.chat.server.list.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

import java.util.ArrayList;
import java.util.List;

public class BlockResult {

    /**
     * Filled from the JSON object under the key "resultItem". A JSON null or a missing key leaves
     * this null, so callers must check for null before reading through it.
     */
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    /**
     * Maps the JSON array under the capitalized key "MenuItem", unlike the lower-camel
     * "resultItem" above. Key matching is case-sensitive, so an array sent as "menuItem" would not
     * land here. The field name equals the nested class name, which Java allows because fields and
     * types have separate namespaces; in a type position the bare name still means the class.
     * Because the field is declared as ArrayList, Gson creates an ArrayList directly, and an
     * absent array reads back as null, not as an empty list.
     */
    @SerializedName("MenuItem")
    @Expose
    private ArrayList<MenuItem> MenuItem = null;

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned ResultItem
     * are also seen through this BlockResult. The result is null until Gson or setResultItem
     * supplies a value.
     */
    public ResultItem getResultItem() {
        return resultItem;
    }

    /**
     * Replaces the reference without a null check, so passing null clears it. When this object is
     * later written by a Gson with default settings, a null field is left out of the JSON rather
     * than written as null.
     */
    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * Hands out the live list, not a copy, so adding or removing elements through the returned
     * ArrayList changes what a later serialization writes. Returns null when the reply had no
     * "MenuItem" array. Loops over it must guard first, for example by checking getMenuItem() !=
     * null before iterating.
     */
    public ArrayList<MenuItem> getMenuItem() {
        return MenuItem;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getMenuItem. No element is checked, which means an ArrayList holding null entries is
     * accepted as it is.
     */
    public void setMenuItem(ArrayList<MenuItem> MenuItem) {
        this.MenuItem = MenuItem;
    }


    /**
     * Each instance is one element of the "MenuItem" array. The class is static so that Gson can
     * construct it without an enclosing BlockResult; Gson cannot build a non-static inner class
     * that way. Most values are typed String, some Object and a few List<String>. The type of each
     * field decides which JSON tokens Gson accepts for its key and what its getter hands back, as
     * the field comments below show.
     */
    public static class MenuItem {

        /**
         * Key "u_no" is read into a String. Gson stores a JSON number here as its literal text, so
         * 42 arrives as "42", and a JSON boolean arrives as "true". A JSON object or array under
         * this key makes the whole reply fail to parse with a JsonSyntaxException.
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
         * Declared Object rather than String, so Gson picks the Java type from the JSON token.
         * Null stays null, a string becomes a String, a number becomes a Double (7 reads as 7.0),
         * an object becomes a map and an array becomes a list. Callers must test the runtime type
         * before casting, because a blind (String) cast throws ClassCastException when the key
         * holds a number.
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
         * Kept as text such as "25" rather than as an int, so any arithmetic needs
         * Integer.parseInt first. That call throws NumberFormatException both for null and for
         * empty text, so check the value before converting it.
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
         * Counts are strings too, so comparing two of them with compareTo orders them as text. For
         * example, "9" sorts after "10" because the character '9' is greater than '1'. Convert to
         * numbers before ordering.
         */
        @SerializedName("u_login_cnt")
        @Expose
        private String uLoginCnt;
        @SerializedName("u_today_chat")
        @Expose
        private String uTodayChat;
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
         * Typed Object like uNickDate. A reply that sends JSON null leaves it null, and one that
         * sends text yields a String, so the same getter can return different runtime types across
         * replies.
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
        /**
         * The JSON key keeps the spelling "u_mailling". Changing the annotation value to any other
         * spelling would stop this field from filling without any error, because Gson skips
         * unknown keys by default and leaves the field null.
         */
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
        @SerializedName("u_star_day")
        @Expose
        private String uStarDay;
        @SerializedName("del_flag")
        @Expose
        private String delFlag;
        @SerializedName("fcm_token")
        @Expose
        private Object fcmToken;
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
        @SerializedName("u_photo2")
        @Expose
        private String uPhoto2;
        @SerializedName("u_photo3")
        @Expose
        private String uPhoto3;
        @SerializedName("u_photo_view2")
        @Expose
        private String uPhotoView2;
        @SerializedName("u_photo_view3")
        @Expose
        private String uPhotoView3;
        @SerializedName("u_photo_insdt2")
        @Expose
        private String uPhotoInsdt2;
        /**
         * Typed Object, while uPhotoInsdt2 just above is String, so code written for slot 2 needs
         * changes before it can handle slot 3. Converting with String.valueOf turns a missing
         * value into the four-letter text "null", not into a Java null.
         */
        @SerializedName("u_photo_insdt3")
        @Expose
        private Object uPhotoInsdt3;
        @SerializedName("u_photo_date2")
        @Expose
        private String uPhotoDate2;
        @SerializedName("u_photo_date3")
        @Expose
        private Object uPhotoDate3;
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
        @SerializedName("u_certify_flag")
        @Expose
        private String uCertifyFlag;
        @SerializedName("u_certify_date")
        @Expose
        private String uCertifyDate;
        @SerializedName("u_sns_type")
        @Expose
        private String uSnsType;
        @SerializedName("u_sns_key")
        @Expose
        private String uSnsKey;
        /**
         * "u_lv" is a separate key from "u_level" above. The two are parsed independently, and
         * nothing in this class keeps them consistent.
         */
        @SerializedName("u_lv")
        @Expose
        private Object uLv;
        @SerializedName("u_admin_memo")
        @Expose
        private Object uAdminMemo;
        @SerializedName("u_auto_block")
        @Expose
        private Object uAutoBlock;
        @SerializedName("u_warning")
        @Expose
        private String uWarning;
        @SerializedName("u_age_edit_dt")
        @Expose
        private Object uAgeEditDt;
        @SerializedName("u_nick_edit_dt")
        @Expose
        private Object uNickEditDt;
        @SerializedName("u_no_recive_yn")
        @Expose
        private String uNoReciveYn;
        /**
         * Reads a JSON array into a List<String>. Gson creates an ArrayList for the List interface
         * and turns numeric elements into their text, so 1 becomes "1". The field stays null, not
         * empty, when the key is absent. A JSON string instead of an array under this key fails
         * the whole parse.
         */
        @SerializedName("u_style_arr")
        @Expose
        private List<String> uStyleArr = null;
        @SerializedName("u_character_arr")
        @Expose
        private List<String> uCharacterArr = null;
        @SerializedName("u_fashion_arr")
        @Expose
        private List<String> uFashionArr = null;
        @SerializedName("app_name")
        @Expose
        private String appName;
        @SerializedName("server_url")
        @Expose
        private String serverUrl;
        /**
         * Paired by name with "u_type" but parsed separately. Nothing here derives one from the
         * other, so changing uType through setUType leaves uTypeNm as it was.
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
        @SerializedName("u_photo_big2")
        @Expose
        private String uPhotoBig2;
        @SerializedName("u_photo_small2")
        @Expose
        private String uPhotoSmall2;
        /**
         * This third big/small pair is Object, while the first two pairs are String. A loop that
         * reads all three pairs the same way needs a String conversion for this slot only.
         */
        @SerializedName("u_photo_big3")
        @Expose
        private Object uPhotoBig3;
        @SerializedName("u_photo_small3")
        @Expose
        private Object uPhotoSmall3;
        @SerializedName("u_photo_view_str")
        @Expose
        private String uPhotoViewStr;
        @SerializedName("u_photo_view2_str")
        @Expose
        private String uPhotoView2Str;
        @SerializedName("u_photo_view3_str")
        @Expose
        private String uPhotoView3Str;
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
        @SerializedName("avata_name_str")
        @Expose
        private String avataNameStr;
        @SerializedName("avata_name_str2")
        @Expose
        private String avataNameStr2;
        @SerializedName("u_star_str")
        @Expose
        private String uStarStr;
        @SerializedName("u_star_symbol")
        @Expose
        private String uStarSymbol;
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
        @SerializedName("u_nick_edit_able")
        @Expose
        private String uNickEditAble;
        @SerializedName("u_age_edit_able")
        @Expose
        private String uAgeEditAble;
        @SerializedName("u_photo_view_big")
        @Expose
        private String uPhotoViewBig;
        @SerializedName("u_photo_view_small")
        @Expose
        private String uPhotoViewSmall;
        @SerializedName("u_photo_view_big2")
        @Expose
        private String uPhotoViewBig2;
        @SerializedName("u_photo_view_small2")
        @Expose
        private String uPhotoViewSmall2;

        /**
         * Every field follows one accessor pattern: the getter returns the stored reference
         * unchanged, the setter overwrites it, and the with-method overwrites it and returns this.
         * Gson reads and writes the fields directly by reflection, so none of these methods run
         * during parsing. Logic added to them would not apply to parsed data.
         */
        public String getUNo() {
            return uNo;
        }

        public void setUNo(String uNo) {
            this.uNo = uNo;
        }

        /**
         * Returns the same instance after the write so calls can chain, as in new
         * MenuItem().withUNo("1").withUNick("a"). Each step changes that one object rather than
         * building a copy, and a later with call for the same field overwrites an earlier one.
         */
        public MenuItem withUNo(String uNo) {
            this.uNo = uNo;
            return this;
        }

        public String getUId() {
            return uId;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public MenuItem withUId(String uId) {
            this.uId = uId;
            return this;
        }

        public String getUPassword() {
            return uPassword;
        }

        public void setUPassword(String uPassword) {
            this.uPassword = uPassword;
        }

        public MenuItem withUPassword(String uPassword) {
            this.uPassword = uPassword;
            return this;
        }

        public String getUType() {
            return uType;
        }

        public void setUType(String uType) {
            this.uType = uType;
        }

        public MenuItem withUType(String uType) {
            this.uType = uType;
            return this;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public MenuItem withUName(String uName) {
            this.uName = uName;
            return this;
        }

        public String getUNick() {
            return uNick;
        }

        public void setUNick(String uNick) {
            this.uNick = uNick;
        }

        public MenuItem withUNick(String uNick) {
            this.uNick = uNick;
            return this;
        }

        public Object getUNickDate() {
            return uNickDate;
        }

        public void setUNickDate(Object uNickDate) {
            this.uNickDate = uNickDate;
        }

        /**
         * Accepts any Object. Gson serializes this value by its runtime type, so storing a Double
         * 3.0 writes 3.0 under "u_nick_date", while storing a String writes quoted text.
         */
        public MenuItem withUNickDate(Object uNickDate) {
            this.uNickDate = uNickDate;
            return this;
        }

        public String getUPhoto() {
            return uPhoto;
        }

        public void setUPhoto(String uPhoto) {
            this.uPhoto = uPhoto;
        }

        public MenuItem withUPhoto(String uPhoto) {
            this.uPhoto = uPhoto;
            return this;
        }

        public String getUPhotoView() {
            return uPhotoView;
        }

        public void setUPhotoView(String uPhotoView) {
            this.uPhotoView = uPhotoView;
        }

        public MenuItem withUPhotoView(String uPhotoView) {
            this.uPhotoView = uPhotoView;
            return this;
        }

        public String getUPhotoInsdt() {
            return uPhotoInsdt;
        }

        public void setUPhotoInsdt(String uPhotoInsdt) {
            this.uPhotoInsdt = uPhotoInsdt;
        }

        public MenuItem withUPhotoInsdt(String uPhotoInsdt) {
            this.uPhotoInsdt = uPhotoInsdt;
            return this;
        }

        public String getUPhotoDate() {
            return uPhotoDate;
        }

        public void setUPhotoDate(String uPhotoDate) {
            this.uPhotoDate = uPhotoDate;
        }

        public MenuItem withUPhotoDate(String uPhotoDate) {
            this.uPhotoDate = uPhotoDate;
            return this;
        }

        public String getUEmail() {
            return uEmail;
        }

        public void setUEmail(String uEmail) {
            this.uEmail = uEmail;
        }

        public MenuItem withUEmail(String uEmail) {
            this.uEmail = uEmail;
            return this;
        }

        public String getUHomepage() {
            return uHomepage;
        }

        public void setUHomepage(String uHomepage) {
            this.uHomepage = uHomepage;
        }

        public MenuItem withUHomepage(String uHomepage) {
            this.uHomepage = uHomepage;
            return this;
        }

        public String getULevel() {
            return uLevel;
        }

        public void setULevel(String uLevel) {
            this.uLevel = uLevel;
        }

        public MenuItem withULevel(String uLevel) {
            this.uLevel = uLevel;
            return this;
        }

        public String getUSex() {
            return uSex;
        }

        public void setUSex(String uSex) {
            this.uSex = uSex;
        }

        public MenuItem withUSex(String uSex) {
            this.uSex = uSex;
            return this;
        }

        public String getUBirth() {
            return uBirth;
        }

        public void setUBirth(String uBirth) {
            this.uBirth = uBirth;
        }

        public MenuItem withUBirth(String uBirth) {
            this.uBirth = uBirth;
            return this;
        }

        /**
         * Returns the raw text. A reply that holds 25 as a JSON number or "25" as a JSON string
         * gives "25" either way, because the String field turns both tokens into the same text.
         */
        public String getUAge() {
            return uAge;
        }

        public void setUAge(String uAge) {
            this.uAge = uAge;
        }

        public MenuItem withUAge(String uAge) {
            this.uAge = uAge;
            return this;
        }

        public String getUTel() {
            return uTel;
        }

        public void setUTel(String uTel) {
            this.uTel = uTel;
        }

        public MenuItem withUTel(String uTel) {
            this.uTel = uTel;
            return this;
        }

        public String getUPhone() {
            return uPhone;
        }

        public void setUPhone(String uPhone) {
            this.uPhone = uPhone;
        }

        public MenuItem withUPhone(String uPhone) {
            this.uPhone = uPhone;
            return this;
        }

        public String getUArea() {
            return uArea;
        }

        public void setUArea(String uArea) {
            this.uArea = uArea;
        }

        public MenuItem withUArea(String uArea) {
            this.uArea = uArea;
            return this;
        }

        public String getUFav() {
            return uFav;
        }

        public void setUFav(String uFav) {
            this.uFav = uFav;
        }

        public MenuItem withUFav(String uFav) {
            this.uFav = uFav;
            return this;
        }

        public String getUPoint() {
            return uPoint;
        }

        public void setUPoint(String uPoint) {
            this.uPoint = uPoint;
        }

        public MenuItem withUPoint(String uPoint) {
            this.uPoint = uPoint;
            return this;
        }

        public String getUTodayLogin() {
            return uTodayLogin;
        }

        public void setUTodayLogin(String uTodayLogin) {
            this.uTodayLogin = uTodayLogin;
        }

        public MenuItem withUTodayLogin(String uTodayLogin) {
            this.uTodayLogin = uTodayLogin;
            return this;
        }

        public String getULoginIp() {
            return uLoginIp;
        }

        public void setULoginIp(String uLoginIp) {
            this.uLoginIp = uLoginIp;
        }

        public MenuItem withULoginIp(String uLoginIp) {
            this.uLoginIp = uLoginIp;
            return this;
        }

        public String getULoginCnt() {
            return uLoginCnt;
        }

        public void setULoginCnt(String uLoginCnt) {
            this.uLoginCnt = uLoginCnt;
        }

        public MenuItem withULoginCnt(String uLoginCnt) {
            this.uLoginCnt = uLoginCnt;
            return this;
        }

        public String getUTodayChat() {
            return uTodayChat;
        }

        public void setUTodayChat(String uTodayChat) {
            this.uTodayChat = uTodayChat;
        }

        public MenuItem withUTodayChat(String uTodayChat) {
            this.uTodayChat = uTodayChat;
            return this;
        }

        public String getInsDt() {
            return insDt;
        }

        public void setInsDt(String insDt) {
            this.insDt = insDt;
        }

        public MenuItem withInsDt(String insDt) {
            this.insDt = insDt;
            return this;
        }

        public String getEditDt() {
            return editDt;
        }

        public void setEditDt(String editDt) {
            this.editDt = editDt;
        }

        public MenuItem withEditDt(String editDt) {
            this.editDt = editDt;
            return this;
        }

        public String getUIp() {
            return uIp;
        }

        public void setUIp(String uIp) {
            this.uIp = uIp;
        }

        public MenuItem withUIp(String uIp) {
            this.uIp = uIp;
            return this;
        }

        /**
         * Comparing this value across records needs Objects.equals with care. A Double 1.0 parsed
         * from the number 1 is not equal to the String "1" parsed from the string "1", even though
         * both hold the same digits.
         */
        public Object getULeaveDate() {
            return uLeaveDate;
        }

        public void setULeaveDate(Object uLeaveDate) {
            this.uLeaveDate = uLeaveDate;
        }

        public MenuItem withULeaveDate(Object uLeaveDate) {
            this.uLeaveDate = uLeaveDate;
            return this;
        }

        public Object getUInterceptDate() {
            return uInterceptDate;
        }

        public void setUInterceptDate(Object uInterceptDate) {
            this.uInterceptDate = uInterceptDate;
        }

        public MenuItem withUInterceptDate(Object uInterceptDate) {
            this.uInterceptDate = uInterceptDate;
            return this;
        }

        public Object getUDelDate() {
            return uDelDate;
        }

        public void setUDelDate(Object uDelDate) {
            this.uDelDate = uDelDate;
        }

        public MenuItem withUDelDate(Object uDelDate) {
            this.uDelDate = uDelDate;
            return this;
        }

        public String getUMemo() {
            return uMemo;
        }

        public void setUMemo(String uMemo) {
            this.uMemo = uMemo;
        }

        public MenuItem withUMemo(String uMemo) {
            this.uMemo = uMemo;
            return this;
        }

        public String getUMailling() {
            return uMailling;
        }

        public void setUMailling(String uMailling) {
            this.uMailling = uMailling;
        }

        public MenuItem withUMailling(String uMailling) {
            this.uMailling = uMailling;
            return this;
        }

        public String getUSms() {
            return uSms;
        }

        public void setUSms(String uSms) {
            this.uSms = uSms;
        }

        public MenuItem withUSms(String uSms) {
            this.uSms = uSms;
            return this;
        }

        public String getUIntro() {
            return uIntro;
        }

        public void setUIntro(String uIntro) {
            this.uIntro = uIntro;
        }

        public MenuItem withUIntro(String uIntro) {
            this.uIntro = uIntro;
            return this;
        }

        public String getWorkerId() {
            return workerId;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public MenuItem withWorkerId(String workerId) {
            this.workerId = workerId;
            return this;
        }

        public String getAppIdx() {
            return appIdx;
        }

        public void setAppIdx(String appIdx) {
            this.appIdx = appIdx;
        }

        public MenuItem withAppIdx(String appIdx) {
            this.appIdx = appIdx;
            return this;
        }

        public String getVideoFlag() {
            return videoFlag;
        }

        public void setVideoFlag(String videoFlag) {
            this.videoFlag = videoFlag;
        }

        public MenuItem withVideoFlag(String videoFlag) {
            this.videoFlag = videoFlag;
            return this;
        }

        public String getVoiceFlag() {
            return voiceFlag;
        }

        public void setVoiceFlag(String voiceFlag) {
            this.voiceFlag = voiceFlag;
        }

        public MenuItem withVoiceFlag(String voiceFlag) {
            this.voiceFlag = voiceFlag;
            return this;
        }

        /**
         * Returns null, not "0", when the key was absent, so code that shows counts must supply
         * its own default.
         */
        public String getUMsgCnt() {
            return uMsgCnt;
        }

        public void setUMsgCnt(String uMsgCnt) {
            this.uMsgCnt = uMsgCnt;
        }

        public MenuItem withUMsgCnt(String uMsgCnt) {
            this.uMsgCnt = uMsgCnt;
            return this;
        }

        public String getURoomCnt() {
            return uRoomCnt;
        }

        public void setURoomCnt(String uRoomCnt) {
            this.uRoomCnt = uRoomCnt;
        }

        public MenuItem withURoomCnt(String uRoomCnt) {
            this.uRoomCnt = uRoomCnt;
            return this;
        }

        /**
         * If a JSON number arrives here it becomes a Double, which keeps only about 15 to 17
         * significant digits. For example, 1234567890123456789 comes back as 1234567890123456768.
         * A JSON string under the same key keeps every digit.
         */
        public Object getUDeviceNo() {
            return uDeviceNo;
        }

        public void setUDeviceNo(Object uDeviceNo) {
            this.uDeviceNo = uDeviceNo;
        }

        public MenuItem withUDeviceNo(Object uDeviceNo) {
            this.uDeviceNo = uDeviceNo;
            return this;
        }

        public Object getUPayStart() {
            return uPayStart;
        }

        public void setUPayStart(Object uPayStart) {
            this.uPayStart = uPayStart;
        }

        public MenuItem withUPayStart(Object uPayStart) {
            this.uPayStart = uPayStart;
            return this;
        }

        public Object getUPayEnd() {
            return uPayEnd;
        }

        public void setUPayEnd(Object uPayEnd) {
            this.uPayEnd = uPayEnd;
        }

        public MenuItem withUPayEnd(Object uPayEnd) {
            this.uPayEnd = uPayEnd;
            return this;
        }

        public String getUStar() {
            return uStar;
        }

        public void setUStar(String uStar) {
            this.uStar = uStar;
        }

        public MenuItem withUStar(String uStar) {
            this.uStar = uStar;
            return this;
        }

        public String getUStarDay() {
            return uStarDay;
        }

        public void setUStarDay(String uStarDay) {
            this.uStarDay = uStarDay;
        }

        public MenuItem withUStarDay(String uStarDay) {
            this.uStarDay = uStarDay;
            return this;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public MenuItem withDelFlag(String delFlag) {
            this.delFlag = delFlag;
            return this;
        }

        /**
         * Returns whatever Gson built. A missing key and an explicit JSON null both come back as
         * null and cannot be told apart here. Code that expects text should check instanceof
         * String before casting.
         */
        public Object getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(Object fcmToken) {
            this.fcmToken = fcmToken;
        }

        public MenuItem withFcmToken(Object fcmToken) {
            this.fcmToken = fcmToken;
            return this;
        }

        public String getFcmYn() {
            return fcmYn;
        }

        public void setFcmYn(String fcmYn) {
            this.fcmYn = fcmYn;
        }

        public MenuItem withFcmYn(String fcmYn) {
            this.fcmYn = fcmYn;
            return this;
        }

        public String getFcmSoundYn() {
            return fcmSoundYn;
        }

        public void setFcmSoundYn(String fcmSoundYn) {
            this.fcmSoundYn = fcmSoundYn;
        }

        public MenuItem withFcmSoundYn(String fcmSoundYn) {
            this.fcmSoundYn = fcmSoundYn;
            return this;
        }

        public String getFcmVibrationYn() {
            return fcmVibrationYn;
        }

        public void setFcmVibrationYn(String fcmVibrationYn) {
            this.fcmVibrationYn = fcmVibrationYn;
        }

        public MenuItem withFcmVibrationYn(String fcmVibrationYn) {
            this.fcmVibrationYn = fcmVibrationYn;
            return this;
        }

        /**
         * If the reply puts a JSON object under "helper_id", this returns a Map keyed by the
         * object's member names, with any nested numbers stored as Double.
         */
        public Object getHelperId() {
            return helperId;
        }

        public void setHelperId(Object helperId) {
            this.helperId = helperId;
        }

        public MenuItem withHelperId(Object helperId) {
            this.helperId = helperId;
            return this;
        }

        public String getUPhoto2() {
            return uPhoto2;
        }

        public void setUPhoto2(String uPhoto2) {
            this.uPhoto2 = uPhoto2;
        }

        public MenuItem withUPhoto2(String uPhoto2) {
            this.uPhoto2 = uPhoto2;
            return this;
        }

        public String getUPhoto3() {
            return uPhoto3;
        }

        public void setUPhoto3(String uPhoto3) {
            this.uPhoto3 = uPhoto3;
        }

        public MenuItem withUPhoto3(String uPhoto3) {
            this.uPhoto3 = uPhoto3;
            return this;
        }

        public String getUPhotoView2() {
            return uPhotoView2;
        }

        public void setUPhotoView2(String uPhotoView2) {
            this.uPhotoView2 = uPhotoView2;
        }

        public MenuItem withUPhotoView2(String uPhotoView2) {
            this.uPhotoView2 = uPhotoView2;
            return this;
        }

        public String getUPhotoView3() {
            return uPhotoView3;
        }

        public void setUPhotoView3(String uPhotoView3) {
            this.uPhotoView3 = uPhotoView3;
        }

        public MenuItem withUPhotoView3(String uPhotoView3) {
            this.uPhotoView3 = uPhotoView3;
            return this;
        }

        public String getUPhotoInsdt2() {
            return uPhotoInsdt2;
        }

        public void setUPhotoInsdt2(String uPhotoInsdt2) {
            this.uPhotoInsdt2 = uPhotoInsdt2;
        }

        public MenuItem withUPhotoInsdt2(String uPhotoInsdt2) {
            this.uPhotoInsdt2 = uPhotoInsdt2;
            return this;
        }

        public Object getUPhotoInsdt3() {
            return uPhotoInsdt3;
        }

        /**
         * Any Object is accepted, including types Gson would write in a different shape than the
         * reply used. A value set here is written by its runtime type, not in the form it was
         * first read.
         */
        public void setUPhotoInsdt3(Object uPhotoInsdt3) {
            this.uPhotoInsdt3 = uPhotoInsdt3;
        }

        public MenuItem withUPhotoInsdt3(Object uPhotoInsdt3) {
            this.uPhotoInsdt3 = uPhotoInsdt3;
            return this;
        }

        public String getUPhotoDate2() {
            return uPhotoDate2;
        }

        public void setUPhotoDate2(String uPhotoDate2) {
            this.uPhotoDate2 = uPhotoDate2;
        }

        public MenuItem withUPhotoDate2(String uPhotoDate2) {
            this.uPhotoDate2 = uPhotoDate2;
            return this;
        }

        public Object getUPhotoDate3() {
            return uPhotoDate3;
        }

        public void setUPhotoDate3(Object uPhotoDate3) {
            this.uPhotoDate3 = uPhotoDate3;
        }

        public MenuItem withUPhotoDate3(Object uPhotoDate3) {
            this.uPhotoDate3 = uPhotoDate3;
            return this;
        }

        public String getUStyle() {
            return uStyle;
        }

        public void setUStyle(String uStyle) {
            this.uStyle = uStyle;
        }

        public MenuItem withUStyle(String uStyle) {
            this.uStyle = uStyle;
            return this;
        }

        public String getUJobs() {
            return uJobs;
        }

        public void setUJobs(String uJobs) {
            this.uJobs = uJobs;
        }

        public MenuItem withUJobs(String uJobs) {
            this.uJobs = uJobs;
            return this;
        }

        public String getUCharacter() {
            return uCharacter;
        }

        public void setUCharacter(String uCharacter) {
            this.uCharacter = uCharacter;
        }

        public MenuItem withUCharacter(String uCharacter) {
            this.uCharacter = uCharacter;
            return this;
        }

        public String getUFashion() {
            return uFashion;
        }

        public void setUFashion(String uFashion) {
            this.uFashion = uFashion;
        }

        public MenuItem withUFashion(String uFashion) {
            this.uFashion = uFashion;
            return this;
        }

        public String getUCertifyFlag() {
            return uCertifyFlag;
        }

        public void setUCertifyFlag(String uCertifyFlag) {
            this.uCertifyFlag = uCertifyFlag;
        }

        public MenuItem withUCertifyFlag(String uCertifyFlag) {
            this.uCertifyFlag = uCertifyFlag;
            return this;
        }

        public String getUCertifyDate() {
            return uCertifyDate;
        }

        public void setUCertifyDate(String uCertifyDate) {
            this.uCertifyDate = uCertifyDate;
        }

        public MenuItem withUCertifyDate(String uCertifyDate) {
            this.uCertifyDate = uCertifyDate;
            return this;
        }

        public String getUSnsType() {
            return uSnsType;
        }

        public void setUSnsType(String uSnsType) {
            this.uSnsType = uSnsType;
        }

        public MenuItem withUSnsType(String uSnsType) {
            this.uSnsType = uSnsType;
            return this;
        }

        public String getUSnsKey() {
            return uSnsKey;
        }

        public void setUSnsKey(String uSnsKey) {
            this.uSnsKey = uSnsKey;
        }

        public MenuItem withUSnsKey(String uSnsKey) {
            this.uSnsKey = uSnsKey;
            return this;
        }

        public Object getULv() {
            return uLv;
        }

        public void setULv(Object uLv) {
            this.uLv = uLv;
        }

        public MenuItem withULv(Object uLv) {
            this.uLv = uLv;
            return this;
        }

        public Object getUAdminMemo() {
            return uAdminMemo;
        }

        public void setUAdminMemo(Object uAdminMemo) {
            this.uAdminMemo = uAdminMemo;
        }

        public MenuItem withUAdminMemo(Object uAdminMemo) {
            this.uAdminMemo = uAdminMemo;
            return this;
        }

        public Object getUAutoBlock() {
            return uAutoBlock;
        }

        public void setUAutoBlock(Object uAutoBlock) {
            this.uAutoBlock = uAutoBlock;
        }

        public MenuItem withUAutoBlock(Object uAutoBlock) {
            this.uAutoBlock = uAutoBlock;
            return this;
        }

        public String getUWarning() {
            return uWarning;
        }

        public void setUWarning(String uWarning) {
            this.uWarning = uWarning;
        }

        public MenuItem withUWarning(String uWarning) {
            this.uWarning = uWarning;
            return this;
        }

        public Object getUAgeEditDt() {
            return uAgeEditDt;
        }

        public void setUAgeEditDt(Object uAgeEditDt) {
            this.uAgeEditDt = uAgeEditDt;
        }

        public MenuItem withUAgeEditDt(Object uAgeEditDt) {
            this.uAgeEditDt = uAgeEditDt;
            return this;
        }

        public Object getUNickEditDt() {
            return uNickEditDt;
        }

        public void setUNickEditDt(Object uNickEditDt) {
            this.uNickEditDt = uNickEditDt;
        }

        public MenuItem withUNickEditDt(Object uNickEditDt) {
            this.uNickEditDt = uNickEditDt;
            return this;
        }

        public String getUNoReciveYn() {
            return uNoReciveYn;
        }

        public void setUNoReciveYn(String uNoReciveYn) {
            this.uNoReciveYn = uNoReciveYn;
        }

        public MenuItem withUNoReciveYn(String uNoReciveYn) {
            this.uNoReciveYn = uNoReciveYn;
            return this;
        }

        /**
         * Returns the live list, so a caller that sorts or clears it changes this record and
         * anything later serialized from it. Wrap it in new ArrayList<>(...) to work on a copy. It
         * is null when "u_style_arr" was absent, even if "u_style" is present, because the two
         * keys are parsed independently.
         */
        public List<String> getUStyleArr() {
            return uStyleArr;
        }

        public void setUStyleArr(List<String> uStyleArr) {
            this.uStyleArr = uStyleArr;
        }

        /**
         * Stores the list reference without copying. If one list is passed to several records, all
         * of them share it, and a change made through any one of them shows in the others.
         */
        public MenuItem withUStyleArr(List<String> uStyleArr) {
            this.uStyleArr = uStyleArr;
            return this;
        }

        public List<String> getUCharacterArr() {
            return uCharacterArr;
        }

        public void setUCharacterArr(List<String> uCharacterArr) {
            this.uCharacterArr = uCharacterArr;
        }

        public MenuItem withUCharacterArr(List<String> uCharacterArr) {
            this.uCharacterArr = uCharacterArr;
            return this;
        }

        public List<String> getUFashionArr() {
            return uFashionArr;
        }

        public void setUFashionArr(List<String> uFashionArr) {
            this.uFashionArr = uFashionArr;
        }

        public MenuItem withUFashionArr(List<String> uFashionArr) {
            this.uFashionArr = uFashionArr;
            return this;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public MenuItem withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public MenuItem withServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public String getUTypeNm() {
            return uTypeNm;
        }

        public void setUTypeNm(String uTypeNm) {
            this.uTypeNm = uTypeNm;
        }

        public MenuItem withUTypeNm(String uTypeNm) {
            this.uTypeNm = uTypeNm;
            return this;
        }

        public String getUPhotoBig() {
            return uPhotoBig;
        }

        public void setUPhotoBig(String uPhotoBig) {
            this.uPhotoBig = uPhotoBig;
        }

        public MenuItem withUPhotoBig(String uPhotoBig) {
            this.uPhotoBig = uPhotoBig;
            return this;
        }

        public String getUPhotoSmall() {
            return uPhotoSmall;
        }

        public void setUPhotoSmall(String uPhotoSmall) {
            this.uPhotoSmall = uPhotoSmall;
        }

        public MenuItem withUPhotoSmall(String uPhotoSmall) {
            this.uPhotoSmall = uPhotoSmall;
            return this;
        }

        public String getUPhotoBig2() {
            return uPhotoBig2;
        }

        public void setUPhotoBig2(String uPhotoBig2) {
            this.uPhotoBig2 = uPhotoBig2;
        }

        public MenuItem withUPhotoBig2(String uPhotoBig2) {
            this.uPhotoBig2 = uPhotoBig2;
            return this;
        }

        public String getUPhotoSmall2() {
            return uPhotoSmall2;
        }

        public void setUPhotoSmall2(String uPhotoSmall2) {
            this.uPhotoSmall2 = uPhotoSmall2;
        }

        public MenuItem withUPhotoSmall2(String uPhotoSmall2) {
            this.uPhotoSmall2 = uPhotoSmall2;
            return this;
        }

        /**
         * Same Object return as the other third-slot photo fields. Check the runtime type before
         * treating the result as text.
         */
        public Object getUPhotoBig3() {
            return uPhotoBig3;
        }

        public void setUPhotoBig3(Object uPhotoBig3) {
            this.uPhotoBig3 = uPhotoBig3;
        }

        public MenuItem withUPhotoBig3(Object uPhotoBig3) {
            this.uPhotoBig3 = uPhotoBig3;
            return this;
        }

        public Object getUPhotoSmall3() {
            return uPhotoSmall3;
        }

        public void setUPhotoSmall3(Object uPhotoSmall3) {
            this.uPhotoSmall3 = uPhotoSmall3;
        }

        public MenuItem withUPhotoSmall3(Object uPhotoSmall3) {
            this.uPhotoSmall3 = uPhotoSmall3;
            return this;
        }

        public String getUPhotoViewStr() {
            return uPhotoViewStr;
        }

        public void setUPhotoViewStr(String uPhotoViewStr) {
            this.uPhotoViewStr = uPhotoViewStr;
        }

        public MenuItem withUPhotoViewStr(String uPhotoViewStr) {
            this.uPhotoViewStr = uPhotoViewStr;
            return this;
        }

        public String getUPhotoView2Str() {
            return uPhotoView2Str;
        }

        public void setUPhotoView2Str(String uPhotoView2Str) {
            this.uPhotoView2Str = uPhotoView2Str;
        }

        public MenuItem withUPhotoView2Str(String uPhotoView2Str) {
            this.uPhotoView2Str = uPhotoView2Str;
            return this;
        }

        public String getUPhotoView3Str() {
            return uPhotoView3Str;
        }

        public void setUPhotoView3Str(String uPhotoView3Str) {
            this.uPhotoView3Str = uPhotoView3Str;
        }

        public MenuItem withUPhotoView3Str(String uPhotoView3Str) {
            this.uPhotoView3Str = uPhotoView3Str;
            return this;
        }

        public String getULevelNm() {
            return uLevelNm;
        }

        public void setULevelNm(String uLevelNm) {
            this.uLevelNm = uLevelNm;
        }

        public MenuItem withULevelNm(String uLevelNm) {
            this.uLevelNm = uLevelNm;
            return this;
        }

        public String getULevelStr() {
            return uLevelStr;
        }

        public void setULevelStr(String uLevelStr) {
            this.uLevelStr = uLevelStr;
        }

        public MenuItem withULevelStr(String uLevelStr) {
            this.uLevelStr = uLevelStr;
            return this;
        }

        public String getUSexNm() {
            return uSexNm;
        }

        public void setUSexNm(String uSexNm) {
            this.uSexNm = uSexNm;
        }

        public MenuItem withUSexNm(String uSexNm) {
            this.uSexNm = uSexNm;
            return this;
        }

        public String getUSexStr() {
            return uSexStr;
        }

        public void setUSexStr(String uSexStr) {
            this.uSexStr = uSexStr;
        }

        public MenuItem withUSexStr(String uSexStr) {
            this.uSexStr = uSexStr;
            return this;
        }

        public String getUAreaNm() {
            return uAreaNm;
        }

        public void setUAreaNm(String uAreaNm) {
            this.uAreaNm = uAreaNm;
        }

        public MenuItem withUAreaNm(String uAreaNm) {
            this.uAreaNm = uAreaNm;
            return this;
        }

        public String getUFavNm() {
            return uFavNm;
        }

        public void setUFavNm(String uFavNm) {
            this.uFavNm = uFavNm;
        }

        public MenuItem withUFavNm(String uFavNm) {
            this.uFavNm = uFavNm;
            return this;
        }

        public String getVideoFlagNm() {
            return videoFlagNm;
        }

        public void setVideoFlagNm(String videoFlagNm) {
            this.videoFlagNm = videoFlagNm;
        }

        public MenuItem withVideoFlagNm(String videoFlagNm) {
            this.videoFlagNm = videoFlagNm;
            return this;
        }

        public String getVoiceFlagNm() {
            return voiceFlagNm;
        }

        public void setVoiceFlagNm(String voiceFlagNm) {
            this.voiceFlagNm = voiceFlagNm;
        }

        public MenuItem withVoiceFlagNm(String voiceFlagNm) {
            this.voiceFlagNm = voiceFlagNm;
            return this;
        }

        public String getWorkerNm() {
            return workerNm;
        }

        public void setWorkerNm(String workerNm) {
            this.workerNm = workerNm;
        }

        public MenuItem withWorkerNm(String workerNm) {
            this.workerNm = workerNm;
            return this;
        }

        public String getAvataNameStr() {
            return avataNameStr;
        }

        public void setAvataNameStr(String avataNameStr) {
            this.avataNameStr = avataNameStr;
        }

        public MenuItem withAvataNameStr(String avataNameStr) {
            this.avataNameStr = avataNameStr;
            return this;
        }

        public String getAvataNameStr2() {
            return avataNameStr2;
        }

        public void setAvataNameStr2(String avataNameStr2) {
            this.avataNameStr2 = avataNameStr2;
        }

        public MenuItem withAvataNameStr2(String avataNameStr2) {
            this.avataNameStr2 = avataNameStr2;
            return this;
        }

        public String getUStarStr() {
            return uStarStr;
        }

        public void setUStarStr(String uStarStr) {
            this.uStarStr = uStarStr;
        }

        public MenuItem withUStarStr(String uStarStr) {
            this.uStarStr = uStarStr;
            return this;
        }

        public String getUStarSymbol() {
            return uStarSymbol;
        }

        public void setUStarSymbol(String uStarSymbol) {
            this.uStarSymbol = uStarSymbol;
        }

        public MenuItem withUStarSymbol(String uStarSymbol) {
            this.uStarSymbol = uStarSymbol;
            return this;
        }

        public String getUPhotoBigOri() {
            return uPhotoBigOri;
        }

        public void setUPhotoBigOri(String uPhotoBigOri) {
            this.uPhotoBigOri = uPhotoBigOri;
        }

        public MenuItem withUPhotoBigOri(String uPhotoBigOri) {
            this.uPhotoBigOri = uPhotoBigOri;
            return this;
        }

        public String getUPhotoSmallOri() {
            return uPhotoSmallOri;
        }

        public void setUPhotoSmallOri(String uPhotoSmallOri) {
            this.uPhotoSmallOri = uPhotoSmallOri;
        }

        public MenuItem withUPhotoSmallOri(String uPhotoSmallOri) {
            this.uPhotoSmallOri = uPhotoSmallOri;
            return this;
        }

        public String getUPhotoBigOri2() {
            return uPhotoBigOri2;
        }

        public void setUPhotoBigOri2(String uPhotoBigOri2) {
            this.uPhotoBigOri2 = uPhotoBigOri2;
        }

        public MenuItem withUPhotoBigOri2(String uPhotoBigOri2) {
            this.uPhotoBigOri2 = uPhotoBigOri2;
            return this;
        }

        public String getUPhotoSmallOri2() {
            return uPhotoSmallOri2;
        }

        public void setUPhotoSmallOri2(String uPhotoSmallOri2) {
            this.uPhotoSmallOri2 = uPhotoSmallOri2;
        }

        public MenuItem withUPhotoSmallOri2(String uPhotoSmallOri2) {
            this.uPhotoSmallOri2 = uPhotoSmallOri2;
            return this;
        }

        public String getUPhotoBigOri3() {
            return uPhotoBigOri3;
        }

        public void setUPhotoBigOri3(String uPhotoBigOri3) {
            this.uPhotoBigOri3 = uPhotoBigOri3;
        }

        public MenuItem withUPhotoBigOri3(String uPhotoBigOri3) {
            this.uPhotoBigOri3 = uPhotoBigOri3;
            return this;
        }

        public String getUPhotoSmallOri3() {
            return uPhotoSmallOri3;
        }

        public void setUPhotoSmallOri3(String uPhotoSmallOri3) {
            this.uPhotoSmallOri3 = uPhotoSmallOri3;
        }

        public MenuItem withUPhotoSmallOri3(String uPhotoSmallOri3) {
            this.uPhotoSmallOri3 = uPhotoSmallOri3;
            return this;
        }

        /**
         * A text flag, not a boolean. A JSON true under "u_nick_edit_able" arrives as "true", and
         * a JSON string keeps whatever text was sent. Calling equals on a constant rather than on
         * this value avoids a NullPointerException when the key was missing.
         */
        public String getUNickEditAble() {
            return uNickEditAble;
        }

        public void setUNickEditAble(String uNickEditAble) {
            this.uNickEditAble = uNickEditAble;
        }

        public MenuItem withUNickEditAble(String uNickEditAble) {
            this.uNickEditAble = uNickEditAble;
            return this;
        }

        public String getUAgeEditAble() {
            return uAgeEditAble;
        }

        public void setUAgeEditAble(String uAgeEditAble) {
            this.uAgeEditAble = uAgeEditAble;
        }

        public MenuItem withUAgeEditAble(String uAgeEditAble) {
            this.uAgeEditAble = uAgeEditAble;
            return this;
        }

        /**
         * Returns null until the "u_photo_view_big" key or a setter supplies text. Nothing here
         * checks that the value is well-formed, so treat it as arbitrary text.
         */
        public String getUPhotoViewBig() {
            return uPhotoViewBig;
        }

        public void setUPhotoViewBig(String uPhotoViewBig) {
            this.uPhotoViewBig = uPhotoViewBig;
        }

        public MenuItem withUPhotoViewBig(String uPhotoViewBig) {
            this.uPhotoViewBig = uPhotoViewBig;
            return this;
        }

        public String getUPhotoViewSmall() {
            return uPhotoViewSmall;
        }

        public void setUPhotoViewSmall(String uPhotoViewSmall) {
            this.uPhotoViewSmall = uPhotoViewSmall;
        }

        public MenuItem withUPhotoViewSmall(String uPhotoViewSmall) {
            this.uPhotoViewSmall = uPhotoViewSmall;
            return this;
        }

        public String getUPhotoViewBig2() {
            return uPhotoViewBig2;
        }

        public void setUPhotoViewBig2(String uPhotoViewBig2) {
            this.uPhotoViewBig2 = uPhotoViewBig2;
        }

        public MenuItem withUPhotoViewBig2(String uPhotoViewBig2) {
            this.uPhotoViewBig2 = uPhotoViewBig2;
            return this;
        }

        public String getUPhotoViewSmall2() {
            return uPhotoViewSmall2;
        }

        public void setUPhotoViewSmall2(String uPhotoViewSmall2) {
            this.uPhotoViewSmall2 = uPhotoViewSmall2;
        }

        /**
         * Like every with-method it changes this object and returns it. MenuItem overrides neither
         * equals, hashCode nor toString, so two records with identical fields are unequal under
         * equals, and printing one shows only the class name and a hash.
         */
        public MenuItem withUPhotoViewSmall2(String uPhotoViewSmall2) {
            this.uPhotoViewSmall2 = uPhotoViewSmall2;
            return this;
        }

    }

}
