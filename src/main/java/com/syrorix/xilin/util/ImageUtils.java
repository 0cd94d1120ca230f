/*
 * Screenshot flow: captureView renders a view, appendTimestamp and getExternalStoragePath build a
 * target path, saveBitmap writes the JPEG, and scanMediaFile then announces the file. Call
 * scanMediaFile only after saveBitmap has returned true, so that a file exists to announce.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshots of a view, saved as JPEG files to the shared pictures.
 */
public class ImageUtils {

    /**
     * The view drawn into a bitmap of its size, on white. A view not laid out yet is measured and
     * laid out at its wrapped size first.
     */
    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            // UNSPECIFIED in both directions lets the view take its content size with no limit
            // from a parent.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Each side is at least 1 px, because createBitmap throws for a zero width or height.
            width = Math.max(view.getMeasuredWidth(), 1);
            height = Math.max(view.getMeasuredHeight(), 1);
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first because JPEG has no alpha channel, so transparent areas would
        // otherwise save as black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** The prefix followed by the current time in milliseconds, as a unique name. */
    public static String appendTimestamp(String prefix) {
        // A null prefix counts as empty, so the name is then the bare millisecond count.
        return (prefix == null ? "" : prefix) + System.currentTimeMillis();
    }

    public static String getExternalStoragePath() {
        return AppUtils.getExternalStoragePath();
    }

    /** Saves the bitmap as a JPEG file at path, creating its folder; false when it cannot. */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; a folder that cannot be made shows up as the
            // FileNotFoundException caught below.
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the least lossy JPEG setting; the method returns compress's own
            // success flag.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Tells the media scanner about the file, so that it shows in the gallery. */
    public static void scanMediaFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
}
