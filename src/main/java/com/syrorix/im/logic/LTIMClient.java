/*
 * A static entry point that hands out the user, conversation and chat managers and forwards
 * listener registration to the socket, push, discussion and user-config managers. init must run
 * first: it stores the application and configuration in LTRef, sets up HTTP, and optionally sets
 * up external push and system push. The mInit flag splits later calls into a lighter path. A
 * repeat call only swaps the configuration, logs the user out and re-initialises HTTP when the web
 * URL changes.
 */
package com.syrorix.im.logic;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.syrorix.im.callbacks.LTForegroundCallbacks;
import com.syrorix.im.listener.LTIMClientListener;
import com.syrorix.im.push.PushTargetManager;
import com.syrorix.im.push.model.ReceiverInfo;
import com.syrorix.im.util.LTLogUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Api入口
 */
@SuppressWarnings("unused")
public class LTIMClient {
    /**
     * Set by the PushTargetManager onRegister callback that init installs; stays null until that
     * callback runs or when system push is off. Package visibility lets other classes in this
     * package read it.
     */
    static String pushToken;
    /**
     * Set at the end of every init call, so only the first call takes the full setup path.
     */
    private static boolean mInit;
    private static final String TAG = "LTIMClient";

    /**
     * 获取用户管理器
     *
     * @see LTUserManager
     */
    public static LTUserManager getUserManager() {
        return LTUserManager.get();
    }

    /**
     * 获取会话管理器
     *
     * @see LTConversationManager
     */
    public static LTConversationManager getConversionManager() {
        return LTConversationManager.getManager();
    }

    /**
     * 获取聊天管理器
     *
     * @see LTChatManager
     */
    public static LTChatManager getChatManager() {
        return LTChatManager.getManager();
    }

    /**
     * 增加断线重连监听
     *
     * @see LTUserManager.LTAutoLoginListener
     * @see LTUserManager#addLTAutoLoginListener(LTUserManager.LTAutoLoginListener)
     */
    public static void addLTAutoLoginListener(LTUserManager.LTAutoLoginListener listener) {
        LTUserManager.get().addLTAutoLoginListener(listener);
    }

    /**
     * 移除断线重连监听
     *
     * @see LTUserManager.LTAutoLoginListener
     * @see LTUserManager#removeLTAutoLoginListener(LTUserManager.LTAutoLoginListener)
     */
    public static void removeLTAutoLoginListener(LTUserManager.LTAutoLoginListener listener) {
        LTUserManager.get().removeLTAutoLoginListener(listener);
    }

    /**
     * 增加消息拦截，可以在消息入db之前对消息进行拦截
     *
     * @see LTChatManager.LTMessageReceiveInterceptor
     * @see LTChatManager#addMessageReceiveInterceptor(LTChatManager.LTMessageReceiveInterceptor)
     */
    public static void addLTMessageReceiveInterceptor(LTChatManager.LTMessageReceiveInterceptor interceptor) {
        LTChatManager.getManager().addMessageReceiveInterceptor(interceptor);
    }

    /**
     * 移除消息拦截
     *
     * @see com.syrorix.im.logic.LTChatManager.LTMessageReceiveInterceptor
     * @see LTChatManager#removeMessageReceiveInterceptor(LTChatManager.LTMessageReceiveInterceptor)
     */
    public static void removeLTMessageReceiveInterceptor(LTChatManager.LTMessageReceiveInterceptor interceptor) {
        LTChatManager.getManager().removeMessageReceiveInterceptor(interceptor);
    }

    /**
     * 监听讨论组推送状态
     *
     * @param listener 讨论组推送监听器
     * @see LTDiscussManager
     * @see LTDiscussManager.LTDiscussPushListener
     * @see LTDiscussManager#setDiscussPushListener(LTDiscussManager.LTDiscussPushListener)
     */
    public static void setLTDiscussPushListener(LTDiscussManager.LTDiscussPushListener listener) {
        LTDiscussManager.getManager().setDiscussPushListener(listener);
    }

    /**
     * 监听推送
     *
     * @param listener 推送监听器
     * @see LTPushManager
     * @see LTPushManager.LTPushListener
     * @see LTPushManager#setPushListener(LTPushManager.LTPushListener)
     */
    public static void setLTPushListener(LTPushManager.LTPushListener listener) {
        // Registers the push manager for external-push socket notifications before storing the
        // listener, so pushes arrive even if external push was not enabled in the configuration
        // passed to init.
        LTPushManager.getManager().init();
        LTPushManager.getManager().setPushListener(listener);
    }

    /**
     * 设置用户配置监听器
     *
     * @param listener 用户配置监听器
     * @see LTUserConfigManager
     * @see LTUserConfigManager.LTUserConfigListener
     * @see LTUserConfigManager#setUserConfigListener(LTUserConfigManager.LTUserConfigListener)
     */
    public static void setLTUserConfigListener(LTUserConfigManager.LTUserConfigListener listener) {
        LTUserConfigManager.getManager().setUserConfigListener(listener);
    }

    /**
     * 增加IM Socket 监听器
     *
     * @param listener IM Socket 监听器
     * @see LTSocketManager
     * @see LTIMClientListener
     * @see LTSocketManager#addIMClientListener(LTIMClientListener)
     */
    public static void addLTIMClientListener(LTIMClientListener listener) {
        LTSocketManager.getManager().addIMClientListener(listener);
    }

    /**
     * 移除IM Socket 监听器
     *
     * @param listener IM Socket 监听器
     * @see LTSocketManager
     * @see LTIMClientListener
     * @see LTSocketManager#removeIMClientListener(LTIMClientListener)
     */
    public static void removeLTIMClientListener(LTIMClientListener listener) {
        LTSocketManager.getManager().removeIMClientListener(listener);
    }

    /**
     * 获取IM连接是否连接
     *
     * @see LTSocketManager
     * @see LTSocketManager#isSocketConnected()
     */
    public static boolean isIMConnected() {
        return LTSocketManager.getManager().isSocketConnected();
    }

    /**
     * 初始化LTIMClient
     *
     * @param application  系统Application单例对象
     * @param configure    配置文件
     * @see LTIMConfigure.Builder
     * @see LTIMConfigure
     */
    public static void init(final Application application , final LTIMConfigure configure) {
        // First call: full setup. Every later call takes the else branch.
        if (!mInit) {

            // rxjava设置全局错误处理
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    LTLogUtil.i(TAG, "on rxjava plug error handle: " + e.getMessage());
                }
            });

            // The configuration must be in LTRef before anything reads LTRef.getConfigure(), such
            // as the URL and app id that LTPushManager builds its requests from.
            LTRef.setContext(application);
            LTRef.setConfigure(configure);
            LTForegroundCallbacks.init(application);

            LTHttpManager.get().init();
            // Only registers for the external-push socket event; offline pushes are fetched
            // separately through LTPushManager.requestOfflinePush.
            if (configure.isEnableExternalPush()) {
                LTPushManager.getManager().init();
            }
            if (configure.isEnableSystemPush()) {
                //创建NotificationChannel

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    NotificationManager mNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
                    if(mNotificationManager!=null){
                        NotificationChannel mChannel = new NotificationChannel("com.syrorix.im.sdk.push", "即时通讯消息", NotificationManager.IMPORTANCE_DEFAULT);
                        mChannel.enableLights(true);
                        mChannel.enableVibration(true);
                        mChannel.setLightColor(Color.GREEN);
                        mChannel.setShowBadge(true);
                        mNotificationManager.createNotificationChannel(mChannel);
                    }
                }

                // This listener only logs events and keeps the registration token. Any listener
                // given to the configure builder's enableSystemPush was registered earlier and
                // receives the same callbacks.
                PushTargetManager.getInstance().addPushReceiverListener(new PushTargetManager.OnPushReceiverListener() {
                    @Override
                    public void onRegister(String token) {
                        LTLogUtil.i(TAG, "onRegister: " + token);
                        pushToken = token;
                    }

                    @Override
                    public void onMessage(ReceiverInfo receiverInfo) {
                        LTLogUtil.i(TAG, "onMessage");

                    }

                    @Override
                    public void onNotification(ReceiverInfo receiverInfo) {
                        LTLogUtil.i(TAG, "onNotification");

                    }

                    @Override
                    public void onOpened(ReceiverInfo receiverInfo) {
                        LTLogUtil.i(TAG, "onOpened:" + receiverInfo.toString());
                    }
                });

                // The listener is added before init, so it is already in place for any
                // registration callback that init triggers.
                PushTargetManager.getInstance().init(application);
            }

            // Clears any user state left from a previous run; the user has to log in again after
            // the first init.
            LTUserManager.get().clearUser();
        } else {
            // Only a changed web URL has any effect here. For example, calling init again with the
            // same URL but a different app id keeps the old configuration, because setConfigure is
            // not reached.
            LTIMConfigure oldConfigure = LTRef.getConfigure();
            if (oldConfigure != null) {
                if (!TextUtils.equals(oldConfigure.getWebUrl(), configure.getWebUrl())) {
                    // The session belongs to the old server, so it ends before the new
                    // configuration and HTTP setup take over.
                    LTUserManager.get().logout(false);
                    LTRef.setConfigure(configure);
                    LTHttpManager.get().init();
                }
            }
        }
        // Set on both paths, so a later call never repeats the first-time setup.
        mInit = true;
    }

    /**
     * 获取用户是否登录
     *
     * @see LTUserManager
     * @see LTUserManager#isUserLogin()
     */
    public static boolean isUserLogin() {
        return LTUserManager.get().isUserLogin();
    }

    /**
     * Throws a RuntimeException when init has not run yet; it gives no other check.
     */
    private static void checkInit() {
        if (!mInit)
            throw new RuntimeException("Please init LTIMClient");
    }
}
