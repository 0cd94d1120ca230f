/*
 * Parses an MP4 file's track boxes and picks its largest video track, returning that track's
 * header. As side effects, it fills the edit activity's duration in seconds, bit rates, frame rate
 * and byte counts. Each track's sample sizes are summed, and tracks with zero width or height add
 * to skippedBytes. Duration comes from the first track's media header that yields one, with
 * MediaPlayer as a fallback. Exceptions are logged, and null is returned when no video track is
 * picked.
 */
package com.syrorix.component.image.picker;

import android.media.MediaPlayer;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.MediaBox;
import com.coremedia.iso.boxes.MediaHeaderBox;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.TrackHeaderBox;
import com.googlecode.mp4parser.util.Path;

import java.util.List;
import java.util.concurrent.Callable;

class TrackHeaderLoader implements Callable<TrackHeaderBox> {
    final GLVideoEditActivity activity;
    final String videoPath;

    TrackHeaderLoader(GLVideoEditActivity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public TrackHeaderBox call() throws Exception {
        IsoFile isoFile;
        TrackHeaderBox trackHeaderBoxResult = null;
        try {
            isoFile = new IsoFile(videoPath);
            List<Box> boxes = Path.getPaths(isoFile, "/moov/trak/");
            TrackHeaderBox trackHeaderBox;
            // The mp4a and avc1 lookups only log when the atom is absent; they do not change the
            // result.
            boolean hasMp4ATrack = Path.getPath(isoFile, "/moov/trak/mdia/minf/stbl/stsd/mp4a/") != null;
            if (!hasMp4ATrack) {
                timber.log.Timber.tag("ChatVideoEditActivity").d("video hasn't mp4a atom");
            }

            boolean hasAvc1Track = Path.getPath(isoFile, "/moov/trak/mdia/minf/stbl/stsd/avc1/") != null;
            if (!hasAvc1Track) {
                timber.log.Timber.tag("ChatVideoEditActivity").d("video hasn't avc1 atom");
            }
            // These fields are reset because the loop adds to the byte counts and sets duration
            // only while it is still 0.
            activity.skippedBytes = 0;
            activity.totalBytes = 0;
            activity.duration = 0;
            for (int b = 0; b < boxes.size(); b++) {
                TrackBox trackBox = (TrackBox) boxes.get(b);
                MediaBox mediaBox = null;
                MediaHeaderBox mediaHeaderBox = null;
                // If a lookup below throws, the inner catch logs it and the track keeps whatever
                // values were reached, for example a bit rate of 0.
                long fileSizeBytes = 0L;
                int bitRate = 0;
                try {
                    mediaBox = trackBox.getMediaBox();
                    mediaHeaderBox = mediaBox.getMediaHeaderBox();
                    long[] sizes = mediaBox.getMediaInformationBox().getSampleTableBox().getSampleSizeBox().getSampleSizes();
                    for (int a = 0; a < sizes.length; a++) {
                        fileSizeBytes += sizes[a];
                    }
                    // The float cast avoids integer division, so a header duration of 90000 with
                    // timescale 600 gives 150 seconds.
                    if (activity.duration == 0) {
                        // duration的单位是秒
                        activity.duration = (float) mediaHeaderBox.getDuration() / mediaHeaderBox.getTimescale();
                    }
                    // getDuration为0时利用系统的解码获取duration
                    if (activity.duration == 0) {
                        MediaPlayer mp = null;
                        try {
                            mp = new MediaPlayer();
                            mp.setDataSource(videoPath);
                            mp.prepare();
                            //单位是毫秒
                            activity.duration = mp.getDuration() / 1000f;
                            // A negative player duration is treated as unknown, which leads to the
                            // default bit rate below.
                            if (activity.duration < 0) {
                                activity.duration = 0;
                            }
                        } catch (Throwable e) {
                            // 解码失败时忽略，继续计算比特率
                        } finally {
                            if (mp != null) {
                                try {
                                    mp.release();
                                } catch (Throwable e) {
                                }
                            }
                        }
                    }

                    // For example, 15,000,000 bytes over 150 seconds gives 120,000,000 bits / 150
                    // = 800,000 bit/s.
                    if (activity.duration != 0) {
                        // 比特率 = 文件大小(bit) / 时长(秒)
                        bitRate = (int) (fileSizeBytes * 8 / activity.duration);
                    } else {
                        // Reached only when neither the header nor MediaPlayer produced a nonzero
                        // duration.
                        bitRate = 400000; // 没有时长时使用默认比特率
                    }
                } catch (Exception e) {
                    timber.log.Timber.tag("ChatVideoEditActivity").d(e);
                }
                trackHeaderBox = trackBox.getTrackHeaderBox();
                // 只获取画面的Track
                if (trackHeaderBox.getWidth() != 0 && trackHeaderBox.getHeight() != 0) {
                    // A video track replaces the current pick when there is none yet or it is
                    // wider or taller, so the rate fields follow the chosen track. A video track
                    // that loses this comparison adds to neither totalBytes nor skippedBytes.
                    if (trackHeaderBoxResult == null || trackHeaderBoxResult.getWidth() < trackHeaderBox.getWidth()
                            || trackHeaderBoxResult.getHeight() < trackHeaderBox.getHeight()) {
                        trackHeaderBoxResult = trackHeaderBox;
                        // Integer division rounds down to a multiple of 100,000, so 876,543
                        // becomes 800,000; the working bitRate is then capped at 900,000.
                        activity.initialBitRate = bitRate / 100000 * 100000;
                        activity.bitRate = activity.initialBitRate;
                        if (activity.bitRate > 900000) {
                            activity.bitRate = 900000;
                        }
                        // Each track that becomes the pick adds its bytes, so an earlier, smaller
                        // pick also stays counted in totalBytes.
                        activity.totalBytes += fileSizeBytes;

                        if (mediaBox != null && mediaHeaderBox != null) {
                            TimeToSampleBox ttsb = mediaBox.getMediaInformationBox().getSampleTableBox().getTimeToSampleBox();
                            if (ttsb != null) {
                                List<TimeToSampleBox.Entry> entryList = ttsb.getEntries();
                                // Averages the deltas of entries 1 to 10, skipping entry 0; each
                                // entry's delta counts once, whatever its sample count.
                                int count = Math.min(entryList.size(), 11);
                                long delta = 0;
                                for (int a = 1; a < count; a++) {
                                    TimeToSampleBox.Entry entry = entryList.get(a);
                                    delta += entry.getDelta();
                                }
                                if (delta != 0) {
                                    // Timescale 30000 with an average delta of 1001 gives 30000 /
                                    // 1001 = 29 fps after truncation. The delta check also covers
                                    // a single entry, where count - 1 would be 0.
                                    activity.frameRate = (int) ((double) mediaHeaderBox.getTimescale() / (delta / (count - 1)));
                                }
                            }
                        }
                    }
                } else {
                    // 丢弃这个Track
                    activity.skippedBytes += fileSizeBytes;
                }
            }
        } catch (Exception e) {
            timber.log.Timber.tag("ChatVideoEditActivity").d(e);
        }

        if (trackHeaderBoxResult == null) {
            timber.log.Timber.tag("ChatVideoEditActivity").d("video hasn't trackHeaderBox atom");
        }

        return trackHeaderBoxResult;
    }
}
