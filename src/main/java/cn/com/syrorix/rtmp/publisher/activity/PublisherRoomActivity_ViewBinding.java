/*
 * Binds PublisherRoomActivity's two video views from the source view and routes clicks on the
 * full-screen view to onFullScreenRenderClick through RoomFullScreenClick. unbind clears the
 * target's view fields and the stored click view's listener; nulling target makes a second unbind
 * return early.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.syrorix.rtmp.publisher.ViewIds;

import org.webrtc.SurfaceViewRenderer;

public class PublisherRoomActivity_ViewBinding implements Unbinder {
    private PublisherRoomActivity target;

    private View fullscreenClickView;

    public PublisherRoomActivity_ViewBinding(PublisherRoomActivity target, View source) {
        this.target = target;

        View view;
        target.pipRenderer = Utils.findRequiredViewAsType(source, ViewIds.pip_video_view, "field 'pipRenderer'", SurfaceViewRenderer.class);
        // The full-screen view is looked up once as a plain View, kept for unbind, then cast to
        // SurfaceViewRenderer; the required lookups fail if the id is missing from the layout.
        view = Utils.findRequiredView(source, ViewIds.fullscreen_video_view, "field 'fullscreenRenderer' and method 'onFullScreenRenderClick'");
        target.fullscreenRenderer = Utils.castView(view, ViewIds.fullscreen_video_view, "field 'fullscreenRenderer'", SurfaceViewRenderer.class);
        fullscreenClickView = view;
        view.setOnClickListener(new RoomFullScreenClick(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target.pipRenderer = null;
        target.fullscreenRenderer = null;
        target = null;

        fullscreenClickView.setOnClickListener(null);
        fullscreenClickView = null;
    }
}
