/*
 * Sends one file path to the platform media scanner.
 */
package lib.app.base.core.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaScanUtils {

    private MediaScanUtils() {
    }

    /**
     * Hands the file to the media scanner so that it shows in the gallery.
     */
    public static void scanFile(Context context, String path) {
        // With null MIME types and a null callback, the scanner works the type out from the file
        // itself and nothing reports when it is done.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
