/*
 * Home screen that logs the publisher in and shows progress. It is registered as client and login
 * listener from onCreate to onDestroy, and it starts a login with the stored uid and password once
 * its views are found. Each connect and login callback maps to a status text. A connect error, a
 * timeout or a login error shows a reconnect button that repeats the login, and the other states
 * hide it. After a successful login it waits 500 ms and then changes the text to the wait-for-call
 * message.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.obmenix.pm.common.ui.BaseFragment;
import cn.com.obmenix.pm.common.util.ContextStore;
import cn.com.syrorix.rtmp.publisher.LayoutIds;
import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;
import cn.com.syrorix.rtmp.publisher.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import mehdi.sakout.fancybuttons.FancyButton;

@Route(path = "/video/publisherhome")
public class PublisherHomeFragment extends BaseFragment implements PublisherManager.ClientListener, PublisherManager.LoginListener{
    TextView statusTv;
    FancyButton reconnectBt;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_publisher_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so callbacks keep arriving while the view is
        // destroyed and rebuilt within the fragment's life.
        PublisherManager.get().addPublisherClientListener(this);
        PublisherManager.get().addPublisherLoginListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusTv = (TextView) view.findViewById(ViewIds.view_publisher_status_tv);
        reconnectBt = (FancyButton) view.findViewById(ViewIds.view_reconnect_bt);
        reconnectBt.setOnClickListener(new ReconnectClickListener(this));
        // The login starts only after both views are found, so the start, success and error
        // callbacks have views to update; when no uid or pwd is stored, empty strings are sent.
        PublisherManager.get().login(ContextStore.getString("uid", ""), ContextStore.getString("pwd", ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PublisherManager.get().removePublisherClientListener(this);
        PublisherManager.get().removePublisherLoginListener(this);
    }

    @Override
    public void onConnectStart() {
        // The button is hidden while a connection or login is in progress or has succeeded, and
        // shown only on the failure callbacks.
        reconnectBt.setVisibility(View.GONE);
        statusTv.setText(PublisherStringIds.publisher_connect_start);
    }

    @Override
    public void onConnectSuccess() {
        reconnectBt.setVisibility(View.GONE);
        statusTv.setText(PublisherStringIds.publisher_connect_success);
    }

    @Override
    public void onConnectError() {
        reconnectBt.setVisibility(View.VISIBLE);
        statusTv.setText(PublisherStringIds.publisher_connect_error);
    }

    @Override
    public void onConnectTimeout() {
        reconnectBt.setVisibility(View.VISIBLE);
        statusTv.setText(PublisherStringIds.publisher_connect_timeout);
    }

    @Override
    public void onLoginStart() {
        reconnectBt.setVisibility(View.GONE);
        statusTv.setText(PublisherStringIds.publisher_login_start);
    }

    @Override
    public void onLoginSuccess() {
        reconnectBt.setVisibility(View.GONE);
        // After the success text appears, a single 500 ms timer fires on the main thread and
        // ReconnectCountdownSubscriber overwrites the text with the wait-for-call message; because
        // the timer is bound to DESTROY, it is dropped if the fragment is destroyed first.
        statusTv.setText(PublisherStringIds.publisher_login_success);
        //等待对方拨号
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReconnectCountdownSubscriber(this));
    }

    @Override
    public void onLoginError(String message) {
        // The message argument is not shown; the button appears so the user can retry through
        // ReconnectClickListener.
        reconnectBt.setVisibility(View.VISIBLE);
        statusTv.setText(PublisherStringIds.publisher_login_error);
    }
}
