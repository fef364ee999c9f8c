package fire.ting.fireting.chat.server.chat.result;

import com.google.gson.annotations.SerializedName;

/**
 * Socket payload of "chatstart", serialised by Gson as {"send_id","recive_id","app_idx"}: who
 * enters the room, with whom, and for which app. The key spelling "recive_id" matches
 * ChatMessageItem.
 */
public class LoginItem {

    @SerializedName("send_id")
    private String sendId;

    @SerializedName("recive_id")
    private String reciveId;

    @SerializedName("app_idx")
    private String appIdx;

    public LoginItem(String sendId, String reciveId, String appIdx) {
        this.sendId = sendId;
        this.reciveId = reciveId;
        this.appIdx = appIdx;
    }

    public String getSendId() {
        return sendId;
    }

    public String getReciveId() {
        return reciveId;
    }
}
