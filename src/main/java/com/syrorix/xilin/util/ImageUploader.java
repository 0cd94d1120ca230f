/*
 * uploadImage only writes the bytes to name.jpg in the cache folder and returns that path. A
 * second call with the same name overwrites the earlier file, and a write failure is logged and
 * reported as null.
 */
package com.syrorix.xilin.util;

import com.syrorix.xilin.SyrorixApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stages image bytes in a file of the app's cache, from which they are compressed and uploaded.
 */
public class ImageUploader {

    /**
     * Writes the bytes to the cache file "name.jpg" and returns its path; null when it cannot be
     * written.
     */
    public static String uploadImage(byte[] bytes, String name) {
        File dir = SyrorixApplication.getInstance().getCacheDir();
        File file = new File(dir, name + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            // The path is returned before the stream closes; the finally block still closes it and
            // ignores any error from closing.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
