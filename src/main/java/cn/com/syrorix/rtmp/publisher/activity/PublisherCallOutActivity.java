/*
 * Outgoing-call screen, started with extra_uid and an optional extra_name. onCreate creates a
 * room, takes its first member as the local call and sends it. The screen then waits for accept,
 * reject, session callbacks or the timer. Session callbacks arrive through the manager's listener
 * list, which onDestroy leaves.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.obmenix.pm.common.ui.BaseActivity;
import cn.com.syrorix.rtmp.publisher.LayoutIds;
import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import event.bus.core.SubscriptionBuilder;
import event.bus.core.internal.EventBus;
import event.bus.core.internal.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 呼叫界面：creates a room, calls extra_uid, and opens the in-call screen once the peer connection
 * is up; hangs up on the button or after a minute without answer, and closes on a reject.
 */
public class PublisherCallOutActivity extends BaseActivity implements PublisherManager.SessionListener {

    TextView statusTv;
    private PublisherCall local;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_publisher_call_out);
        String uid = getIntent().getStringExtra("extra_uid");
        String name = getIntent().getStringExtra("extra_name");
        // Shows extra_name when it is given, and the uid otherwise.
        statusTv.setText("正在呼叫 " + (name != null ? name : uid) + "...");
        PublisherRoom room = PublisherManager.get().createRoom(uid);
        // Member 0 of the new room is used as this side's call, and its sid later filters
        // onSessionIceConnected.
        local = room.getMembers().get(0);
        // Registering before sendCall means no session callback for this call can arrive before
        // the listener is in place.
        PublisherManager.get().addPublisherSessionListener(this);
        PublisherManager.get().sendCall(local, true);
        SubscriptionBuilder.forType(PublisherCall.class).tags("tag_session_accept").thread(ThreadMode.Main).bindTo(this)
                .subscribe(new CallOutConnectingListener(this));
        SubscriptionBuilder.forType(PublisherRoom.class).tags("tag_session_reject").thread(ThreadMode.Main).bindTo(this)
                .subscribe(new CallOutRejectListener(this));
        // After 60 seconds on this screen, onHangUp ends the call; bindUntilEvent cancels the
        // timer once the activity is destroyed.
        Observable.timer(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(value -> onHangUp());
    }

    void onHangUp() {
        // bye() is sent to the manager before finish, for the hang-up button and the timeout
        // alike.
        PublisherManager.get().bye();
        finish();
    }

    @Override
    public void onSessionIceConnected(String sid) {
        // Callbacks for other sessions, or callbacks arriving after finish was already called, are
        // ignored, so the in-call screen opens at most once.
        if (!sid.equals(local.getSid()) || isFinishing()) return;
        Intent intent = new Intent(this, PublisherManager.get().getCallActivityCls());
        intent.putExtra("extra_sid", sid);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSessionFailed(String sid) {
        // Any failed session finishes this screen, because sid is not compared here.
        showToastMessage("通话建立失败");
        finish();
    }

    @Override
    public void onSessionClosed(String sid) {
    }

    @Override
    public void onSessionIceDisconnected(String sid) {
    }

    @Override
    public void onSessionTalkTimeUpdate(String callDuration) {
    }

    @Override
    protected void onDestroy() {
        PublisherManager.get().removePublisherSessionListener(this);
        EventBus.unregister(this);
        super.onDestroy();
    }
}
