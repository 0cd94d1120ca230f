/*
 * Stand-in for the device's media store (Android's MediaProvider, authority "media"), which the
 * Robolectric host lacks: it answers MediaStore image and video queries from the picture and video
 * files found under external storage at the time of the query. Register it where the app runs:
 * Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY).
 */
package com.syrorix.xilin.stub.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "gif", "webp", "bmp"};
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "mkv", "webm"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean video = uri.getPath() != null && uri.getPath().contains("/video/");
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), video ? VIDEO_TYPES : IMAGE_TYPES, files);
        // Newest first when asked for "... desc", else oldest first.
        boolean desc = sortOrder != null && sortOrder.toLowerCase(Locale.ROOT).contains("desc");
        files.sort((a, b) -> desc ? Long.compare(b.lastModified(), a.lastModified()) : Long.compare(a.lastModified(), b.lastModified()));
        if (projection == null) {
            projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED};
        }
        // A URI that ends in an id asks for that one file.
        long wanted = -1;
        try {
            wanted = ContentUris.parseId(uri);
        } catch (RuntimeException ignored) {
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            long id = idOf(file);
            if (wanted >= 0 && id != wanted) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(projection[i], file, id);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object column(String name, File file, long id) {
        switch (name) {
            case MediaStore.MediaColumns._ID:
                return id;
            case MediaStore.MediaColumns.DATA:
                return file.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return file.getName();
            case MediaStore.MediaColumns.SIZE:
                return file.length();
            case MediaStore.MediaColumns.DATE_ADDED:
            case MediaStore.MediaColumns.DATE_MODIFIED:
                return file.lastModified() / 1000;
            case MediaStore.MediaColumns.MIME_TYPE:
                return mimeOf(file);
            default:
                // e.g. a video's duration, which the host cannot read: unknown
                return 0;
        }
    }

    private static long idOf(File file) {
        return file.getAbsolutePath().hashCode() & 0x7fffffffL;
    }

    private static String mimeOf(File file) {
        String ext = extension(file);
        for (String v : VIDEO_TYPES) if (v.equals(ext)) return "video/" + ext;
        return "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static void collect(File dir, String[] types, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) collect(child, types, out);
                continue;
            }
            String ext = extension(child);
            for (String type : types) {
                if (type.equals(ext) && child.length() > 0) {
                    out.add(child);
                    break;
                }
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts, updates and deletes change nothing here, and getType gives null, unlike Android's
     * media provider, which writes these changes to its database and answers MIME types.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
