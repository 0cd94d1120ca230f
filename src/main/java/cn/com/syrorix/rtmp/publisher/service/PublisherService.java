/*
 * Keeps the publisher running as a sticky background service and shows its state in a foreground
 * notification. On creation it registers as client, login and session listener on the
 * PublisherManager singleton. It also subscribes to two event-bus tags: one drops the notification
 * when a session ends, the other shuts the process down. The notification builder is created on
 * the first updateNotification call and reused after that, so later updates only change the text
 * and tap target. onDestroy undoes the registrations made in onCreate.
 */
package cn.com.syrorix.rtmp.publisher.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import cn.com.syrorix.rtmp.publisher.DrawableIds;
import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.activity.PublisherRoomActivity;
import cn.com.syrorix.rtmp.publisher.activity.PublisherStepActivity;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomState;

import event.bus.core.SubscriptionBuilder;
import event.bus.core.internal.EventBus;
import event.bus.core.internal.ThreadMode;

public class PublisherService extends Service implements
        PublisherManager.ClientListener,
        PublisherManager.LoginListener,
        PublisherManager.SessionListener
{

    /**
     * Null until the first notification is shown; updateNotification checks it to choose between
     * building a new notification and updating the existing one. It is never cleared, so after
     * SessionEndConsumer removes the notification, the next update posts it again from the old
     * builder.
     */
    private NotificationCompat.Builder notificationBuilder;


    @Override
    public void onCreate() {
        super.onCreate();
        PublisherManager.get().addPublisherClientListener(this);
        PublisherManager.get().addPublisherLoginListener(this);
        PublisherManager.get().addPublisherSessionListener(this);
        createNotificationChannel();
        // Both subscriptions run their consumers on the main thread. They are bound to this
        // service, the same object that onDestroy passes to EventBus.unregister.
        SubscriptionBuilder bus = SubscriptionBuilder.forType(PublisherRoom.class);
        bus.tags(new String[]{"tag_session_end"});
        bus.thread(ThreadMode.Main);
        bus.bindTo(this);
        bus.subscribe(new SessionEndConsumer(this));
        bus = SubscriptionBuilder.forType(Boolean.class);
        bus.tags(new String[]{"tag_publisher_exit"});
        bus.thread(ThreadMode.Main);
        bus.bindTo(this);
        bus.subscribe(new ExitConsumer(this));
    }

    private void showForegroundNotification(){

        PackageManager packageManager = getPackageManager();
        String appName = packageManager.getApplicationLabel(getApplicationInfo()).toString();
        // getLaunchIntentForPackage returns null when the app has no launcher activity. The
        // notification then has no tap action unless a room is publishing.
        Intent mainIntent = packageManager.getLaunchIntentForPackage(PublisherService.this.getPackageName());
        PendingIntent pendingIntent = null;
        if(mainIntent !=null) {
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            pendingIntent = PendingIntent.getActivity(PublisherService.this, 333, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // While the room is publishing, this tap target replaces the launcher intent. If
        // PublisherRoomActivity reports being backgrounded, it opens the manager's call activity;
        // otherwise it opens PublisherStepActivity.
        if(PublisherManager.get().getRoom()!=null&&PublisherManager.get().getRoom().getState()== PublisherRoomState.PUBLISH){
            PendingIntent pzIntent = PendingIntent.getActivity(PublisherService.this, 333, PublisherRoomActivity.backgrounded?new Intent(PublisherService.this,PublisherManager.get().getCallActivityCls()):new Intent(PublisherService.this,PublisherStepActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent = pzIntent;
        }

        // The channel id must match the one created in createNotificationChannel, or the
        // notification is not shown on API 26 and above.
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(),"cn.com.syrorix.rtmp.publisher.FOREGROUND_NOTIFY_CHAN");
        notificationBuilder.setSmallIcon(DrawableIds.ic_notification_icon_small);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setGroup("LTPushCoreService");
        notificationBuilder.setContentTitle(appName+" 服务正在运行");
        notificationBuilder.setTicker(appName+" 服务正在运行");
        // Shows one status when the manager is both connected and logged in, and the other when
        // either check is false, for example connected but not logged in.
        notificationBuilder.setContentText((CharSequence) (PublisherManager.get().isConnected()&&PublisherManager.get().isLogin()?"待命中":"未连接"));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT>=21){
            notificationBuilder.setChannelId("cn.com.syrorix.rtmp.publisher.FOREGROUND_NOTIFY_CHAN");
        }
        Notification notification = notificationBuilder.build();
        // Calling startForeground again with the same id replaces the visible notification instead
        // of adding a second one.
        startForeground(999, notification);
    }

    private void createNotificationChannel(){
        // Notification channels only exist on API 26+
        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Low importance plus no sound, vibration or lights keeps the ongoing notification silent.
        // Creating a channel again with an existing id does not change these settings.
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel mChannel = new NotificationChannel("cn.com.syrorix.rtmp.publisher.FOREGROUND_NOTIFY_CHAN","通知",importance);
        mChannel.setSound(null, null);
        mChannel.enableVibration(false);
        mChannel.enableLights(false);
        mChannel.setLightColor(Color.BLUE);
        if(notificationManager!=null) notificationManager.createNotificationChannel(mChannel);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent is never read, so a sticky restart, which delivers a null intent, needs
        // no special handling.
        return START_STICKY;//结合service  onDestroy 之后重新启动

    }

    /**
     * The first call only shows the initial notification and ignores desc. Later calls replace the
     * text and, while publishing, the tap target; otherwise the previous target stays.
     */
    private  void updateNotification(String desc){
        if (notificationBuilder==null){
            showForegroundNotification();
        }else{
            notificationBuilder.setContentText((CharSequence) desc);
            if(PublisherManager.get().getRoom()!=null&&PublisherManager.get().getRoom().getState()== PublisherRoomState.PUBLISH){
                PendingIntent pzIntent = PendingIntent.getActivity(PublisherService.this, 333, PublisherRoomActivity.backgrounded?new Intent(PublisherService.this,PublisherManager.get().getCallActivityCls()):new Intent(PublisherService.this,PublisherStepActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentIntent(pzIntent);
            }
            Notification notification = notificationBuilder.build();
            startForeground(999, notification);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the notification first, then undoes the three listener registrations and the bus
        // subscriptions made in onCreate.
        stopForeground(true);
        super.onDestroy();
        PublisherManager.get().removePublisherClientListener(this);
        PublisherManager.get().removePublisherLoginListener(this);
        PublisherManager.get().removePublisherSessionListener(this);
        EventBus.unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every listener callback except onSessionClosed is empty.
     */
    @Override
    public void onConnectStart() {

    }

    @Override
    public void onConnectError() {

    }

    @Override
    public void onConnectTimeout() {

    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginError(String reason) {

    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onSessionFailed(String sid) {

    }

    @Override
    public void onSessionIceConnected(String sid) {
    }

    @Override
    public void onSessionIceDisconnected(String sid) {

    }

    @Override
    public void onSessionTalkTimeUpdate(String sid) {

    }

    @Override
    public void onSessionClosed(String sid) {
        // Puts the session id into the notification text through updateNotification.
        updateNotification("正在通话: "+sid);
    }
}
