package fire.ting.fireting.chat.server.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status part of almost every reply, {"result":"Y"|"N","message":"..."}. Callers compare the
 * result with "Y" and show the message as a toast otherwise.
 */
public class ResultItem {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("message")
    @Expose
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
