package fire.ting.fireting.chat.server.chat.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the chat voice upload: {"data":{"ok":"true","msg":"...","file":"..."}}. The stored
 * file name is then sent over the socket.
 */
public class VoiceItem {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The string "true" on success; anything else means msg holds the reason.
         */
        @SerializedName("ok")
        @Expose
        private String ok;
        @SerializedName("msg")
        @Expose
        private String msg;
        @SerializedName("file")
        @Expose
        private String file;

        public String getOk() {
            return ok;
        }

        public String getMsg() {
            return msg;
        }

        public String getFile() {
            return file;
        }
    }
}
