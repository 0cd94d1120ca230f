package com.syrorix.component.image.picker;

/**
 * One picture or video found on the device: its file path, size in bytes, date added (seconds) and,
 * for a video, its duration in milliseconds.
 */
public class MediaItem {
    String path;
    long size;
    long dateAdded;
    int duration;
    boolean isVideo;

    public String getPath() {
        return path;
    }
}
