/*
 * Streams the file through a MessageDigest in 8 KB chunks, so memory use stays fixed whatever the
 * file size, then turns the 16-byte digest into 32 hex characters.
 */
package com.syrorix.xilin.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file's content, as the server gives it for attachments and update packages.
 */
public class FileMd5Utils {

    /** Lower-case hex MD5 of the file, or null when the file cannot be read. */
    public static String computeMd5(File file) {
        if (file == null || !file.isFile()) {
            // Null, missing and directory paths give null without opening anything.
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff stops sign extension, and %02x keeps leading zeros: byte -1
                // becomes "ff" and byte 10 becomes "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            // The stream is closed on every path, including a read failure.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
