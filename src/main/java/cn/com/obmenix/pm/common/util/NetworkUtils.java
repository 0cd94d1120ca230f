/*
 * Reports the active network's ConnectivityManager type, or -1 when none is connected;
 * getNetworkState gives the same value under a second name.
 */
package cn.com.obmenix.pm.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    /** Value returned when no network is connected. */
    public static final int TYPE_NONE = -1;

    private NetworkUtils() {
    }

    /**
     * The type of the active connected network (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, ...),
     * or TYPE_NONE.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is still connecting also yields TYPE_NONE, as does a missing
        // ConnectivityManager, so callers treat both as offline.
        return info != null && info.isConnected() ? info.getType() : TYPE_NONE;
    }

    /**
     * Current network state, in the same terms as getNetworkType so both can feed one stream.
     */
    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }
}
