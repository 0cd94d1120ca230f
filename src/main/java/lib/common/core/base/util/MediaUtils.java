/*
 * Gives this package a scanFile entry that forwards unchanged to MediaScanUtils.scanFile.
 */
package lib.common.core.base.util;

import android.content.Context;

import lib.app.base.core.util.MediaScanUtils;

public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * Hands the file to the media scanner so that it shows in the gallery.
     */
    public static void scanFile(Context context, String path) {
        MediaScanUtils.scanFile(context, path);
    }
}
