/*
 * Picks video files named video_<timestamp> out of the app's video folder and adds each playable
 * one to activity.allItems while the folder is being listed. The timestamp in the name becomes
 * dateAdded, and MediaPlayer supplies the duration.
 */
package com.syrorix.component.image.picker;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import lib.common.core.base.util.FileNameUtils;
import com.toolkit.android.base.util.MimeTypeUtils;
import lib.app.base.core.util.NumberUtils;
import lib.common.core.base.util.StringUtils;

import java.io.File;
import java.io.FilenameFilter;

class VideoFileFilter implements FilenameFilter {
    final MediaScanTask task;

    VideoFileFilter(MediaScanTask task) {
        this.task = task;
    }

    @Override
    public boolean accept(File dir, String name) {

        String suffix = FileNameUtils.getExtension(name);

        // The extension and its dot are cut off, e.g. video_12345678901234.mp4 gives
        // video_12345678901234; a name without an extension is used whole.
        String file = StringUtils.isEmpty(suffix) ? name : name.substring(0, name.length() - suffix.length() - 1);

        String[] vs = file.split("_");

        // Only names that split into exactly two parts with video first qualify, so video_1_2 and
        // clip_123 are rejected.
        if (vs.length == 2 && TextUtils.equals("video", vs[0])) {


            // 文件名中的时间戳只取前10位（秒）
            if (vs[1].length() > 10) {
                // Longer timestamps are cut to their first 10 digits, e.g. 12345678901234 becomes
                // 1234567890, to stay in seconds like DATE_ADDED.
                vs[1] = vs[1].substring(0, 10);
            }

            // A timestamp that parseLong cannot read falls back to -1, and the file is rejected.
            long dateAdd = NumberUtils.parseLong(vs[1], -1l);
            if (dateAdd == -1) {
                return false;
            }


            File videoFile = new File(task.activity.videoPath, name);

            if (MimeTypeUtils.isVideo(MimeTypeUtils.getMimeType(videoFile.getAbsolutePath()))){

                // MediaPlayer.create returns null when the file cannot be opened for playback, so
                // such files are not added; a created player is released once its duration is
                // read.
                MediaPlayer player = MediaPlayer.create(task.activity, Uri.fromFile(videoFile));

                if (player == null) return false;

                MediaItem item = new MediaItem();
                item.path = videoFile.getAbsolutePath();
                item.size = videoFile.length();
                item.dateAdded = dateAdd;

                item.duration = player.getDuration();
                item.isVideo = true;
                player.release();


                task.activity.allItems.add(item);
            }


            // true is returned once the name pattern and timestamp pass, even when the MIME check
            // fails and nothing is added.
            return true;
        }

        return false;
    }
}
