/*
 * Takes the chosen video track header and turns it into the edit activity's settings. These are
 * rotation from the track matrix, source and target size, duration in milliseconds, and a
 * compression level from the larger side. Before API 18 it can disable compression when no usable
 * AVC encoder is found. It then refreshes the preview and info and, if asked, starts compression.
 * Errors and completion are ignored.
 */
package com.syrorix.component.image.picker;

import android.media.MediaCodecInfo;
import android.os.Build;

import com.coremedia.iso.boxes.TrackHeaderBox;
import com.googlecode.mp4parser.util.Matrix;
import com.yovenny.videocompress.MediaController;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VideoTranscodeCallback implements Observer<TrackHeaderBox> {
    final GLVideoEditActivity activity;
    final boolean startAfter;

    VideoTranscodeCallback(GLVideoEditActivity activity, boolean startAfter) {
        this.activity = activity;
        this.startAfter = startAfter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposable = d;
    }

    @Override
    public void onNext(TrackHeaderBox box) {
        final Matrix matrix = box.getMatrix();
        // Only the three exact rotation matrices are recognised; any other matrix counts as 0
        // degrees.
        if (matrix.equals(Matrix.ROTATE_90)) {
            activity.rotation = 90;
        } else if (matrix.equals(Matrix.ROTATE_180)) {
            activity.rotation = 180;
        } else if (matrix.equals(Matrix.ROTATE_270)) {
            activity.rotation = 270;
        } else {
            activity.rotation = 0;
        }
        activity.videoWidth = (int) box.getWidth();
        activity.targetWidth = activity.videoWidth;
        activity.videoHeight = (int) box.getHeight();
        activity.targetHeight = activity.videoHeight;
        // 从秒转换成毫秒计算
        activity.duration = activity.duration * 1000f;

        // The duration above was left in seconds by the loader and is now milliseconds, so
        // repeating that step would scale it again. The larger side picks the level: 1920x1080
        // gives 5, 1280x720 gives 4, 854x480 gives 3, 640x360 gives 2 and 480x270 gives 1.
        if (activity.videoWidth > 1280 || activity.videoHeight > 1280) {
            activity.compressionLevel = 5;
        } else if (activity.videoWidth > 854 || activity.videoHeight > 854) {
            activity.compressionLevel = 4;
        } else if (activity.videoWidth > 640 || activity.videoHeight > 640) {
            activity.compressionLevel = 3;
        } else if (activity.videoWidth > 480 || activity.videoHeight > 480) {
            activity.compressionLevel = 2;
        } else {
            activity.compressionLevel = 1;
        }
        // The level goes through calculateCompressionLevel, and compression is then enabled only
        // for a level above 1.
        activity.calculateCompressionLevel();

        activity.updateCompressState(activity.compressionLevel > 1, true);

        timber.log.Timber.tag("ChatVideoEditActivity").d("compressionsCount = " + activity.compressionLevel + " w = " +
                activity.videoWidth + " h = " + activity.videoHeight);

        // Before API 18, compression is also gated on the AVC encoder, but only when tagView
        // carries a tag; any exception in these checks disables it.
        if (Build.VERSION.SDK_INT < 18 && activity.tagView.getTag() != null) {
            try {
                MediaCodecInfo codecInfo = MediaController.selectCodec("video/avc");
                if (codecInfo == null) {
                    timber.log.Timber.tag("ChatVideoEditActivity").d("no codec info for video/avc");
                    activity.updateCompressState(false, true);
                } else {
                    String name = codecInfo.getName();
                    // An encoder with any of these names disables compression.
                    if (name.equals("OMX.google.h264.encoder") ||
                            name.equals("OMX.ST.VFM.H264Enc") ||
                            name.equals("OMX.Exynos.avc.enc") ||
                            name.equals("OMX.MARVELL.VIDEO.HW.CODA7542ENCODER") ||
                            name.equals("OMX.MARVELL.VIDEO.H264ENCODER") ||
                            name.equals("OMX.k3.video.encoder.avc") ||
                            name.equals("OMX.TI.DUCATI1.VIDEO.H264E")) {
                        timber.log.Timber.tag("ChatVideoEditActivity").d("unsupported encoder = " + name);
                        activity.updateCompressState(false, true);
                    } else {
                        int colorFormat = MediaController.selectColorFormat(codecInfo, "video/avc");
                        // A color format of 0 from selectColorFormat is treated as no usable
                        // format.
                        if (colorFormat == 0) {
                            timber.log.Timber.tag("ChatVideoEditActivity").d("no color format for video/avc");
                            activity.updateCompressState(false, true);
                        }
                    }
                }
            } catch (Exception e2) {
                activity.updateCompressState(false, true);
                timber.log.Timber.tag("ChatVideoEditActivity").d(e2);
            }
        }
        // These refreshes run after every field above is set, so they see the new values.
        activity.previewView.invalidate();
        activity.updatePreviewSize();
        activity.updateVideoInfo();
        // startAfter lets the caller chain compression directly onto loading the track.
        if (startAfter) {
            activity.startCompression();
        }
    }

    /**
     * Errors are ignored, so a failed load keeps the previous settings and this callback never
     * starts compression.
     */
    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
