/*
 * Carries a Gson-decoded reply made of the shared ResultItem and a MenuItem of string fields. Both
 * levels have setters, so an instance can also be built or changed in code rather than only by
 * deserialization.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class BlockCancelItem {
	@Expose
	@SerializedName("resultItem")
	private ResultItem resultItem;
	/**
	 * Explicitly null, and it stays null when the JSON lacks a "MenuItem" key, so check it before
	 * reading its fields.
	 */
	@Expose
	@SerializedName("MenuItem")
	private MenuItem menuItem=null;
	
	public ResultItem getResultItem() {
		return resultItem;
	}
	public void setResultItem(ResultItem resultItem) {
		this.resultItem = resultItem;
	}

	public MenuItem getMenuItem() {
		return menuItem;
	}
	public void setMenuItem(MenuItem menuItem) {
		this.menuItem = menuItem;
	}


	/**
	 * Every field is a String, so values such as ok and onoff arrive as text and the caller does
	 * any comparison or conversion.
	 */
	public class MenuItem {
		@Expose
		@SerializedName("ok")
		private String ok;

		@Expose
		@SerializedName("onoff")
		private String onoff;

		@Expose
		@SerializedName("msg")
		private String msg;

		@Expose
		@SerializedName("idx")
		private String idx;

		@Expose
		@SerializedName("add_del")
		private String add_del;//add_del 추가인지 삭제인지의 여부 add인지 del 인지

		public String getOk() {
			return ok;
		}

		public void setOk(String ok) {
			this.ok = ok;
		}

		public String getOnoff() {
			return onoff;
		}

		public void setOnoff(String onoff) {
			this.onoff = onoff;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getIdx() {
			return idx;
		}

		public void setIdx(String idx) {
			this.idx = idx;
		}

		public String getAdd_del() {
			return add_del;
		}

		public void setAdd_del(String add_del) {
			this.add_del = add_del;
		}
	}
}
