/*
 * Holds the server's JSON reply to the billing and payment-log calls. Gson maps it through the
 * SerializedName keys into a shared ResultItem and a nested MenuItem that carries a message and a
 * pay_yn string.
 */
package fire.ting.fireting.chat.server.log.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

public class IABResult {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;

    /**
     * The JSON key is capitalised as MenuItem. A reply without that key leaves this field null, so
     * callers must check it before reading msg or payYn.
     */
    @SerializedName("MenuItem")
    @Expose
    private MenuItem menuItem;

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
    public class MenuItem{

        @SerializedName("msg")
        @Expose
        private String msg;
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @SerializedName("pay_yn")
        @Expose
        private String payYn;
        public String getPayYn() {
            return payYn;
        }

        public void setPayYn(String payYn) {
            this.payYn = payYn;
        }
    }

}
