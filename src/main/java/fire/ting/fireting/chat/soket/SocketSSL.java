package fire.ting.fireting.chat.soket;

import android.content.Context;

import fire.ting.fireting.chat.R;
import fire.ting.fireting.chat.base.BaseApplication;
import fire.ting.fireting.chat.server.SSLUtil;

import io.socket.client.IO;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * TLS of the chat socket: its polling and websocket transports go through an OkHttpClient that
 * trusts only the server certificate the app ships in res/raw/server_cert, as the REST calls do.
 */
public class SocketSSL {

    public static void set(IO.Options options) {
        Context context = BaseApplication.getInstance();
        // OkHttp 3 takes the trust manager beside the socket factory; it can't find it on its own
        // on Java 9 and later.
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(SSLUtil.getPinnedCertSslSocketFactory(context), getPinnedTrustManager(context))
                .build();
        options.callFactory = client;
        options.webSocketFactory = client;
    }

    private static X509TrustManager getPinnedTrustManager(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.server_cert)) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException("the pinned certificate can't be loaded", e);
        }
    }
}
