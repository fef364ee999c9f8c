/*
 * Holds an app settings response decoded from JSON by Gson: a result block plus a MenuItem of
 * configuration values, each field bound to its JSON key by @SerializedName. Neither outer field
 * has a setter, so both are filled through deserialization and read back through the getters.
 * MenuItem keeps almost every value as a String, counts such as chat limits included. Its four
 * numbered policy title/content pairs are read through index-based lookups instead of separate
 * getters.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class AppSettingItem{

	/**
	 * Stays null when the JSON has no "MenuItem" key, so callers should check it before reading
	 * settings from it.
	 */
	@SerializedName("MenuItem")
	@Expose
	private MenuItem menuItem;

	@SerializedName("resultItem")
	@Expose
	private ResultItem resultItem;

	public ResultItem getResultItem() {
		return resultItem;
	}

	public MenuItem getMenuItem() {
		return menuItem;
	}

	/**
	 * Declared as an inner (non-static) class, so by Java rules each instance belongs to an
	 * enclosing AppSettingItem; CsHistoryDetailItem.Item, by contrast, is static.
	 */
	public class MenuItem{
		@SerializedName("idx")
		@Expose
		private String idx;
		@SerializedName("app_name")
		@Expose
		private String appName;
		@SerializedName("app_code")
		@Expose
		private String appCode;
		@SerializedName("app_memo")
		@Expose
		private String appMemo;
		/**
		 * The only numeric field: if its key is absent it stays 0, whereas the String fields stay
		 * null.
		 */
		@SerializedName("app_crown")
		@Expose
		private int appCrown;
		@SerializedName("app_notpay")
		@Expose
		private String appNotPay;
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
		/**
		 * Kept as text although named as a limit, so any numeric use means the caller parses it
		 * and handles a null or non-numeric value.
		 */
		@SerializedName("chat_limit")
		@Expose
		private String chatLimit;
		@SerializedName("app_photo_pass")
		@Expose
		private String appPhotoPass;
		@SerializedName("app_bank_flag")
		@Expose
		private String appBankFlag;
		@SerializedName("ins_dt")
		@Expose
		private String insDt;
		@SerializedName("edit_dt")
		@Expose
		private String editDt;
		@SerializedName("del_yn")
		@Expose
		private String delYn;
		@SerializedName("chat_room_limit")
		@Expose
		private String chatRoomLimit;
		@SerializedName("app_warning")
		@Expose
		private String appWarning;
		/**
		 * Four numbered title/content pairs, read back only through getAppPolicyTit and
		 * getAppPolicyCont by index.
		 */
		@SerializedName("app_policy_tit1")
		@Expose
		private String appPolicyTit1;
		@SerializedName("app_policy_cont1")
		@Expose
		private String appPolicyCont1;
		@SerializedName("app_policy_tit2")
		@Expose
		private String appPolicyTit2;
		@SerializedName("app_policy_cont2")
		@Expose
		private String appPolicyCont2;
		@SerializedName("app_policy_tit3")
		@Expose
		private String appPolicyTit3;
		@SerializedName("app_policy_cont3")
		@Expose
		private String appPolicyCont3;
		@SerializedName("app_policy_tit4")
		@Expose
		private String appPolicyTit4;
		@SerializedName("app_policy_cont4")
		@Expose
		private String appPolicyCont4;

		public String getIdx() {
			return idx;
		}

		public String getAppName() {
			return appName;
		}

		public String getChatLimit() {
			return chatLimit;
		}

		public String getChatRoomLimit() {
			return chatRoomLimit;
		}

		public String getDelYn() {
			return delYn;
		}

		public String getAppBg() {
			return appBg;
		}

		public String getAppRule() {
			return appRule;
		}

		public String getAppPolicy() {
			return appPolicy;
		}

		public String getAppInfo() {
			return appInfo;
		}

		public String getAppCode() {
			return appCode;
		}

		public String getAppMemo() {
			return appMemo;
		}

		public String getInsDt() {
			return insDt;
		}

		public String getEditDt() {
			return editDt;
		}

		public String getAppPhotoPass() {
			return appPhotoPass;
		}

		public String getAppBankFlag() {
			return appBankFlag;
		}

		public int getAppCrown() {
			return appCrown;
		}

		public String getAppNotPay() {
			return appNotPay;
		}

		public String getAppWarning() {
			return appWarning;
		}

		/**
		 * Maps index 1 to 4 onto the matching appPolicyTit field, so getAppPolicyTit(3) returns
		 * appPolicyTit3. Any other index, such as 0 or 5, falls to default and returns the empty
		 * string. A valid index can still return null when that key was missing from the JSON.
		 */
		public String getAppPolicyTit(int index) {
			String result ="";
			switch (index){
				case 1:
					result = appPolicyTit1;
					break;
				case 2:
					result = appPolicyTit2;
					break;
				case 3:
					result = appPolicyTit3;
					break;
				case 4:
					result = appPolicyTit4;
					break;
				default:
					break;
			}
			return result;
		}

		/**
		 * Same lookup as getAppPolicyTit but over the content fields: getAppPolicyCont(2) returns
		 * appPolicyCont2, while getAppPolicyCont(7) returns "".
		 */
		public String getAppPolicyCont(int index) {
			String result ="";
			switch (index){
				case 1:
					result = appPolicyCont1;
					break;
				case 2:
					result = appPolicyCont2;
					break;
				case 3:
					result = appPolicyCont3;
					break;
				case 4:
					result = appPolicyCont4;
					break;
				default:
					break;
			}
			return result;
		}

		/**
		 * The only setter on MenuItem, so code can replace the warning text after deserialization;
		 * every other setting has a getter only.
		 */
		public void setAppWarning(String appWarning) {
			this.appWarning = appWarning;
		}
	}

}
