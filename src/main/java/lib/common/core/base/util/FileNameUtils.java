/*
 * Extracts a file extension from a path string, treating both '/' and '\' as separators.
 */
package lib.common.core.base.util;

public final class FileNameUtils {

    private FileNameUtils() {
    }

    /**
     * The text after the last dot of the file name part of path, without the dot; "" when the
     * name has no dot (or path is null).
     */
    public static String getExtension(String path) {
        if (path == null) return "";
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        int dot = path.lastIndexOf('.');
        // The dot must come after the last separator: "a.tar.gz" gives "gz", while "v1.2/readme"
        // gives no extension.
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
