/*
 * Forwards each video frame to a target sink that can be swapped at any time. While no target is
 * set, it drops frames and logs a line.
 */
package cn.com.syrorix.rtmp.publisher.rtc;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import timber.log.Timber;

public class ProxyRenderer implements VideoSink {

    private VideoSink target;
    private boolean debug=false;

    public ProxyRenderer() {
    }

    public ProxyRenderer(VideoSink target) {
        this.target = target;
    }

    @Override
    synchronized public void onFrame(VideoFrame videoFrame) {
        if(debug){
            Timber.tag("ProxyRenderer").d("onFrame");
        }
        if (target == null) {
            Timber.tag("ProxyRenderer").d("onFrame target null");
            return;
        }

        target.onFrame(videoFrame);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    synchronized public void setTarget(VideoSink target) {
        this.target = target;
    }
}
