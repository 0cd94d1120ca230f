/*
 * Application entry point that sets up the IM client, map SDK, image picker, ObjectBox store and
 * stream publisher, in the main process only, and then acts as the IM message listener. Incoming
 * messages upsert sender profiles into the ImUserBean box, refresh the conversation list and
 * broadcast the unread count. A single incoming message may also raise a system notification.
 * instance, userBox and notificationHelper are set only by onCreate in the main process, so in
 * other processes they stay null.
 */
package com.syrorix.xilin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.syrorix.im.R;
import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTChatManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.logic.LTIMConfigure;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.xilin.activity.CustomPublisherRoomActivity;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.ConversationPrefs;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.StoreBuilder;
import com.syrorix.xilin.util.GlideImageLoader;
import com.syrorix.xilin.util.LoginStateManager;
import com.syrorix.xilin.util.NotificationHelper;
import com.syrorix.xilin.util.ServerConfig;
import com.lzy.imagepicker.view.CropImageView;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SyrorixApplication extends Application implements LTChatManager.LTMessageListener {

    private static SyrorixApplication instance;

    private LoginStateManager dataHelper;
    /**
     * Read by onNewMessage to suppress notifications while the app is in front or while the
     * message's chat is the one open.
     */
    public boolean isForeground;
    public String currentChatId;

    public boolean initialized = false;

    public static SyrorixApplication getInstance() {
        return instance;
    }

    private BoxStore boxStore;

    public static String getProcessName() {
        try {
            // The cmdline file is NUL-terminated, and trim strips those trailing characters. Any
            // failure returns null.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private NotificationHelper notificationHelper;

    /**
     * Does nothing when onCreate returned early and the helper was never created.
     */
    public void clearNotifications() {
        if (this.notificationHelper != null)
            notificationHelper.clearNotifications();
    }

    @Override
    protected void attachBaseContext(Context ctx) {
        super.attachBaseContext(ctx);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        androidx.multidex.MultiDex.install(ctx);
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public LoginStateManager getDataHelper() {
        return dataHelper;
    }

    public Box<ImUserBean> getUserBox() {
        return userBox;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialized = false;
        String processName = getProcessName();
        //防止多次初始化
        if (!TextUtils.isEmpty(processName) && !processName.equals(getPackageName())) {
            return;
        }
        // instance is set before anything that calls getInstance, including the userBox lookup
        // below.
        instance = this;
        cn.com.obmenix.pm.common.util.AppContext.init(this);

        SDKInitializer.initialize(this);

        com.lzy.imagepicker.ImagePicker imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        // The crop frame is 1600 by 800 with a circular style, and the saved output is 1000 by
        // 1000 pixels.
        imagePicker.setFocusWidth(1600);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

        // The configuration wires PushOpenListener for taps on system pushes and loads the TLS
        // certificates from raw resources; LTIMClient.init consumes it.
        LTIMConfigure configure = new LTIMConfigure.Builder(this, ServerConfig.imWebUrl)
                .setCharsetName("utf-8")
                .setAppId("YOUR_APP_ID")
                .setBizType("xl")
                .enableIMSSL(true)
                .enableSystemPush(true, new PushOpenListener(this))
                .setWebCertificates(getResources().openRawResource(R.drawable.cert), getResources().openRawResource(R.raw.ca))
                .enableExternalPush(true)
                .enableDebugDB(false)
                .build();

        cn.com.obmenix.pm.common.util.AppContext.init(this);
        LTIMClient.init(this, configure);
        LTIMClient.getChatManager().addMessageListener(this);
        LTIMClient.setLTDiscussPushListener(new DiscussChangeListener(this));
        LTIMClient.getChatManager().setExtPushInterceptor(new PushParamsInterceptor(this));
        LTLogUtil.setGLOBAL(true);
        notificationHelper = new NotificationHelper(SyrorixApplication.this);
        dataHelper = new LoginStateManager(SyrorixApplication.this);
        LTIMClient.getChatManager().addMessageListener(this);

        // The store must exist before userBox, because boxFor is called on it through getInstance.
        boxStore = StoreBuilder.builder().name("im").androidContext(this).build();
        userBox = getInstance().getBoxStore().boxFor(ImUserBean.class);

        cn.com.syrorix.rtmp.publisher.PublisherSetup.init(this, ServerConfig.signalUrl, "?host_trans=203.0.113.207%3E203.0.113.207", 0, false, CustomPublisherRoomActivity.class);
    }

    /**
     * Sender profiles, looked up by imUserId on every incoming message in onNewMessage and
     * onNewMessages.
     */
    Box<ImUserBean> userBox;

    @Override
    public void onMessageWithDraw(LTMessage message) {

    }

    @Override
    public void onNewMessage(LTMessage message) {
        Log.d("nfnf", "aaa on new message");
        LTMExtra extra = message.getExtra();
        // Upsert: findFirst returns this sender's existing profile or null, and put then updates
        // or inserts it. Repeated messages overwrite the name, avatar and id with the latest
        // extras.
        ImUserBean bean = userBox.query().equal(ImUserBean_.imUserId, message.getFrom()).build().findFirst();
        if (bean == null) {
            bean = new ImUserBean();
        }
        bean.setName(extra.get("nickname"));
        bean.setAvator(extra.get("avator"));
        bean.setImUserId(message.getFrom());
        bean.setXilinUserId(extra.get("xilinUserId"));
        userBox.put(bean);
        ConversationListManager.getInstance().refreshImItems(this);
        // The unread count is read after refreshImItems has run.
        Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SyrorixApplication.this);

        // A notification needs an incoming direction, the app not in front, a chat other than
        // currentChatId, and the push preference, which defaults to on when unset. The
        // per-conversation no-disturb flag is checked next.
        if (message.getDirection() == LTMDirection.IN
                && !isForeground
                && !message.getChatWithId().equals(currentChatId)
                && sharedPreferences.getBoolean(getString(R.string.key_push_setting), true)

                ) {
            ConversationPrefs item = ConversationPrefs.load(this, message.getChatWithId());
            if (!item.isNoDisturb) {
                if (notificationHelper != null) {
                    // The detail preference, default true, is passed through as the second
                    // argument of notifyMessage.
                    notificationHelper.notifyMessage(message, sharedPreferences.getBoolean(getString(R.string.key_should_show_message_detail), true));
                }
            }
        }
    }

    @Override
    public void onNewMessages(LTChatManager.LTNewMsgType type, LTChatType chatType, String chatWith, String appId, List<LTMessage> messages) {
        // Batch variant: each message upserts its sender the same way, but the list refresh and
        // unread broadcast happen once after the loop, and no notification is raised.
        int lenth = messages.size();
        for (int i = 0 ; i < lenth ; i++)
        {
            LTMessage message = messages.get(i);
            LTMExtra extra = message.getExtra();
            Log.d("nfnf", "aaa on new message");
            ImUserBean bean = userBox.query().equal(ImUserBean_.imUserId, message.getFrom()).build().findFirst();
            if (bean == null) {
                bean = new ImUserBean();
            }
            bean.setName(extra.get("nickname"));
            bean.setAvator(extra.get("avator"));
            bean.setImUserId(message.getFrom());
            bean.setXilinUserId(extra.get("xilinUserId"));
            userBox.put(bean);
        }

        ConversationListManager.getInstance().refreshImItems(this);
        Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    @Override
    public void onMessageDelete(LTMessage message) {

    }

    @Override
    public void onMessageSateChange(LTMessage message) {

    }

    @Override
    public void onMessagesRead(String chatWithId, LTChatType ltChatType) {

    }


    /**
     * Static, so there is one counter per process; AtomicInteger allows updates from several
     * threads without locking.
     */
    public static AtomicInteger pendingCounter = new AtomicInteger(0);
}
