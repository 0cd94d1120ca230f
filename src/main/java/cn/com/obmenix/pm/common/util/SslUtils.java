/*
 * Builds a TLS socket factory; any GeneralSecurityException is rethrown unchecked as
 * IllegalStateException.
 */
package cn.com.obmenix.pm.common.util;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SslUtils {

    private SslUtils() {
    }

    /**
     * A TLS socket factory with the platform's default key and trust managers.
     */
    public static SSLSocketFactory getSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Passing null for the key managers, trust managers and random source makes init fall
            // back to the provider's defaults.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
