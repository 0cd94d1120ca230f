/*
 * Reacts to scrubbing on GLVideoEditActivity's timeline. While the player is not playing, each
 * seek event reprocesses the video with the final flag false and marks a drag as under way. When
 * the drag stops, the numbered segment files are deleted and the video is processed again with the
 * flag true.
 */
package com.syrorix.component.image.picker;

import com.syrorix.component.image.picker.view.VideoTimelinePlayView;

import java.io.File;

import lib.common.core.base.util.FileNameUtils;

class VideoTimelineListener implements VideoTimelinePlayView.TimelineListener {

    final GLVideoEditActivity activity;
    /**
     * Set by a seek event and cleared when the drag stops, so a stop that had no seek before it is
     * ignored.
     */
    boolean dragging;

    VideoTimelineListener(GLVideoEditActivity activity) {
        this.activity = activity;
        dragging = false;
    }

    @Override
    public void onSeekStart(float x) {
        // Seeks during playback do nothing and leave dragging unchanged.
        if (activity.videoPlayer.isInPlayingState()) {
            return;
        }
        activity.processVideo(activity.videoPath, activity.trimParams, false);
        dragging = true;
    }

    @Override
    public void onSeeking(float x) {
        if (activity.videoPlayer.isInPlayingState()) {
            return;
        }
        activity.processVideo(activity.videoPath, activity.trimParams, false);
        dragging = true;
    }

    @Override
    public void onStartDragging() {

    }

    @Override
    public void onProgressChanged(float x) {

    }

    @Override
    public void onStopDragging() {
        if (!dragging) return;
        dragging = false;
        timber.log.Timber.tag("ChatVideoEditActivity").d("TimelinePlayView  didStopDragging");
        // Segment names add "-i" before the extension: for example, "/a/clip.mp4" with suffix
        // "mp4" and i = 0 gives "/a/clip-0.mp4". Indices 0 to segmentCount - 1 are tried.
        String suffix = FileNameUtils.getExtension(activity.videoPath);
        // 删除之前按序号生成的文件
        for (int i = 0; i < activity.segmentCount; i++) {
            String path = activity.videoPath.replace("." + suffix, "-" + i + "." + suffix);
            File file = new File(path);
            if (file.exists()) file.delete();
        }
        // Runs only after the old segments are deleted, so the final processing does not find
        // earlier output under the same names.
        activity.processVideo(activity.videoPath, activity.trimParams, true);
    }
}
