package fire.ting.fireting.chat.server.chat.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the chat photo upload: {"data":{"ok":"true","msg":"...","file":"...",
 * "img_thumb":"..."}}. The stored file and thumbnail names are then sent over the socket.
 */
public class ImageItem {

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
        @SerializedName("img_thumb")
        @Expose
        private String imgThumb;

        public String getOk() {
            return ok;
        }

        public String getMsg() {
            return msg;
        }

        public String getFile() {
            return file;
        }

        public String getImgThumb() {
            return imgThumb;
        }
    }
}
