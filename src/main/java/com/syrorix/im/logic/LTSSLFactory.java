/*
 * Builds TLS pieces: hostname verifiers, an SSL socket factory backed by a key store of supplied
 * X.509 certificates, and trust managers pinned to one raw-resource certificate. getSSLFactory
 * passes the streams to getTrustKeyStore and feeds the resulting store to a TrustManagerFactory,
 * whose managers then initialise a TLS SSLContext. Most failures are printed and reported as a
 * null result rather than thrown. getTrustManager is the exception: when its certificate cannot be
 * loaded, it returns a manager that rejects every server.
 */
package com.syrorix.im.logic;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class LTSSLFactory {

    /**
     * Accepts a peer only when the requested host name equals one of the given entries, ignoring
     * case. The SSL session itself is never inspected, and an empty array rejects every host.
     */
    static HostnameVerifier getHostnameVerifier(final String[] hostUrls) {
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                boolean ret = false;
                for (String host : hostUrls) {
                    if (host.equalsIgnoreCase(s)) {
                        ret = true;
                    }
                }
                return ret;
            }
        };
        return hostnameVerifier;
    }

    /**
     * Delegates each check to the platform's default HttpsURLConnection verifier at call time, so
     * a later change of that default applies here too.
     */
    static HostnameVerifier getHostnameVerifier() {
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        };
        return hostnameVerifier;
    }

    /**
     * After the context check, any failure yields null instead of an exception, including a
     * missing AndroidOpenSSL provider or a trust store that could not be built, so callers must
     * handle a null factory. No key managers are passed, so no client certificate is offered.
     */
    static SSLSocketFactory getSSLFactory(Context context, InputStream[] inputStream) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS", "AndroidOpenSSL");
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory factory = TrustManagerFactory.getInstance(tmfAlgorithm);
            // If supplied certificates cannot be built into a store, no factory is returned.
            // Without supplied certificates, TrustManagerFactory.init(null) uses the platform's
            // default trust anchors.
            KeyStore truestKeyStore = inputStream == null ? null : getTrustKeyStore(inputStream);
            if (inputStream != null && truestKeyStore == null) {
                throw new IllegalStateException("trust store could not be built");
            }
            factory.init(truestKeyStore);
            sslContext.init(null, factory.getTrustManagers(), new SecureRandom());

            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * Parses each stream into an empty in-memory key store, using the array position as the alias,
     * so the first certificate becomes entry "0" and the third "2". Each stream is closed right
     * after it is parsed. If any certificate fails, the whole store is discarded and null is
     * returned.
     */
    static KeyStore getTrustKeyStore(InputStream[] inputStreams) {
        KeyStore truestKeyStore = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            truestKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            truestKeyStore.load(null, null);
            int index = 0;
            for (InputStream inputStream : inputStreams) {
                truestKeyStore.setCertificateEntry(String.valueOf(index), certificateFactory.generateCertificate(inputStream));
                if (inputStream != null) {
                    inputStream.close();
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return truestKeyStore;
    }

    /**
     * Works like the stream variant, but reads the certificates from raw resources in the order of
     * the id array, aliasing them "0", "1" and so on. Any failure yields null.
     */
    static KeyStore getTrustKeyStore(Context context, int[] certificateResIds) {
        KeyStore truestKeyStore = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            truestKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            truestKeyStore.load(null, null);
            for (int i = 0; i < certificateResIds.length; i++) {
                InputStream inputStream = context.getResources().openRawResource(certificateResIds[i]);
                truestKeyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(inputStream));
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return truestKeyStore;
    }


    /**
     * Wraps one certificate read from a raw resource in a single trust manager. The finally block
     * closes the resource stream whether or not parsing succeeds. On a CertificateException the
     * method falls through to the manager below, which rejects every server.
     */
    public static X509TrustManager[] getTrustManager(Context context, int certificate) {
        InputStream inStream = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            inStream = context.getResources().openRawResource(certificate);
            Certificate cer = certificateFactory.generateCertificate(inStream);
            return new X509TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {

                        }

                        // Every certificate in the presented chain, not only the leaf, must be
                        // inside its validity dates and carry a signature that verifies with the
                        // loaded certificate's public key. A signature failure is wrapped in a
                        // CertificateException.
                        @Override
                        public void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
                            for (X509Certificate x509Certificate : xcs) {
                                x509Certificate.checkValidity();
                                try {
                                    x509Certificate.verify(cer.getPublicKey());
                                } catch (Exception exception) {
                                    throw new CertificateException(exception);
                                }
                            }
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

        } catch (CertificateException e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // no certificate could be loaded, so no server is trusted
        return new X509TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {

                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
                        throw new CertificateException("No trusted certificate loaded");
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }

}
