// Stand-in for the Android device's "AndroidOpenSSL" security provider, which the IM client asks for
// by name (SSLContext.getInstance("TLS", "AndroidOpenSSL")): on the JVM host its TLS context is that of
// Conscrypt where Robolectric has installed it (the JDK's own TLS can't start beside it), else the
// JDK's. Installed by ImServer.start, whose server socket uses it too.
package com.syrorix.xilin.stub.im;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class AndroidOpenSslProvider extends Provider {

    private AndroidOpenSslProvider() {
        super("AndroidOpenSSL", "1.0", "host TLS under the Android provider name");
        // Only SSLContext "TLS" and "TLSv1.2" are offered, so other algorithms asked of this
        // provider throw NoSuchAlgorithmException, unlike Android's AndroidOpenSSL, which also
        // serves other TLS versions, ciphers and digests.
        for (String protocol : new String[]{"TLS", "TLSv1.2"}) {
            putService(new Service(this, "SSLContext", protocol, JdkContext.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) throws NoSuchAlgorithmException {
                    return new JdkContext();
                }
            });
        }
    }

    public static synchronized void install() {
        if (Security.getProvider("AndroidOpenSSL") == null) {
            // addProvider puts it last in preference order, so it is used only when named, whereas
            // Android ranks AndroidOpenSSL first.
            Security.addProvider(new AndroidOpenSslProvider());
        }
    }

    /** The host's SSLContext behind the Android provider's name. */
    public static class JdkContext extends SSLContextSpi {
        private final SSLContext jdk;

        public JdkContext() throws NoSuchAlgorithmException {
            Provider conscrypt = Security.getProvider("Conscrypt");
            try {
                jdk = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS", "SunJSSE");
            } catch (java.security.NoSuchProviderException e) {
                throw new NoSuchAlgorithmException(e);
            }
        }

        @Override
        protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) throws KeyManagementException {
            jdk.init(km, tm, random);
        }

        @Override
        protected SSLSocketFactory engineGetSocketFactory() {
            return jdk.getSocketFactory();
        }

        @Override
        protected SSLServerSocketFactory engineGetServerSocketFactory() {
            return jdk.getServerSocketFactory();
        }

        @Override
        protected SSLEngine engineCreateSSLEngine() {
            return jdk.createSSLEngine();
        }

        @Override
        protected SSLEngine engineCreateSSLEngine(String host, int port) {
            return jdk.createSSLEngine(host, port);
        }

        @Override
        protected SSLSessionContext engineGetServerSessionContext() {
            return jdk.getServerSessionContext();
        }

        @Override
        protected SSLSessionContext engineGetClientSessionContext() {
            return jdk.getClientSessionContext();
        }
    }
}
