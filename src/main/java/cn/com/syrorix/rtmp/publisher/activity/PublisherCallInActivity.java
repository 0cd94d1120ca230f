/*
 * Incoming-call screen, started with a PublisherCall in extra_call. onCreate rings in a loop and
 * arms two exits that are tied to the activity's lifetime: a 60-second timer and a
 * tag_member_leave subscription. The accept and reject buttons, wired by the view binding, call
 * onAccept and onReject. One MediaPlayer field is reused for both the ring and the end tone.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.obmenix.pm.common.ui.BaseActivity;
import cn.com.syrorix.rtmp.publisher.AudioRouteManager;
import cn.com.syrorix.rtmp.publisher.LayoutIds;
import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.RawIds;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import event.bus.core.SubscriptionBuilder;
import event.bus.core.internal.EventBus;
import event.bus.core.internal.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 来电界面：rings until the call is accepted (the in-call screen then accepts it), rejected, left
 * by the caller or unanswered for a minute.
 */
public class PublisherCallInActivity extends BaseActivity {

    PublisherCall call;
    TextView statusTv;
    View actionView;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the screen wake the device and show above the lock screen while it
        // rings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutIds.activity_publisher_call_in);
        // extra_call must be present, because call is read at once with no null check.
        call = getIntent().getParcelableExtra("extra_call");
        String from = call.getFromName() != null ? call.getFromName() : call.getFromUid();
        statusTv.setText(from + " " + getString(cn.com.syrorix.rtmp.publisher.PublisherStringIds.rtc_invite_video_tip));
        AudioRouteManager.getInstance().start();
        play(RawIds.rtc_sound, true);
        // bindUntilEvent(DESTROY) drops the timer if the screen is destroyed first, so
        // CallInRejectTimeout never runs on a finished activity.
        Observable.timer(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CallInRejectTimeout(this));
        SubscriptionBuilder.forType(String.class).tags("tag_member_leave").thread(ThreadMode.Main).bindTo(this)
                .subscribe(new CallInStatusListener(this));
    }

    /**
     * Releasing the previous player first keeps only one sound playing, which is how the ding
     * replaces the ring; if create returns null, the sound is silently skipped.
     */
    private void play(int rawId, boolean looping) {
        stopPlayer();
        player = MediaPlayer.create(this, rawId);
        if (player == null) return;
        player.setLooping(looping);
        player.start();
    }

    private void stopPlayer() {
        if (player == null) return;
        player.release();
        player = null;
    }

    void onAccept() {
        stopPlayer();
        // The in-call screen class comes from PublisherSetup through the manager, and the new
        // screen receives only the sid.
        Intent intent = new Intent(this, PublisherManager.get().getCallActivityCls());
        intent.putExtra("extra_sid", call.getSid());
        startActivity(intent);
        finish();
    }

    void onReject() {
        PublisherManager.get().reject(call);
        // Hiding the buttons prevents a second tap during the one-second tone.
        actionView.setVisibility(View.GONE);
        playDingThenFinish();
    }

    /** Plays the end tone, then finishes after a second. */
    void playDingThenFinish() {
        play(RawIds.rtc_ding, false);
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CallInTimeoutFinish(this));
    }

    @Override
    protected void onDestroy() {
        // Releasing the player here also stops the ring when the screen closes by any other path.
        stopPlayer();
        EventBus.unregister(this);
        super.onDestroy();
    }
}
