package cn.com.syrorix.rtmp.publisher.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecUtil {

    private CodecUtil() {
    }

    /**
     * Whether a decoder for video/hevc exists that is not one of the platform's software codecs.
     */
    public static boolean hasHardwareHevcDecoder() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() || info.getName().startsWith("OMX.google.") || info.getName().startsWith("c2.android.")) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase("video/hevc")) return true;
            }
        }
        return false;
    }
}
