package fire.ting.fireting.chat.server;

import android.content.Context;

import fire.ting.fireting.chat.R;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS that trusts only the server certificate the app ships in res/raw/server_cert.
 */
public class SSLUtil {

    public static SSLSocketFactory getPinnedCertSslSocketFactory(Context context) {
        return getPinnedCertSslContext(context).getSocketFactory();
    }

    public static SSLContext getPinnedCertSslContext(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.server_cert)) {
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", cert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext;
        } catch (Exception e) {
            throw new IllegalStateException("the pinned certificate can't be loaded", e);
        }
    }
}
