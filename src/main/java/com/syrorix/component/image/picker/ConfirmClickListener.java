/*
 * Closes the edit screen with the chosen result. It deletes the numbered intermediate files and
 * the source video, then returns the output file's URI as the activity result.
 */
package com.syrorix.component.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import lib.common.core.base.util.FileNameUtils;

class ConfirmClickListener implements View.OnClickListener {
    final GLVideoEditActivity activity;

    ConfirmClickListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String extension = FileNameUtils.getExtension(activity.videoPath);
        // Each level a maps to a sibling name with "-a" before the extension. For example,
        // clip.mp4 at level 2 gives clip-0.mp4 and clip-1.mp4, and whichever of these equals
        // outputFile is kept.
        for (int a = 0; a < activity.compressionLevel; a++) {
            File file = new File(activity.videoPath.replace("." + extension, "-" + a + "." + extension));
            if (!TextUtils.equals(file.getAbsolutePath(), activity.outputFile.getAbsolutePath())) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        // The source file at videoPath is removed after the numbered files, whatever the
        // compression level.
        File videoFile = new File(activity.videoPath);
        if (videoFile.exists()) {
            videoFile.delete();
        }
        // The result Intent carries only the file URI of outputFile as its data, with no extras.
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(activity.outputFile));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
