/*
 * Small file helpers: a streaming copy, a human-readable size string, and an extension lookup that
 * forwards to FileNameUtils.
 */
package lib.app.base.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import lib.common.core.base.util.FileNameUtils;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies src over dst, creating dst's folder when missing. Returns false when the copy fails.
     */
    public static boolean copy(File src, File dst) {
        File dir = dst.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // Both streams close on every path; an existing dst is truncated, and a missing src or an
        // unwritable dst ends as false rather than as an exception.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A byte count in B, KB, MB or GB (1024 steps), e.g. "512 B", "1.50 MB".
     */
    public static String formatSize(long size) {
        // Negative sizes also take this branch and print as given, e.g. "-5 B".
        if (size < 1024) return size + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides until the value is below 1024 or the unit is TB: 1572864 gives 1536, then 1.5,
        // so "1.50 MB"; beyond TB the value stays above 1024, as in "2048.00 TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    public static String getExtension(String path) {
        return FileNameUtils.getExtension(path);
    }
}
