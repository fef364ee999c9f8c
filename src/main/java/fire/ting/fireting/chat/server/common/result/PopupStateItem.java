/*
 * Holds a Gson-mapped server reply made of a shared ResultItem status block plus one MenuItem
 * object of app-level settings. Gson fills the fields by reflection from the JSON keys named in
 * each @SerializedName, so the Java names and field order play no part in matching. The getters
 * and setters only read and replace those references. Every MenuItem value is typed String, so a
 * caller needing a number or flag must parse it itself.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class PopupStateItem {
    /**
     * A key missing from the reply leaves this field null, so callers should check it before
     * reading the status.
     */
    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /**
     * The key is matched case-sensitively, so the capitalised "MenuItem" must appear exactly so in
     * the JSON. An object under that key becomes one MenuItem, while a JSON array there would make
     * Gson throw a parse error.
     */
    @SerializedName("MenuItem")
    @Expose
    private MenuItem menuItem;

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * Declared as an inner class, not static, so code outside Gson can only create one through an
     * existing PopupStateItem instance, as in outer.new MenuItem().
     */
    public class MenuItem {

        @SerializedName("app_photo_pass")
        @Expose
        private String appPhotoPass;
        @SerializedName("app_bank_flag")
        @Expose
        private String appBankFlag;

        public String getAppBgBig() {
            return appBgBig;
        }

        public void setAppBgBig(String appBgBig) {
            this.appBgBig = appBgBig;
        }

        /**
         * Declared after its accessors; Gson binds by the annotated key, not by position, so
         * moving fields around changes nothing in parsing.
         */
        @SerializedName("app_bg_big")
        @Expose
        private String appBgBig;

        @SerializedName("idx")
        @Expose
        private String idx;
        @SerializedName("app_name")
        @Expose
        private String appName;
        /**
         * Limits arrive as text. Gson's String adapter also accepts a bare JSON number here, so 30
         * and "30" both yield the string "30".
         */
        @SerializedName("chat_limit")
        @Expose
        private String chatLimit;
        @SerializedName("chat_room_limit")
        @Expose
        private String chatRoomLimit;
        @SerializedName("del_yn")
        @Expose
        private String delYn;
        @SerializedName("app_bg")
        @Expose
        private String appBg;
        @SerializedName("app_rule")
        @Expose
        private String appRule;
        @SerializedName("app_policy")
        @Expose
        private String appPolicy;
        @SerializedName("app_info")
        @Expose
        private String appInfo;
        @SerializedName("app_code")
        @Expose
        private String appCode;
        @SerializedName("app_memo")
        @Expose
        private String appMemo;
        @SerializedName("ins_dt")
        @Expose
        private String insDt;
        @SerializedName("edit_dt")
        @Expose
        private String editDt;
        /**
         * Like every other field, this stays null when the reply omits the key; no default is
         * filled in.
         */
        @SerializedName("fcm_token")
        @Expose
        private String fcmToken;
        @SerializedName("server_url")
        @Expose
        private String serverUrl;

        /**
         * Accessors return the stored reference as is, with no trimming, parsing or null
         * replacement.
         */
        public String getAppPhotoPass() {
            return appPhotoPass;
        }

        public void setAppPhotoPass(String appPhotoPass) {
            this.appPhotoPass = appPhotoPass;
        }

        public String getAppBankFlag() {
            return appBankFlag;
        }

        public void setAppBankFlag(String appBankFlag) {
            this.appBankFlag = appBankFlag;
        }

        public String getIdx() {
            return idx;
        }

        public void setIdx(String idx) {
            this.idx = idx;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getChatLimit() {
            return chatLimit;
        }

        public void setChatLimit(String chatLimit) {
            this.chatLimit = chatLimit;
        }

        public String getChatRoomLimit() {
            return chatRoomLimit;
        }

        public void setChatRoomLimit(String chatRoomLimit) {
            this.chatRoomLimit = chatRoomLimit;
        }

        public String getDelYn() {
            return delYn;
        }

        public void setDelYn(String delYn) {
            this.delYn = delYn;
        }

        public String getAppBg() {
            return appBg;
        }

        public void setAppBg(String appBg) {
            this.appBg = appBg;
        }

        public String getAppRule() {
            return appRule;
        }

        public void setAppRule(String appRule) {
            this.appRule = appRule;
        }

        public String getAppPolicy() {
            return appPolicy;
        }

        public void setAppPolicy(String appPolicy) {
            this.appPolicy = appPolicy;
        }

        public String getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(String appInfo) {
            this.appInfo = appInfo;
        }

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getAppMemo() {
            return appMemo;
        }

        public void setAppMemo(String appMemo) {
            this.appMemo = appMemo;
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

        public String getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(String fcmToken) {
            this.fcmToken = fcmToken;
        }

        /**
         * Returned exactly as received; joining it with request paths is left to the caller.
         */
        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }
    }
}
