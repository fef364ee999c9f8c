/*
 * Wraps only the shared ResultItem read from the "resultItem" key, for responses whose JSON
 * carries nothing beyond that result.
 */
package fire.ting.fireting.chat.server.common.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class CashPayItem {
	@Expose
	@SerializedName("resultItem")
	private ResultItem resultItem;

	public ResultItem getResultItem() {
		return resultItem;
	}

	public void setResultItem(ResultItem resultItem) {
		this.resultItem = resultItem;
	}

}
