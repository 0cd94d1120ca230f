/*
 * Thin forwards to FileTypeUtils: getFileType turns a path or URL into a MIME type, and isVideo
 * and isImage take that MIME type, not the path.
 */
package lib.app.base.core.util;

import lib.common.core.base.util.FileTypeUtils;

public final class MediaFileUtils {

    private MediaFileUtils() {
    }

    /**
     * MIME type of a file path or URL from its extension, or null when unknown.
     */
    public static String getFileType(String path) {
        return FileTypeUtils.getFileType(path);
    }

    public static boolean isVideo(String fileType) {
        return FileTypeUtils.isVideoType(fileType);
    }

    public static boolean isImage(String fileType) {
        return FileTypeUtils.isImageType(fileType);
    }
}
