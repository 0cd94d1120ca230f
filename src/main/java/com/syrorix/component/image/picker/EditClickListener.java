/*
 * Handles a tap on the preview screen's edit control. It records which source image is being
 * edited, then starts the image editor on the newest edited copy of that image, or on the original
 * if it has none. The editor saves into a new timestamped JPEG, and GLPicturePreviewActivity reads
 * editPath and editFile back when the result with request code 777 arrives.
 */
package com.syrorix.component.image.picker;

import android.net.Uri;
import android.view.View;

import com.syrorix.component.image.editor.IMGEditActivity;

import java.io.File;

import lib.common.core.base.launcher.ActivityLauncher;
import lib.common.core.base.util.StringUtils;

class EditClickListener implements View.OnClickListener {

    final GLPicturePreviewActivity activity;

    EditClickListener(GLPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editPath = activity.sourcePaths.get(activity.imageViewer.getCurrentPosition());
        // editedPaths is keyed by the original source path, so editing an image a second time
        // starts from its previous edited output.
        String source = activity.editedPaths.get(activity.editPath);
        if (StringUtils.isEmpty(source)) source = activity.editPath;
        String outPath = activity.getExternalCacheDir().getAbsolutePath() + "/editor/";
        // A caller-supplied extraPath replaces the cache subdirectory as the output folder.
        if (!StringUtils.isEmpty(activity.extraPath)) {
            outPath = activity.extraPath;
        }
        File dir = new File(outPath);
        if (!dir.exists()) dir.mkdirs();
        // A millisecond timestamp name gives each edit its own file, so earlier edits are not
        // overwritten.
        activity.editFile = new File(outPath, System.currentTimeMillis() + ".jpg");
        ActivityLauncher launcher = new ActivityLauncher(activity, IMGEditActivity.class);
        launcher.putExtra("IMAGE_URI", Uri.fromFile(new File(source)));
        launcher.putExtra("IMAGE_SAVE_PATH", activity.editFile.getAbsolutePath());
        launcher.startForResult(activity, 777);
    }
}
