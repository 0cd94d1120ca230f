/*
 * Compact status view with the same connect and login callbacks as the home screen but no separate
 * button, because the status text itself is the retry control. Each failure callback sets
 * needReconnect, each start or success callback clears it, and StatusClickListener logs in again
 * only while the flag is set. Listeners are added once the view exists and removed in onDestroy.
 * After a login success, a 500 ms timer changes the text to the wait-for-call message.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.obmenix.pm.common.ui.BaseFragment;
import cn.com.syrorix.rtmp.publisher.LayoutIds;
import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;
import cn.com.syrorix.rtmp.publisher.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

@Route(path = "/video/publisherstatus")
public class PublisherStatusFragment extends BaseFragment implements PublisherManager.ClientListener, PublisherManager.LoginListener{
    TextView statusTv;
    /**
     * Set true in onConnectError, onConnectTimeout and onLoginError. StatusClickListener acts only
     * while it is true.
     */
    boolean needReconnect = false;
    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_publisher_status;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusTv = (TextView) view.findViewById(ViewIds.view_status_tv);
        // Registration waits until statusTv has been found, because every callback writes to it.
        PublisherManager.get().addPublisherClientListener(this);
        PublisherManager.get().addPublisherLoginListener(this);
        statusTv.setOnClickListener(new StatusClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PublisherManager.get().removePublisherClientListener(this);
        PublisherManager.get().removePublisherLoginListener(this);
    }

    @Override
    public void onConnectStart() {
        statusTv.setText(PublisherStringIds.publisher_connect_start);
        // Clearing the flag when an attempt starts keeps a tap during that attempt from launching
        // another login.
        needReconnect = false;
    }

    @Override
    public void onConnectSuccess() {
        statusTv.setText(PublisherStringIds.publisher_connect_success);
        needReconnect = false;
    }

    @Override
    public void onConnectError() {
        statusTv.setText(PublisherStringIds.publisher_connect_error);
        needReconnect = true;
    }

    @Override
    public void onConnectTimeout() {
        statusTv.setText(PublisherStringIds.publisher_connect_timeout);
        needReconnect = true;
    }

    @Override
    public void onLoginStart() {
        statusTv.setText(PublisherStringIds.publisher_login_start);
        needReconnect = false;
    }

    @Override
    public void onLoginSuccess() {
        // A single 500 ms timer, observed on the main thread and disposed on DESTROY, then
        // replaces the success text through StatusCountdownSubscriber.
        statusTv.setText(PublisherStringIds.publisher_login_success);
        needReconnect = false;
        //等待对方拨号
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StatusCountdownSubscriber(this));
    }

    @Override
    public void onLoginError(String message) {
        // The message is not shown; any login error arms tap-to-retry in the same way as a connect
        // failure.
        statusTv.setText(PublisherStringIds.publisher_login_error);
        needReconnect = true;
    }
}
