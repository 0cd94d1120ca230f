/*
 * Tracks the IM login of the current user and announces each outcome to the app as a broadcast
 * intent. The constructor registers the instance for auto-login and connection events, and login2
 * starts a manual login whose result comes back through the onLogin callbacks. Terminal callbacks
 * store errorMessage, where null means no error, then call broadcastStatusChanged. That call also
 * clears loggingIn so a later login2 can start. A successful manual login also runs and empties
 * the queued LoginCallbacks.
 */
package com.syrorix.xilin.util;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.syrorix.im.listener.LTIMClientListener;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.logic.LTUserManager;
import com.syrorix.im.net.LTSocketClient;

import java.util.ArrayList;
import java.util.List;

public class LoginStateManager implements LTIMClientListener, LTUserManager.LTLoginListener, LTUserManager.LTAutoLoginListener {

    private Application app;
    /**
     * Set from login2 until a terminal callback, reset or a self-initiated quit. While it is set,
     * login2 does nothing, so repeated calls can't start parallel logins.
     */
    private boolean loggingIn;
    /**
     * Set only in onLoginSuccess; neither reset nor any disconnect case clears it.
     */
    private boolean loggedIn;
    private String errorMessage;
    /**
     * Guarded by its own monitor, which onLoginSuccess holds while it runs and empties the list.
     */
    private final List<LoginCallback> pendingCallbacks = new ArrayList<>();

    public LoginStateManager(Application app) {
        this.app = app;
        // Registering here means auto-login and connection events reach this instance even if
        // login2 is never called.
        LTIMClient.addLTAutoLoginListener(this);
        LTIMClient.addLTIMClientListener(this);
    }

    /**
     * Clearing loggingIn before sending means every broadcast outcome, success or failure, also
     * ends the in-progress state.
     */
    private void broadcastStatusChanged() {
        loggingIn = false;
        app.sendBroadcast(new Intent("cn.com.syrorix.edu.manager.im.status.changed"));
    }

    public void login2(String username, String password) {
        if (!loggingIn) {
            // Skipped only when the user is logged in and the socket is connected. A logged-in
            // user whose connection dropped still gets a fresh login.
            if (!LTIMClient.isUserLogin() || !LTIMClient.isIMConnected()) {
                loggingIn = true;
                errorMessage = null;
                Log.i(Dictionaries.logTag, "----------> login" +
                        " -- connected: " + LTIMClient.isIMConnected() +
                        ", isLogin: " + LTIMClient.isUserLogin());
                // Passing this as the listener routes the result to the onLogin methods below.
                LTUserManager.get().login(username, password, true, this);
            }
        }
    }

    @Override
    public void onAutoLoginCanceled() {
        Log.i(Dictionaries.logTag, "----------> onAutoLoginCanceled");
        errorMessage = "";
        broadcastStatusChanged();
    }

    @Override
    public void onAutoLoginConnectFailed() {
        Log.i(Dictionaries.logTag, "----------> onAutoLoginConnectFailed");
        errorMessage = "无法连接服务器";
        broadcastStatusChanged();
    }

    @Override
    public void onAutoLoginFailed(String arg0, String arg1) {
        Log.i(Dictionaries.logTag, "----------> onAutoLoginFailed[" + arg0 + "" + arg1);
        // Both callback strings go into the stored message.
        errorMessage = "" + arg0 + "" + arg1;
        broadcastStatusChanged();
    }

    @Override
    public void onAutoLoginReqSendFailed() {
        Log.i(Dictionaries.logTag, "----------> onAutoLoginReqSendFailed");
        errorMessage = "登陆请求发送失败";
        broadcastStatusChanged();
    }

    @Override
    public void onAutoLoginReqSendSuccess() {
        // Request sent and start events aren't terminal, so loggingIn stays set and nothing is
        // broadcast until a later outcome callback.
        Log.i(Dictionaries.logTag, "----------> onAutoLoginReqSendSuccess");
    }

    @Override
    public void onAutoLoginStart() {
        Log.i(Dictionaries.logTag, "----------> onAutoLoginStart");
    }

    @Override
    public void onAutoLoginSuccess() {
        Log.i(Dictionaries.logTag, "----------> onAutoLoginSuccess");
        errorMessage = null;
        broadcastStatusChanged();
    }

    @Override
    public void onAutoLoginTimeout() {
        Log.i(Dictionaries.logTag, "----------> onAutoLoginTimeout");
        errorMessage = "登陆请求发送超时";
        broadcastStatusChanged();
    }

    @Override
    public void onClientConnected() {
        Log.i(Dictionaries.logTag, "----------> onClientConnected");
        errorMessage = null;
        broadcastStatusChanged();
    }

    @Override
    public void onClientDisconnected(LTSocketClient.LTDisconnectType arg0) {
        Log.i(Dictionaries.logTag, "----------> onClientDisconnected " + arg0);
        // A switch on a null enum would throw NullPointerException.
        if (arg0 == null) return; // no disconnect type: handled like the switch's default
        switch (arg0) {
            case CONNECTION_CONNECTED_FAILED:
                errorMessage = "";
                broadcastStatusChanged();
                break;
            case CONNECTION_CONNECTED_TIMEOUT:
                errorMessage = "连接服务器超时";
                broadcastStatusChanged();
                break;
            case CONNECTION_ABORT:
                errorMessage = "";
                broadcastStatusChanged();
                break;
            case CONNECTION_READ_ERROR:
                errorMessage = "通讯异常中断";
                broadcastStatusChanged();
                break;
            case CONNECTION_KICK:
                errorMessage = "您的账号已在别处登陆";
                broadcastStatusChanged();
                break;
            // A self-initiated quit clears loggingIn directly instead of broadcasting, so
            // receivers get no status-change intent for it.
            case CONNECTION_SELF_QUIT:
                errorMessage = null;
                loggingIn = false;
                break;
            case CONNECTION_OTHER:
                errorMessage = "";
                broadcastStatusChanged();
                break;
            // Clears the error but still broadcasts.
            case CONNECTION_CONNECT_WITH_DISCONNECT:
                errorMessage = null;
                broadcastStatusChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void onLoginCanceled() {
        Log.i(Dictionaries.logTag, "----------> onLoginCanceled");
        errorMessage = "";
        broadcastStatusChanged();
    }

    @Override
    public void onLoginConnectFailed() {
        Log.i(Dictionaries.logTag, "----------> onLoginConnectFailed");
        errorMessage = "无法连接服务器";
        broadcastStatusChanged();
    }

    @Override
    public void onLoginFailed(String arg0, String arg1) {
        Log.i(Dictionaries.logTag, "----------> onLoginFailed[" + arg0 + "" + arg1);
        // Unlike onAutoLoginFailed, only the first argument reaches the stored message; the second
        // is only logged.
        errorMessage = "" + arg0 + "]";
        broadcastStatusChanged();
    }

    @Override
    public void onLoginReqSendFailed() {
        Log.i(Dictionaries.logTag, "----------> onLoginReqSendFailed");
        errorMessage = "登陆请求发送失败";
        broadcastStatusChanged();
    }

    @Override
    public void onLoginReqSendSuccess() {
        Log.i(Dictionaries.logTag, "----------> onLoginReqSendSuccess");
    }

    @Override
    public void onLoginStart() {
        Log.i(Dictionaries.logTag, "----------> onLoginStart");
    }

    @Override
    public void onLoginSuccess() {
        Log.i(Dictionaries.logTag, "----------> onLoginSuccess");
        errorMessage = null;
        loggedIn = true;
        // Each queued callback runs once, in list order, before the broadcast. The list is then
        // emptied so a later success doesn't run it again.
        synchronized (pendingCallbacks) {
            for (LoginCallback callback : pendingCallbacks) {
                callback.onDone();
            }
            pendingCallbacks.clear();
        }
        broadcastStatusChanged();
    }

    @Override
    public void onLoginTimeout() {
        Log.i(Dictionaries.logTag, "----------> onLoginTimeout");
        errorMessage = "登陆请求发送超时";
        broadcastStatusChanged();
    }

    /**
     * Clears only the in-progress flag and the error; loggedIn and queued callbacks stay as they
     * are.
     */
    public void reset() {
        loggingIn = false;
        errorMessage = null;
    }

    /**
     * Called once per queued entry when a manual login succeeds.
     */
    public interface LoginCallback {

        void onDone();

    }
}
