/*
 * Manages the IM login of the current user as a singleton. login stores the user's credentials and
 * hands them to doLogin, which runs the attempt on one background thread. The attempt connects to
 * a gateway through connect and then sends the login request through sendLogin. Each stage is
 * turned into an event code, and report posts it to the main thread. A successful answer runs
 * onLoggedIn, which starts follow-up work and refreshes the cached gateways and web session. A
 * heartbeat tick while logged in but disconnected starts autoLogin with the same credentials, a
 * kick forgets the credentials, and logout tears everything down.
 */
package com.syrorix.im.logic;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.syrorix.im.entity.LTLoginAddress;
import com.syrorix.im.entity.LTServerProfile;
import com.syrorix.im.entity.LTServerProfile_;
import com.syrorix.im.listener.LTIMClientListener;
import com.syrorix.im.listener.LTIMPacketListener;
import com.syrorix.im.net.LTApiTransformer;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.LTSocketClient;
import com.syrorix.im.net.LTSocketClientAddress;
import com.syrorix.im.net.LTSocketPacket;
import com.syrorix.im.net.exception.LTApiException;
import com.syrorix.im.net.model.LTPublicConfig;
import com.syrorix.im.net.protocal.LTLoginRequest;
import com.syrorix.im.net.protocal.LTLoginResponse;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.im.util.LTNumberUtils;
import com.syrorix.im.util.LTUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.objectbox.Box;

/**
 * Logs the user in to IM: the web login gives the IM gateways and the file server (kept per web URL
 * as an LTServerProfile in the user's store), then the socket connects and the login request goes
 * out. After a successful login the heartbeat, offline messages, discussions, silence config and
 * push are started. Listener callbacks come on the main thread.
 */
public class LTUserManager implements LTIMClientListener, LTHeartBeatManager.LTHeartBeatListener {
    private static final String TAG = "LTUserManager";
    /**
     * Event codes passed to report; each one picks the matching callback in both listener
     * interfaces, and CONNECT_FAILED falls to the default branch.
     */
    private static final int START = 0, SEND_SUCCESS = 1, SEND_FAILED = 2, SUCCESS = 3, FAILED = 4,
            TIMEOUT = 5, CANCELED = 6, CONNECT_FAILED = 7;
    /**
     * Created on the first get().
     */
    private static LTUserManager manager;

    /**
     * A single thread, so login attempts, the push unregister and the post-login web work run one
     * at a time, in submit order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so report can iterate on the main thread while other threads add or remove
     * listeners.
     */
    private final List<LTAutoLoginListener> autoLoginListeners = new CopyOnWriteArrayList<>();
    /**
     * These fields are volatile because they are written on the caller's thread and read on the
     * executor and main threads. login stays true from an accepted answer until logout, clearUser
     * or a kick. logging is true from doLogin until a terminal event.
     */
    private volatile String uid, pwd;
    private volatile boolean violent, login, logging;

    /**
     * Registering in the constructor ties the disconnect and heartbeat hooks to the single
     * instance.
     */
    private LTUserManager() {
        LTSocketManager.getManager().addIMClientListener(this);
        LTHeartBeatManager.get().addHeartBeatListener(this);
    }

    public static LTUserManager get() {
        if (manager == null) {
            synchronized (LTUserManager.class) {
                if (manager == null) {
                    manager = new LTUserManager();
                }
            }
        }
        return manager;
    }

    public void addLTAutoLoginListener(LTAutoLoginListener listener) {
        // Null listeners and duplicates are ignored.
        if (listener != null && !autoLoginListeners.contains(listener)) {
            autoLoginListeners.add(listener);
        }
    }

    public void removeLTAutoLoginListener(LTAutoLoginListener listener) {
        autoLoginListeners.remove(listener);
    }

    public boolean isUserLogin() {
        return login;
    }

    public void login(String user, String password, boolean violent, LTLoginListener listener) {
        this.uid = user;
        this.pwd = password;
        this.violent = violent;
        // login is reset so that autoLogin's "already logged in" test cannot hold while this
        // attempt runs.
        this.login = false;
        doLogin(listener, false);
    }

    /**
     * Logs in again with the last user when the connection is gone; reported to the auto-login
     * listeners.
     */
    public void autoLogin() {
        // autoLogin proceeds only when credentials are stored, no attempt is running, and there is
        // no live logged-in session. Example: after a network drop, login is true and the IM link
        // is down, so the attempt starts.
        if (uid == null || pwd == null || logging || (login && LTIMClient.isIMConnected())) {
            return;
        }
        doLogin(null, true);
    }

    /**
     * Closes the connection and forgets the user; with unregisterPush the system push token is also
     * removed on the web.
     */
    public void logout(boolean unregisterPush) {
        // The user is read before clearUser nulls uid, so the push unregister still has it.
        final String user = uid;
        // Clearing first means heartbeat or disconnect events raised while the socket closes find
        // no credentials, and autoLogin returns.
        clearUser();
        LTHeartBeatManager.get().stopHeartbeat();
        LTSocketManager.getManager().closeSocket(LTSocketClient.LTDisconnectType.CONNECTION_SELF_QUIT);
        LTLifecycle.recycle();
        if (unregisterPush && user != null && LTRef.getConfigure() != null) {
            // Runs on the executor because blockingFirst would block the caller; a failure is only
            // logged.
            executor.execute(() -> {
                try {
                    LTHttpManager.getApi().sysPushUnRegister(LTUtil.convertToIMId(user), LTRef.getConfigure().getAppId()).blockingFirst();
                } catch (Exception e) {
                    LTLogUtil.e(TAG, "push unregister: " + e.getMessage(), e);
                }
            });
        }
    }

    public void clearUser() {
        uid = null;
        pwd = null;
        login = false;
        logging = false;
    }

    private void doLogin(final LTLoginListener listener, final boolean auto) {
        // Set before the task is queued, so autoLogin calls in the meantime return at once.
        logging = true;
        // Local copies fix this attempt's credentials even if login or logout changes the fields
        // before the task runs.
        final String user = uid, password = pwd;
        // START is posted before any network work begins.
        report(listener, auto, START, null, null);
        executor.execute(() -> {
            try {
                // The user's store is opened first, because connect reads the cached server
                // profile from it.
                LTRef.initBoxStore(user);
                // The cached profile is tried first; only if it gives no connection is the profile
                // fetched again from the web and tried once more.
                if (!connect(user, password, false) && !connect(user, password, true)) {
                    logging = false;
                    report(listener, auto, CONNECT_FAILED, null, null);
                    return;
                }
                sendLogin(user, password, listener, auto);
            } catch (Exception e) {
                logging = false;
                // An LTApiException may arrive as the cause of the thrown exception. It is
                // unwrapped so its server code reaches onLoginFailed, and any other failure is
                // reported as a connect failure.
                Throwable cause = e.getCause() instanceof LTApiException ? e.getCause() : e;
                LTLogUtil.e(TAG, "login: " + cause.getMessage(), cause);
                if (cause instanceof LTApiException) {
                    report(listener, auto, FAILED, String.valueOf(((LTApiException) cause).getCode()), cause.getMessage());
                } else {
                    report(listener, auto, CONNECT_FAILED, null, null);
                }
            }
        });
    }

    /**
     * Connects to the gateways of the cached server profile (main first); with refresh, or without
     * a profile, the profile is fetched from the web login first.
     */
    private boolean connect(String user, String password, boolean refresh) {
        LTIMConfigure configure = LTRef.getConfigure();
        Box<LTServerProfile> box = LTRef.getBoxStore().boxFor(LTServerProfile.class);
        // Profiles are keyed by the configured web URL, so each server keeps its own cached
        // gateways.
        LTServerProfile profile = box.query().equal(LTServerProfile_.webUrl, configure.getWebUrl()).build().findFirst();
        // With no cached profile the web login runs even on the first, non-refresh try.
        if (profile == null || refresh) {
            LTPublicConfig config = LTHttpManager.getApi()
                    .newLoginToWeb(LTUtil.convertToIMId(user), password, configure.getAppId(), "android")
                    .compose(LTApiTransformer.<LTPublicConfig>handleResult())
                    .blockingFirst().getIncludeNull();
            // A null config counts as a failed connection, so doLogin goes on to the refresh try
            // or reports CONNECT_FAILED.
            if (config == null) {
                return false;
            }
            // An existing profile is reused so that its box id stays the same and put updates it
            // in place.
            if (profile == null) {
                profile = new LTServerProfile();
                profile.setWebUrl(configure.getWebUrl());
            }
            profile.setFileIp(config.getFileIp());
            profile.setFilePort(config.getFilePort());
            saveAddresses(box, profile, config.getLoginAddresses());
        }
        // The file server address goes into the configuration for later transfers, with an
        // unparsable port turned into 0.
        configure.setFileAddress(new LTSocketClientAddress(profile.getFileIp(), LTNumberUtils.convertToint(profile.getFilePort(), 0), 20000));
        List<LTSocketClientAddress> addresses = new ArrayList<>();
        for (LTLoginAddress address : profile.getLoginAddresses()) {
            LTSocketClientAddress socketAddress = new LTSocketClientAddress(address.getIp(), address.getPort(), 20000);
            socketAddress.setMain(address.isMain());
            // Main addresses are inserted at the front, and the others are appended in order.
            // Example: A, B(main), C gives [A], then [B, A], then [B, A, C]. Of two main
            // addresses, the later one ends up first.
            addresses.add(address.isMain() ? 0 : addresses.size(), socketAddress);
        }
        configure.setAddress(addresses);
        // Addresses are tried in that order, and the first one that connects wins.
        for (LTSocketClientAddress address : addresses) {
            if (LTSocketManager.getManager().connect(address.getRemoteIP(), LTNumberUtils.convertToint(address.getRemotePort(), 0))) {
                return true;
            }
        }
        return false;
    }

    private void saveAddresses(Box<LTServerProfile> box, LTServerProfile profile, List<LTLoginAddress> addresses) {
        // The stored list is replaced, not merged; a null list leaves it empty, and put saves the
        // profile with its addresses.
        profile.getLoginAddresses().clear();
        if (addresses != null) {
            profile.getLoginAddresses().addAll(addresses);
        }
        box.put(profile);
    }

    private void sendLogin(final String user, final String password, final LTLoginListener listener, final boolean auto) {
        LTIMConfigure configure = LTRef.getConfigure();
        // violent travels as the string "true" or "false".
        LTLoginRequest request = new LTLoginRequest(LTUtil.convertToIMId(user), password, String.valueOf(violent),
                configure.isBalance(), LTUtil.getIMEI(LTRef.getContext()), configure.getBizType());
        LTSocketManager.getManager().send(request, new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onSendPacketSuccess(LTSocketPacket packet) {
                // logging stays true here because the server's answer is still awaited.
                report(listener, auto, SEND_SUCCESS, null, null);
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packet) {
                logging = false;
                report(listener, auto, SEND_FAILED, null, null);
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packet) {
                logging = false;
                report(listener, auto, TIMEOUT, null, null);
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packet) {
                logging = false;
                report(listener, auto, CANCELED, null, null);
            }

            @Override
            public void onResponse(LTRequestPacket req, LTResponsePacket response) {
                logging = false;
                // A non-empty error code means the server refused the login. The socket is closed,
                // and login stays false, so the heartbeat does not start an autoLogin.
                if (!TextUtils.isEmpty(response.getErrorCode())) {
                    LTSocketManager.getManager().closeSocket(LTSocketClient.LTDisconnectType.CONNECTION_SELF_QUIT);
                    report(listener, auto, FAILED, response.getErrorCode(), response.getErrorMsg());
                    return;
                }
                // onLoggedIn runs before SUCCESS is posted, so isUserLogin is already true when
                // listeners hear of success.
                onLoggedIn(user, password, (LTLoginResponse) response);
                report(listener, auto, SUCCESS, null, null);
            }
        });
    }

    private void onLoggedIn(final String user, final String password, final LTLoginResponse response) {
        // Set before the heartbeat starts, because onHeartBeat uses login to decide on an
        // automatic login.
        login = true;
        LTHeartBeatManager.get().startHeartbeat();
        LTChatManager.getManager().resetMessageReceiptStatusQuery();
        LTChatManager.getManager().loadOfflineMessage();
        LTDiscussManager.getManager().syncAllDiscuss(null);
        LTUserConfigManager.getManager().loadSilenceConfig();
        LTPushManager.getManager().requestOfflinePush();
        // The web steps run in the background; a failure is only logged and does not undo the IM
        // login.
        executor.execute(() -> {
            try {
                // gateways named in the login answer replace the cached ones
                if (!LTCheckUtils.isEmpty(response.getAddresses())) {
                    Box<LTServerProfile> box = LTRef.getBoxStore().boxFor(LTServerProfile.class);
                    LTServerProfile profile = box.query().equal(LTServerProfile_.webUrl, LTRef.getConfigure().getWebUrl()).build().findFirst();
                    // Without a cached profile for this web URL, the new addresses are not stored.
                    if (profile != null) {
                        List<LTLoginAddress> addresses = new ArrayList<>();
                        for (LTSocketClientAddress address : response.getAddresses()) {
                            addresses.add(new LTLoginAddress(address.getRemoteIP(), LTNumberUtils.convertToint(address.getRemotePort(), 0), address.isMain()));
                        }
                        saveAddresses(box, profile, addresses);
                    }
                }
                // The web session is refreshed before the push registration; the system push is
                // registered only when it is enabled and a token is known.
                LTApiKeyManager.getManager().loginToWeb(LTUtil.convertToIMId(user), password).blockingFirst();
                LTIMConfigure configure = LTRef.getConfigure();
                if (configure.isEnableSystemPush() && LTIMClient.pushToken != null) {
                    LTHttpManager.getApi().sysPushRegister(LTUtil.convertToIMId(user), configure.getAppId(), "android",
                            LTRef.getContext().getPackageName(), Build.MANUFACTURER, LTIMClient.pushToken).blockingFirst();
                }
            } catch (Exception e) {
                LTLogUtil.e(TAG, "after login: " + e.getMessage(), e);
            }
        });
    }

    private void report(final LTLoginListener l, final boolean auto, final int event, final String code, final String msg) {
        // Every listener call happens on the main thread, in the order the events were posted.
        handler.post(() -> {
            // Automatic logins pass a null listener, so only the auto-login listeners hear of
            // them.
            if (l != null) {
                switch (event) {
                    case START: l.onLoginStart(); break;
                    case SEND_SUCCESS: l.onLoginReqSendSuccess(); break;
                    case SEND_FAILED: l.onLoginReqSendFailed(); break;
                    case SUCCESS: l.onLoginSuccess(); break;
                    case FAILED: l.onLoginFailed(code, msg); break;
                    case TIMEOUT: l.onLoginTimeout(); break;
                    case CANCELED: l.onLoginCanceled(); break;
                    default: l.onLoginConnectFailed();
                }
            }
            // Manual logins do not notify the auto-login listeners.
            if (!auto) {
                return;
            }
            for (LTAutoLoginListener a : autoLoginListeners) {
                switch (event) {
                    case START: a.onAutoLoginStart(); break;
                    case SEND_SUCCESS: a.onAutoLoginReqSendSuccess(); break;
                    case SEND_FAILED: a.onAutoLoginReqSendFailed(); break;
                    case SUCCESS: a.onAutoLoginSuccess(); break;
                    case FAILED: a.onAutoLoginFailed(code, msg); break;
                    case TIMEOUT: a.onAutoLoginTimeout(); break;
                    case CANCELED: a.onAutoLoginCanceled(); break;
                    default: a.onAutoLoginConnectFailed();
                }
            }
        });
    }

    @Override
    public void onClientConnected() {
    }

    /**
     * A kick ends the session: no automatic login follows it.
     */
    @Override
    public void onClientDisconnected(LTSocketClient.LTDisconnectType type) {
        // Clearing the credentials after a kick makes autoLogin return at its null check; other
        // disconnect types keep them, so a reconnect can follow.
        if (type == LTSocketClient.LTDisconnectType.CONNECTION_KICK) {
            clearUser();
        }
    }

    @Override
    public void onHeartBeat() {
        // autoLogin returns anyway if an attempt is already running, so repeated ticks do not pile
        // up attempts.
        if (login && !LTIMClient.isIMConnected()) {
            autoLogin();
        }
    }

    /**
     * For one login, START comes first. Then comes send success, send failure, timeout or cancel.
     * After a send success, SUCCESS or FAILED follows, and CONNECT_FAILED replaces all of this
     * when no gateway is reached.
     */
    public interface LTLoginListener {
        void onLoginStart();

        void onLoginReqSendSuccess();

        void onLoginReqSendFailed();

        void onLoginSuccess();

        void onLoginFailed(String code, String msg);

        void onLoginTimeout();

        void onLoginCanceled();

        void onLoginConnectFailed();
    }

    /**
     * Same events as LTLoginListener, sent to every registered listener for automatic logins only.
     */
    public interface LTAutoLoginListener {
        void onAutoLoginStart();

        void onAutoLoginReqSendSuccess();

        void onAutoLoginReqSendFailed();

        void onAutoLoginSuccess();

        void onAutoLoginFailed(String code, String msg);

        void onAutoLoginTimeout();

        void onAutoLoginCanceled();

        void onAutoLoginConnectFailed();
    }
}
