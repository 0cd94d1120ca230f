/* Stand-in for VideoCompress's MediaController (yovenny), which no registry here serves: codec look-ups on Android's MediaCodecList. */
package com.yovenny.videocompress;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Holds only the two codec look-ups and compresses no video, unlike VideoCompress's
 * MediaController.
 */
public class MediaController {
    /** The first encoder that takes the given MIME type, or null. */
    public static MediaCodecInfo selectCodec(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return info;
                }
            }
        }
        return null;
    }

    /** The first YUV 420 colour format the encoder offers for the MIME type, or 0. */
    public static int selectColorFormat(MediaCodecInfo codecInfo, String mimeType) {
        for (int format : codecInfo.getCapabilitiesForType(mimeType).colorFormats) {
            if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                    || format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                    || format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar
                    || format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar) {
                return format;
            }
        }
        return 0;
    }
}
