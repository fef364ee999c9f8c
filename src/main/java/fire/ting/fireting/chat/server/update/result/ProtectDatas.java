package fire.ting.fireting.chat.server.update.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fire.ting.fireting.chat.server.result.ResultItem;

/**
 * Reply of the contact shield calls: {"resultItem":{...},"MenuItem":{"count":n}}, where count is
 * the number of shielded contacts.
 */
public class ProtectDatas {

    @SerializedName("resultItem")
    @Expose
    private ResultItem resultItem;
    @SerializedName("MenuItem")
    @Expose
    private MenuItem menuItem;

    public ResultItem getResultItem() {
        return resultItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public static class MenuItem {

        /**
         * A number or a numeric string; 0 when the key is missing.
         */
        @SerializedName("count")
        @Expose
        private int count;

        public int getCount() {
            return count;
        }
    }
}
