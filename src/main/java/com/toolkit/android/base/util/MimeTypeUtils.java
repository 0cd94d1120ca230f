/*
 * Static, non-instantiable helpers that pass path-based and MIME-type questions on to
 * FileTypeUtils unchanged.
 */
package com.toolkit.android.base.util;

import lib.common.core.base.util.FileTypeUtils;

public final class MimeTypeUtils {

    private MimeTypeUtils() {
    }

    /** MIME type of path from its extension, or null when unknown. */
    public static String getMimeType(String path) {
        return FileTypeUtils.getFileType(path);
    }

    public static boolean isVideo(String mimeType) {
        return FileTypeUtils.isVideoType(mimeType);
    }
}
