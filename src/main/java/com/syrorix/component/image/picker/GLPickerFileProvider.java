/*
 * Converts between files and the URIs handed to other apps. createShareUri gives a content URI
 * from this FileProvider on API 24 and later and a plain file URI below that. toLocalPath maps
 * such a URI back to a filesystem path.
 */
package com.syrorix.component.image.picker;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class GLPickerFileProvider extends FileProvider {
    public static Uri createShareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".picker.fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static String toLocalPath(Context context, Uri outputCaptureUri) {
        if (outputCaptureUri == null) {
            return null;
        }
        String uriAuthority = outputCaptureUri.getAuthority();
        String providerAuthority = context.getPackageName() + ".picker.fileprovider";
        if (TextUtils.equals(uriAuthority, providerAuthority)) {
            String path = outputCaptureUri.getPath();
            // Dropping the files_root/ segment maps, for example, /files_root/sdcard/a.jpg to
            // /sdcard/a.jpg.
            File file = new File(path.replace("files_root/", ""));
            return file.getAbsolutePath();
        } else {
            return outputCaptureUri.getPath();
        }

    }
}
