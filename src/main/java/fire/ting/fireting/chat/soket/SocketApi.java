/*
 * Holds the chat socket endpoint and the file upload URL, each read once from a system property
 * when the class loads. It also holds the event type names for photo and voice files and a global
 * new-message flag.
 */
package fire.ting.fireting.chat.soket;

public class SocketApi {
    /** The system properties fireting.socket_url and fireting.api_url point these at another server. */
    public static final String SOCKET_SERVER = System.getProperty("fireting.socket_url", "https://chatserver.example/socket.io/chat");
    /**
     * The upload path is appended straight to the property value, so fireting.api_url must end
     * with a slash, as the default does.
     */
    public static final String SOCKET_FILE_SERVER = System.getProperty("fireting.api_url", "http://uploadhost.example/") + "chat_program/api.fileupload.php";
    public static final String FILE_TYPE_IMG = "photo_send";
    public static final String FILE_TYPE_VOICE = "voice_send";

    public static boolean isNewMsg = false;
}
