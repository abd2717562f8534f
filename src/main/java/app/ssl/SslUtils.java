/*
 * Builds an SSL socket factory and a hostname verifier that both defer to the platform's defaults,
 * for use by an HTTP client. getSSLSocketFactory gets its trust managers from getTrustManagers,
 * and any setup failure is rethrown unchecked.
 */
package app.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {
    public static HostnameVerifier getHostnameVerifier() {
        return new SystemHostnameVerifier();
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null key-manager array means no client certificate is presented during the
            // handshake.
            sslContext.init(null, getTrustManagers(), new SecureRandom());
            SSLSocketFactory ssfactory = sslContext.getSocketFactory();
            return ssfactory;
        } catch (Exception e) {
            // Checked setup exceptions are wrapped, so a failure surfaces at the first call
            // instead of forcing callers to catch it.
            throw new RuntimeException(e);
        }
    }
    public static TrustManager[] getTrustManagers() {
        try {
            //使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast picks the KeyStore overload of init over the ManagerFactoryParameters one,
            // which a bare null could not select.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
