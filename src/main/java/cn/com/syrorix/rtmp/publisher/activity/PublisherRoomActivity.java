/*
 * Runs an active call screen: local video in a picture-in-picture renderer, remote video full
 * screen, and a controller fragment overlaid. onCreate sets window flags and layout, then
 * setUpData reads the session id, initializes both renderers on PublisherManager's shared EGL
 * context, accepts the call when needed, binds the renders, adds the fragment and subscribes to
 * bus events. The activity ends on hang-up, back press or a session-end event, and onDestroy
 * unbinds the renders and releases the renderers.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import cn.com.obmenix.pm.common.ui.BaseActivity;
import cn.com.syrorix.rtmp.publisher.AudioRouteManager;
import cn.com.syrorix.rtmp.publisher.LayoutIds;
import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.ViewIds;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomState;
import cn.com.syrorix.rtmp.publisher.fragment.PublisherControllerFragment;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;
import cn.com.syrorix.rtmp.publisher.service.PublisherService;

import java.util.concurrent.TimeUnit;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import event.bus.core.SubscriptionBuilder;
import event.bus.core.internal.ThreadMode;
import event.bus.core.internal.EventBus;

public class PublisherRoomActivity extends BaseActivity implements PublisherControllerFragment.ControllerListener {

    /**
     * Local preview drawn over the full-screen view; both renderer fields are assigned by
     * PublisherRoomActivity_ViewBinding and set to null by its unbind, and setUpData dereferences
     * them.
     */
    SurfaceViewRenderer pipRenderer;
    SurfaceViewRenderer fullscreenRenderer;
    PublisherControllerFragment controllerFragment;

    public String sessionId;
    /**
     * Static, so shared by every instance; set true only by onBackPressed and reset by onCreate
     * and onResume.
     */
    public static boolean backgrounded;

    /**
     * Tracks whether the controller fragment is shown; starts true because the fragment is added
     * visible.
     */
    private boolean fragmentVisible = true;

    /**
     * Detaches the full-screen renderer from this session before releasing it, then releases each
     * renderer and nulls it so a repeat call skips release; ends by finishing the activity.
     */
    private void releaseRenderers() {
        PublisherManager.get().removeSink(sessionId, fullscreenRenderer);
        if (pipRenderer != null) {
            pipRenderer.release();
            pipRenderer = null;
        }
        if (fullscreenRenderer != null) {
            fullscreenRenderer.release();
            fullscreenRenderer = null;
        }
        finish();
    }

    final void toggleControllerFragment() {

        // Skips the toggle while the fragment is not attached, so fragmentVisible is not flipped
        // without a matching show or hide.
        if (!controllerFragment.isAdded()) {
            return;
        }

        fragmentVisible = !fragmentVisible;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragmentVisible) {
            fragmentTransaction.show(controllerFragment);
        } else {
            fragmentTransaction.hide(controllerFragment);
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // Allowing state loss lets the toggle run after state is saved, for example when the timer
        // fires in the background, at the cost of the change not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setUpData() {
        Intent intent = getIntent();
        // The session id keys both getPublisherCall here and removeSink in releaseRenderers; it
        // stays null if the intent lacks the extra.
        this.sessionId = intent.getStringExtra("extra_sid");

        controllerFragment = new PublisherControllerFragment();

        // Both renderers must share the peer connection manager's root EGL context; only the
        // picture-in-picture one receives renderer events.
        pipRenderer.init(PublisherManager.get().getPeerConnectionManager().getRootEglBase().getEglBaseContext(), new RoomRendererEvents(this));
        pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        fullscreenRenderer.init(PublisherManager.get().getPeerConnectionManager().getRootEglBase().getEglBaseContext(), null);
        fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

        // Putting the small view on the media overlay layer keeps its surface above the
        // full-screen surface.
        pipRenderer.setZOrderMediaOverlay(true);
        pipRenderer.setEnableHardwareScaler(true /* enabled */);
        fullscreenRenderer.setZOrderMediaOverlay(false);
        fullscreenRenderer.setEnableHardwareScaler(true /* enabled */);
        fullscreenRenderer.setMirror(true);

        pipRenderer.setVisibility(View.VISIBLE);
        // getExtraView returns null here, so nothing is added unless a subclass overrides it.
        View extraView = getExtraView();
        if (extraView != null) {
            ((FrameLayout) findViewById(ViewIds.call_fragment_ext_container)).addView(extraView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        PublisherCall call = PublisherManager.get().getPublisherCall(sessionId);
        PublisherRoom room = PublisherManager.get().getRoom();

        // Accepts only a call this device did not create, and only when no room exists or the room
        // is not yet in PUBLISH; a caller's own call, or a room already publishing, skips accept.
        if ((room == null || room.getState() != PublisherRoomState.PUBLISH) && call != null && !call.isCreator()) {
            PublisherManager.get().accept(call);
        }

        // 设置localrender
        PublisherManager.get().bindLocalRender(pipRenderer);
        PublisherManager.get().bindRemoteRender(fullscreenRenderer);

        // The controller fragment replaces whatever is in the container; a plain commit is used
        // because this runs inside onCreate.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.call_fragment_container, controllerFragment);
        ft.commit();

        // Toggles the controller fragment once after two seconds, until the activity is destroyed
        io.reactivex.Observable.timer(2L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .subscribe(new RoomToggleTimer(this));

        // Session-end room events arrive on the main thread while bound to this activity;
        // RoomSessionEndListener shows a toast and finishes.
        SubscriptionBuilder sessionEndSubscription = SubscriptionBuilder.forType(PublisherRoom.class);
        sessionEndSubscription.tags(new String[]{"tag_session_end"});
        sessionEndSubscription.thread(ThreadMode.Main);
        sessionEndSubscription.bindTo(this);
        sessionEndSubscription.subscribe(new RoomSessionEndListener(this));

        // Member-change room events are subscribed the same way; RoomMemberChangeListener takes no
        // action on them.
        SubscriptionBuilder memberChangeSubscription = SubscriptionBuilder.forType(PublisherRoom.class);
        memberChangeSubscription.tags(new String[]{"tag_member_change"});
        memberChangeSubscription.thread(ThreadMode.Main);
        memberChangeSubscription.bindTo(this);
        memberChangeSubscription.subscribe(new RoomMemberChangeListener(this));
    }

    /**
     * Hook for subclasses to supply a view that fills the extension container; null adds nothing.
     */
    public View getExtraView() {
        return null;
    }

    @Override
    public void onVideoSwitch() {
        PublisherManager.get().switchCamera();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the call running: it starts PublisherService and marks the room backgrounded
        // instead of sending bye.
        Intent it = new Intent(this, PublisherService.class);
        startService(it);
        backgrounded = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //使屏幕保持常亮
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                |WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                |WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                |WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                |WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutIds.activity_publisher_room);

        // setUpData needs the layout's views, so it must follow setContentView.
        setUpData();
        AudioRouteManager.getInstance().start();
        // Coming through onCreate means the room is in the foreground again.
        backgrounded = false;
    }

    @Override
    protected void onDestroy() {
        // Renders are cleared from the manager before releaseRenderers releases the views they
        // point to.
        PublisherManager.get().clearLocalRender();
        PublisherManager.get().clearRemoteRender();
        releaseRenderers();
        super.onDestroy();
        EventBus.unregister(this);
        // Stops the audio route started in onCreate.
        AudioRouteManager.getInstance().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the foreground clears the flag set by a back press.
        backgrounded = false;
    }

    void onFullScreenRenderClick() {
        toggleControllerFragment();
    }

    @Override
    public void onHangUp() {
        // Sends bye before finishing; render and renderer teardown then happens in onDestroy.
        PublisherManager.get().bye();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates to the base class, so sessionId and the renderers keep using the original
        // intent.
        super.onNewIntent(intent);
    }

}
