/*
 * Second-call prompt, started with a PublisherCall in extra_call. A MaterialDialog offers accept
 * and reject. A 60-second timer and event-bus subscriptions for room end, member change and member
 * leave provide the other exits, all bound to the activity's lifetime. onDestroy dismisses the
 * dialog and unregisters from the bus.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.os.Bundle;

import cn.com.obmenix.pm.common.ui.BaseActivity;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import event.bus.core.SubscriptionBuilder;
import event.bus.core.internal.EventBus;
import event.bus.core.internal.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A second call while one is live: asks to accept or reject it, rejects it after a minute, and
 * closes when the room changes or ends or the caller leaves.
 */
public class PublisherCallInDialogActivity extends BaseActivity {

    PublisherCall call;
    private MaterialDialog callDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        call = getIntent().getParcelableExtra("extra_call");
        // Shows the caller's name when present, and the caller's uid otherwise.
        String from = call.getFromName() != null ? call.getFromName() : call.getFromUid();
        // cancelable(false) stops back presses and outside touches from closing the dialog, so it
        // closes through a button, the timer, an event or the activity's destruction.
        callDialog = new MaterialDialog.Builder(this)
                .content(from + " " + getString(PublisherStringIds.rtc_invite_video_tip))
                .positiveText(PublisherStringIds.accept_bt)
                .negativeText(PublisherStringIds.hang_up)
                .onPositive(new DialogAcceptCallback(this))
                .onNegative(new DialogRejectCallback(this))
                .cancelable(false)
                .show();
        Observable.timer(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DialogRejectTimeout(this));
        // One subscriber takes PublisherRoom posts under either tag; leave events carry only a sid
        // and arrive as String on the separate subscription below.
        SubscriptionBuilder.forType(PublisherRoom.class).tags("tag_session_end", "tag_member_change")
                .thread(ThreadMode.Main).bindTo(this).subscribe(new DialogRoomEndListener(this));
        SubscriptionBuilder.forType(String.class).tags("tag_member_leave")
                .thread(ThreadMode.Main).bindTo(this).subscribe(new DialogSidEndListener(this));
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        callDialog.dismiss();
        EventBus.unregister(this);
        super.onDestroy();
    }
}
