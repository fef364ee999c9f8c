package fire.ting.fireting.chat.server.update.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Flat reply of the SMS and SNS update calls, {"result":"Y"|"N","message":"..."}, with no
 * resultItem wrapper; callers read both values straight from the body.
 */
public class SmsData {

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
