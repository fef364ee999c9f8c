/*
 * Models a Gson-decoded detail response: a top-level envelope (method, result, count, message) and
 * one nested Item record. Every value, count and the datetime field included, is kept as a String,
 * so nothing is parsed or validated here. All fields have plain getters and setters, so the object
 * can be filled by deserialization or by hand.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CsHistoryDetailItem {
	@SerializedName("method")
	@Expose
	private String method;

	@SerializedName("result")
	@Expose
	private String result;

	/**
	 * Held as text, so a caller that needs a number must parse it and cope with null when the key
	 * is absent.
	 */
	@SerializedName("count")
	@Expose
	private String count;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * A single object rather than a list, so the JSON "item" value has to be an object for Gson to
	 * map it; it stays null if the key is missing.
	 */
	@SerializedName("item")
	@Expose
	private Item item;

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	/**
	 * Static, unlike the MenuItem inner classes, so Gson or code can create it without a
	 * CsHistoryDetailItem instance.
	 */
	public static class Item {

		@SerializedName("qa_id")
		@Expose
		private String qaId;

		@SerializedName("qa_num")
		@Expose
		private String qaNum;

		/**
		 * qa_parent and qa_related come in as plain strings; nothing here links them to other Item
		 * records.
		 */
		@SerializedName("qa_parent")
		@Expose
		private String qaParent;

		@SerializedName("qa_related")
		@Expose
		private String qaRelated;

		@SerializedName("mb_id")
		@Expose
		private String mbId;

		@SerializedName("qa_name")
		@Expose
		private String qaName;

		@SerializedName("qa_email")
		@Expose
		private String qaEmail;

		@SerializedName("qa_hp")
		@Expose
		private String qaHp;

		@SerializedName("qa_type")
		@Expose
		private String qaType;

		@SerializedName("qa_category")
		@Expose
		private String qaCategory;

		/**
		 * These values arrive as strings, not booleans, so callers compare the raw text.
		 */
		@SerializedName("qa_email_recv")
		@Expose
		private String qaEmailRecv;

		@SerializedName("qa_sms_recv")
		@Expose
		private String qaSmsRecv;

		@SerializedName("qa_html")
		@Expose
		private String qaHtml;

		@SerializedName("qa_subject")
		@Expose
		private String qaSubject;

		/**
		 * Stored exactly as received; nothing here escapes or strips markup, whatever qa_html
		 * holds.
		 */
		@SerializedName("qa_content")
		@Expose

		private String qaContent;

		@SerializedName("qa_status")
		@Expose
		private String qaStatus;

		/**
		 * Two numbered file/source pairs with one field and accessor pair each. A third slot would
		 * need new fields and methods, since there is no index lookup like AppSettingItem's policy
		 * getters.
		 */
		@SerializedName("qa_file1")
		@Expose
		private String qaFile1;

		@SerializedName("qa_source1")
		@Expose
		private String qaSource1;

		@SerializedName("qa_file2")
		@Expose
		private String qaFile2;

		@SerializedName("qa_source2")
		@Expose
		private String qaSource2;

		@SerializedName("qa_ip")
		@Expose
		private String qaIp;

		/**
		 * Kept as the raw string from the JSON, with no date parsing or format check here.
		 */
		@SerializedName("qa_datetime")
		@Expose
		private String qaDatetime;

		/**
		 * Five numbered extra fields, each bound to its own key and accessor pair.
		 */
		@SerializedName("qa_1")
		@Expose
		private String qa1;

		@SerializedName("qa_2")
		@Expose
		private String qa2;

		@SerializedName("qa_3")
		@Expose
		private String qa3;

		@SerializedName("qa_4")
		@Expose
		private String qa4;

		@SerializedName("qa_5")
		@Expose
		private String qa5;

		@SerializedName("mb_icon")
		@Expose
		private String mbIcon;

		/**
		 * The accessors below read and write fields directly with no checks, so a setter stores
		 * null or empty text unchanged.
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

		public String getMbId() {
			return mbId;
		}

		public void setMbId(String mbId) {
			this.mbId = mbId;
		}

		public String getQaName() {
			return qaName;
		}

		public void setQaName(String qaName) {
			this.qaName = qaName;
		}

		public String getQaEmail() {
			return qaEmail;
		}

		public void setQaEmail(String qaEmail) {
			this.qaEmail = qaEmail;
		}

		public String getQaHp() {
			return qaHp;
		}

		public void setQaHp(String qaHp) {
			this.qaHp = qaHp;
		}

		public String getQaType() {
			return qaType;
		}

		public void setQaType(String qaType) {
			this.qaType = qaType;
		}

		public String getQaCategory() {
			return qaCategory;
		}

		public void setQaCategory(String qaCategory) {
			this.qaCategory = qaCategory;
		}

		public String getQaEmailRecv() {
			return qaEmailRecv;
		}

		public void setQaEmailRecv(String qaEmailRecv) {
			this.qaEmailRecv = qaEmailRecv;
		}

		public String getQaSmsRecv() {
			return qaSmsRecv;
		}

		public void setQaSmsRecv(String qaSmsRecv) {
			this.qaSmsRecv = qaSmsRecv;
		}

		public String getQaHtml() {
			return qaHtml;
		}

		public void setQaHtml(String qaHtml) {
			this.qaHtml = qaHtml;
		}

		public String getQaSubject() {
			return qaSubject;
		}

		public void setQaSubject(String qaSubject) {
			this.qaSubject = qaSubject;
		}

		public String getQaContent() {
			return qaContent;
		}

		public void setQaContent(String qaContent) {
			this.qaContent = qaContent;
		}

		public String getQaStatus() {
			return qaStatus;
		}

		public void setQaStatus(String qaStatus) {
			this.qaStatus = qaStatus;
		}

		public String getQaFile1() {
			return qaFile1;
		}

		public void setQaFile1(String qaFile1) {
			this.qaFile1 = qaFile1;
		}

		public String getQaSource1() {
			return qaSource1;
		}

		public void setQaSource1(String qaSource1) {
			this.qaSource1 = qaSource1;
		}

		public String getQaFile2() {
			return qaFile2;
		}

		public void setQaFile2(String qaFile2) {
			this.qaFile2 = qaFile2;
		}

		public String getQaSource2() {
			return qaSource2;
		}

		public void setQaSource2(String qaSource2) {
			this.qaSource2 = qaSource2;
		}

		public String getQaIp() {
			return qaIp;
		}

		public void setQaIp(String qaIp) {
			this.qaIp = qaIp;
		}

		public String getQaDatetime() {
			return qaDatetime;
		}

		public void setQaDatetime(String qaDatetime) {
			this.qaDatetime = qaDatetime;
		}

		public String getQa1() {
			return qa1;
		}

		public void setQa1(String qa1) {
			this.qa1 = qa1;
		}

		public String getQa2() {
			return qa2;
		}

		public void setQa2(String qa2) {
			this.qa2 = qa2;
		}

		public String getQa3() {
			return qa3;
		}

		public void setQa3(String qa3) {
			this.qa3 = qa3;
		}

		public String getQa4() {
			return qa4;
		}

		public void setQa4(String qa4) {
			this.qa4 = qa4;
		}

		public String getQa5() {
			return qa5;
		}

		public void setQa5(String qa5) {
			this.qa5 = qa5;
		}

		public String getMbIcon() {
			return mbIcon;
		}

		public void setMbIcon(String mbIcon) {
			this.mbIcon = mbIcon;
		}

	}
}
