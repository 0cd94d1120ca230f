/*
 * Shrinks an image file into a JPEG at a chosen path. Callers chain with(context), then
 * setTargetPath, then get(source path). get first reads only the picture's bounds and picks a
 * power-of-two sample size from them. It then decodes the pixels once at that size and writes the
 * result.
 */
package com.syrorix.im.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picture before it is sent: scaled down by powers of two until its longer side is
 * at most 1280 pixels, and written as a JPEG to the target path.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    private final Context context;
    private String targetPath;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban setTargetPath(String targetPath) {
        this.targetPath = targetPath;
        return this;
    }

    public File get(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        // Doubles the sample until the longer side divided by it, using integer division, is at
        // most MAX_SIDE. For example, a 4000x3000 picture tries 4000, then 2000, then 1000, so the
        // sample is 4 and the decode comes out near 1000x750.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Fresh options leave inJustDecodeBounds off, so this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        // setTargetPath must have been called before get. The parent folders are created first,
        // and a file already at the target is overwritten.
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            // The bitmap is released whether or not the write succeeded; the caller gets back only
            // the File.
            bitmap.recycle();
        }
        return target;
    }
}
