/*
 * Builds the picker's media catalogue on the activity: images from MediaStore, then, unless
 * onlyShowPicture is set, MediaStore videos and video files in the app's videoPath folder. call()
 * replaces activity.allItems with a new list, and every source then appends to it. The merged list
 * is sorted newest first by DateDescComparator, then grouped by parent folder name into groupMap
 * and groupNames, with activity.currentGroup mapped to all grouped items.
 */
package com.syrorix.component.image.picker;

import android.database.Cursor;
import android.provider.MediaStore;

import lib.common.core.base.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

class MediaScanTask implements Callable<Boolean> {

    final GLPicturePickerActivity activity;


    MediaScanTask(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call() throws Exception {
        Cursor all;


        // MediaStore DATE_ADDED is in seconds, the same scale VideoFileFilter keeps by cutting
        // file-name timestamps to 10 digits, so all items sort together.
        all = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATE_ADDED}, null, null, "date_added desc");



        activity.allItems = new ArrayList<>();


        while (all != null && all.moveToNext()) {

            String path = all.getString(all.getColumnIndex(MediaStore.Images.Media.DATA));
            long createTime = all.getLong(all.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));


            if (StringUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            // Rows whose file is missing or zero bytes are skipped, so each kept item has a
            // non-empty file on disk, and size is read from the file rather than the database.
            if (!file.exists() || file.length() == 0) {
                continue;
            }
            if (StringUtils.isEmpty(path)) {
                continue;
            }

            MediaItem item = new MediaItem();
            item.path = path;
            item.size = file.length();
            item.dateAdded = createTime;
            activity.allItems.add(item);
        }

        if (!activity.onlyShowPicture) {
            Cursor videos = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION}, null, null, MediaStore.Video.Media.DATE_ADDED + " desc");


            while (videos != null && videos.moveToNext()) {

                String path = videos.getString(videos.getColumnIndex(MediaStore.Video.Media.DATA));
                long createTime = videos.getLong(videos.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                // DURATION comes from MediaStore in milliseconds, the same unit VideoFileFilter
                // reads from MediaPlayer.
                int duration = videos.getInt(videos.getColumnIndex(MediaStore.Video.Media.DURATION));


                // Video rows with a zero DATE_ADDED are dropped before the file is checked.
                if (createTime == 0) continue;
                if (StringUtils.isEmpty(path)) continue;

                File file = new File(path);
                if (!file.exists() || file.length() == 0) {
                    continue;
                }
                if (StringUtils.isEmpty(path)) {
                    continue;
                }

                MediaItem item = new MediaItem();
                item.path = path;
                item.size = file.length();
                item.dateAdded = createTime;

                item.duration = duration;
                item.isVideo = true;


                activity.allItems.add(item);
            }
            if (videos != null) videos.close();


            /**
             * 扫描APP自带空间中的视频，文件名形如 video_时间戳
             */
            if (!StringUtils.isEmpty(activity.videoPath)) {
                File videoDir = new File(activity.videoPath);
                if (videoDir.isDirectory()) {
                    // The filter adds matching files to allItems as a side effect; the names that
                    // list returns are not kept.
                    videoDir.list(new VideoFileFilter(this));
                }

            }


        }

        // Each source is date-ordered on its own, so the merged list is sorted again to interleave
        // images and videos newest first.
        Collections.sort(activity.allItems, new DateDescComparator(this));


        List<MediaItem> finalAll = new ArrayList<>();
        // currentGroup is added first, so it heads groupNames; folder names follow in the order
        // their newest item appears.
        activity.groupNames.add(activity.currentGroup);
        /**
         * 按所在文件夹对媒体文件进行分组
         */
        for (MediaItem mediaItem : activity.allItems) {
            if (StringUtils.isEmpty(mediaItem.path)) {
                continue;
            }


            File parent = new File(mediaItem.path).getParentFile();
            if (parent == null) {
                continue;
            }

            // Groups key on the folder's own name, not its full path, so /a/Camera/x.jpg and
            // /b/Camera/y.jpg share the group Camera.
            String folder = parent.getName();


            if (!activity.groupMap.containsKey(folder)) {
                List<MediaItem> items = new ArrayList<>();
                items.add(mediaItem);
                activity.groupMap.put(folder, items);
                activity.groupNames.add(folder);
            } else {
                activity.groupMap.get(folder).add(mediaItem);
            }

            finalAll.add(mediaItem);

        }
        // The currentGroup entry holds every item that got a folder group, in sorted order.
        activity.groupMap.put(activity.currentGroup, finalAll);


        if (all != null) all.close();


        return true;
    }
}
