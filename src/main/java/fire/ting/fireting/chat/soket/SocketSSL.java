package fire.ting.fireting.chat.soket;

import fire.ting.fireting.chat.base.BaseApplication;
import fire.ting.fireting.chat.server.SSLUtil;

import io.socket.client.IO;

import okhttp3.OkHttpClient;

/**
 * TLS of the chat socket: its polling and websocket transports go through an OkHttpClient that
 * trusts only the server certificate the app ships in res/raw/server_cert, as the REST calls do.
 */
public class SocketSSL {

    public static void set(IO.Options options) {
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(SSLUtil.getPinnedCertSslSocketFactory(BaseApplication.getInstance()))
                .build();
        options.callFactory = client;
        options.webSocketFactory = client;
    }
}
