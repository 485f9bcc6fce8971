/*
 * Replaces an AsyncHttpClient's SSL socket factory with one built on a freshly created TLS
 * SSLContext that uses the platform's default key and trust managers. MyHostnameVerifier passes
 * every check through to the library's browser-compatible verifier. MySSLSocketFactory2 creates
 * both plain and layered sockets from its own SSLContext rather than through the parent's logic.
 * If setup throws, updateHttpClientForDebug leaves the client's previous factory in place.
 */
package android_ext;

import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.conn.ssl.X509HostnameVerifier;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class DebugHttpHelpers {
    public static class MyHostnameVerifier implements X509HostnameVerifier {
        /**
         * All four verify overloads delegate to this shared instance, so hostname matching follows
         * the httpclient library's browser-compatible rules.
         */
        private static final X509HostnameVerifier DEFAULT_VERIFIER = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;

        public void verify(String host, SSLSocket ssl) throws IOException {
            DEFAULT_VERIFIER.verify(host, ssl);
        }
        public void verify(String host, X509Certificate cert) throws SSLException {
            DEFAULT_VERIFIER.verify(host, cert);
        }
        public void verify(String host,  String[] cns, String[] subjectAlts) throws SSLException {
            DEFAULT_VERIFIER.verify(host, cns, subjectAlts);
        }

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return DEFAULT_VERIFIER.verify(s, sslSession);
        }
    }
    public static void updateHttpClientForDebug(AsyncHttpClient httpClient) {
        try {
            // If the factory constructor throws one of the listed checked exceptions,
            // setSSLSocketFactory is never reached and the client keeps its current factory.
            httpClient.setSSLSocketFactory(new MySSLSocketFactory2(DebugHttpHelpers.getSslContext(), new MyHostnameVerifier()));
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException | UnrecoverableKeyException ex) {
        }
    }

    public static class MySSLSocketFactory2 extends SSLSocketFactory {
        SSLContext mSslContext;
        public MySSLSocketFactory2(SSLContext sslContext, X509HostnameVerifier hostnameVerifier) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
            // The parent also receives the context and verifier. The context is kept here so the
            // createSocket overrides below can use it directly.
            super(sslContext, hostnameVerifier);

            mSslContext = sslContext;
            // Calling init with null key managers, trust managers and random source makes JSSE
            // pick the installed defaults for each.
            sslContext.init(null, null, null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
            return mSslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        }

        @Override
        public Socket createSocket() throws IOException {
            return mSslContext.getSocketFactory().createSocket();
        }
    }

    public static SSLContext getSslContext() {
        SSLContext localSSLContext = null;

        try {
            localSSLContext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException implementationException) {
        }

        try {
            // Null key and trust managers make the context use the platform defaults, so server
            // certificates are checked against the system's trusted roots.
            localSSLContext.init(null, null, new SecureRandom());
        } catch (KeyManagementException contextForThatAlgorithmException) {
        }

        return localSSLContext;
    }
}
