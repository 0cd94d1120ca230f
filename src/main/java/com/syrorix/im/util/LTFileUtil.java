/*
 * Builds the paths where attachments are stored and offers small file helpers. getDestPath puts
 * each kind of attachment in its own subfolder and creates that folder. The kind-named methods
 * only fix the folder name. The context comes from LTRef, which must hold one before any path is
 * requested.
 */
package com.syrorix.im.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.syrorix.im.logic.LTRef;

import java.io.File;
import java.util.Locale;

/**
 * Where the IM library keeps attachment files: one folder per kind under the app's external files
 * folder (its files folder when there is no external storage), each file named guid_name.
 */
public class LTFileUtil {

    public static String getExtensionName(String path) {
        if (path == null) {
            return "";
        }
        // Only the file name is searched, so a dot in a folder name is not counted.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // "a/b.tar.gz" gives "gz", while "a/b." and "a/b" give "". ".nomedia" gives "nomedia".
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "";
    }

    public static String getDestPath(String type, String guid, String name) {
        Context context = LTRef.getContext();
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // private files folder is used instead.
        if (root == null) {
            root = context.getFilesDir();
        }
        // For type picture the folder is <root>/im/picture.
        File folder = new File(root, "im/" + type);
        // The result of mkdirs is ignored, and it also returns false when the folder already
        // exists.
        folder.mkdirs();
        // The guid prefix keeps two attachments with the same name apart. For example, guid g1 and
        // name a.jpg give g1_a.jpg.
        return new File(folder, guid + "_" + name).getAbsolutePath();
    }

    public static String getPictureDestPath(String guid, String name) {
        return getDestPath("picture", guid, name);
    }

    public static String getVoiceDestPath(String guid, String name) {
        return getDestPath("voice", guid, name);
    }

    public static String getVideoDestPath(String guid, String name) {
        return getDestPath("video", guid, name);
    }

    public static String getLocationDestPath(String guid, String name) {
        return getDestPath("location", guid, name);
    }

    public static String getFileDestPath(String guid, String name) {
        return getDestPath("file", guid, name);
    }

    /**
     * Width and height of the picture at path, {0, 0} when it can't be decoded.
     */
    public static int[] getPicWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // When decoding fails the sizes are left at -1, and max turns them into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static String formatFileSizeToString(long size) {
        // Each unit starts at 1024 of the unit before it. 1023 gives "1023B", 1536 gives "1.50KB"
        // and 1048576 gives "1.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps a dot as the decimal sign whatever the device language.
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
