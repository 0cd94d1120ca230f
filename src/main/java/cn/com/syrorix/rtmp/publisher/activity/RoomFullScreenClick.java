/*
 * Click listener on the full-screen video view that calls
 * PublisherRoomActivity.onFullScreenRenderClick to toggle the controller overlay; the debouncing
 * base class filters rapid repeat taps.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomFullScreenClick extends DebouncingOnClickListener {

    final PublisherRoomActivity_ViewBinding binding;
    final PublisherRoomActivity activity;

    RoomFullScreenClick(PublisherRoomActivity_ViewBinding binding, PublisherRoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onFullScreenRenderClick();
    }
}
