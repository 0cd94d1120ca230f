/*
 * Maps file extensions to MIME types from a fixed table, after stripping a URL's query and
 * fragment, and classifies the results as image or video by their prefix.
 */
package lib.common.core.base.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * File types as MIME types, worked out from the file name's extension.
 */
public final class FileTypeUtils {

    /**
     * Filled once in the static block and only read afterwards; the keys are lowercase extensions.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        String[][] types = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"bmp", "image/bmp"}, {"webp", "image/webp"}, {"heic", "image/heic"},
                {"mp4", "video/mp4"}, {"m4v", "video/mp4"}, {"3gp", "video/3gpp"}, {"3gpp", "video/3gpp"},
                {"mkv", "video/x-matroska"}, {"webm", "video/webm"}, {"avi", "video/x-msvideo"},
                {"mov", "video/quicktime"}, {"ts", "video/mp2t"}, {"flv", "video/x-flv"},
                {"mp3", "audio/mpeg"}, {"aac", "audio/aac"}, {"amr", "audio/amr"}, {"wav", "audio/x-wav"},
                {"m4a", "audio/mp4"}, {"ogg", "audio/ogg"},
        };
        for (String[] t : types) TYPES.put(t[0], t[1]);
    }

    private FileTypeUtils() {
    }

    /**
     * MIME type of path (a file path or URL), or null when the extension is unknown.
     */
    public static String getFileType(String path) {
        if (path == null) return null;
        if (path.contains("://")) {
            int end = path.length();
            int q = path.indexOf('?');
            if (q >= 0) end = q;
            int h = path.indexOf('#');
            // The path ends at whichever of '?' and '#' comes first.
            if (h >= 0 && h < end) end = h;
            path = path.substring(0, end);
        }
        // Locale.ROOT keeps lowercasing independent of the device language; an extension missing
        // from the table, or no extension at all, gives null.
        return TYPES.get(FileNameUtils.getExtension(path).toLowerCase(Locale.ROOT));
    }

    public static boolean isVideoType(String fileType) {
        return fileType != null && fileType.startsWith("video/");
    }

    public static boolean isImageType(String fileType) {
        return fileType != null && fileType.startsWith("image/");
    }

    /**
     * True unless path is a still image that the image editor can open (any image but a GIF).
     */
    public static boolean isNotEditable(String path) {
        String type = getFileType(path);
        // A null or unknown path has a null type and so counts as not editable, as does a GIF.
        return !isImageType(type) || "image/gif".equals(type);
    }
}
