/*
 * X509TrustManager that, on first use, builds a platform trust manager over a key store holding
 * only the raw toolmx_ca certificate and then forwards every check to it. The build is
 * synchronized and cached, so later checks reuse it. A failed build caches nothing, so it is tried
 * again on the next check.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.AppContext;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the signalling server's certificate chain when it leads to the CA shipped as raw
 * toolmx_ca.
 */
class SocketTrustManager implements X509TrustManager {

    final PublisherSocketClient client;
    private X509TrustManager delegate;

    SocketTrustManager(PublisherSocketClient client) {
        this.client = client;
    }

    private synchronized X509TrustManager delegate() throws CertificateException {
        if (delegate != null) return delegate;
        // try-with-resources closes the raw stream once the certificate has been read.
        try (InputStream in = AppContext.get().getResources().openRawResource(RawIds.toolmx_ca)) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initialises an empty key store, which must happen before an entry
            // can be set.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("toolmx_ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Only the one CA is in the store, so any chain that does not lead to it fails
            // checkServerTrusted.
            factory.init(keyStore);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) return delegate = (X509TrustManager) manager;
            }
        } catch (Exception e) {
            // Any failure while loading becomes a CertificateException, so the check fails and the
            // TLS handshake is refused.
            throw new CertificateException(e);
        }
        throw new CertificateException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return delegate().getAcceptedIssuers();
        } catch (CertificateException e) {
            // Returns an empty array instead of an exception, since getAcceptedIssuers declares no
            // checked exception.
            return new X509Certificate[0];
        }
    }
}
