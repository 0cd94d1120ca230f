/*
 * Receives Getui push callbacks, uploads the client id, and turns pushed payloads into local
 * broadcasts and system notifications. onReceiveClientId stores the latest id and posts it when
 * the application is initialized and the id differs from uploadedClientId. EnterMainReceiver,
 * registered in onStartCommand, retries on ENTER_MAIN, and both upload callbacks set
 * uploadedClientId on a "200" reply. onReceiveMessageData parses each payload into a MessageItem,
 * asks ServiceHandler for a user refresh when the item requests one, and sends a type-specific
 * local broadcast. It then builds a notification for type 8 always, and for other types only when
 * the item is offline.
 */
package com.syrorix.xilin.service;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.CommitMessageListActivity;
import com.syrorix.xilin.activity.MessageDetailActivity;
import com.syrorix.xilin.activity.PoliceAndPeopleInteractionDetailActivity;
import com.syrorix.xilin.activity.ToupiaoDetailActivity;
import com.syrorix.xilin.activity.UserConfirmActivity;
import com.syrorix.xilin.activity.VisitorComeManageActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.activity.XilinWebviewActivity;
import com.syrorix.xilin.activity.YeweihuiCaiwuDetialActivity;
import com.syrorix.xilin.activity.YeweihuiHuiyijiluDetailActivity;
import com.syrorix.xilin.activity.YeweihuiMembersConfirmActivity;
import com.syrorix.xilin.activity.YeweihuiNotificationDetailActivity;
import com.syrorix.xilin.activity.YeweihuiRuzhuActivity;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.SpUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个推消息接收服务：上传clientId，并把透传消息转成本地广播和通知
 */
public class DemoIntentService extends GTIntentService
{
    /**
     * Built with no Looper argument, so it handles messages on the looper of the thread that
     * constructs the service. onReceiveMessageData hands user refreshes to it instead of issuing
     * the request itself.
     */
    private Handler handler=new ServiceHandler(this);




    /**
     * Last id the server answered with ret "200". It starts as "" so TextUtils.equals comparisons
     * work before any upload, and the two upload callbacks write it on success.
     */
    String uploadedClientId="";//保存上传的cliend
    /**
     * Latest id reported by Getui, kept even when no upload is made so that EnterMainReceiver can
     * post it later. It stays "" until the first report.
     */
    String clientId="";
    @Override
    public void onReceiveServicePid(Context context, int pid)
    {
    }
    /**
     * Set together the first time onStartCommand runs; onDestroy unregisters enterMainReceiver
     * through localBroadcastManager.
     */
    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver enterMainReceiver;

    @Override
    public void onDestroy() {
        // Undoes the registration made in onStartCommand, so the receiver, which holds a reference
        // to this service, is removed when the service ends.
        localBroadcastManager.unregisterReceiver(enterMainReceiver);
        super.onDestroy();
    }

    int failureCount=0;
    /**
     * 此ClientID和【个推服务器】交互。这里是从getui服务器上拿来的client id
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {

        // Stored before the checks, so an id that arrives before the application is initialized is
        // still there for EnterMainReceiver to post.
        this.clientId =clientId;

        // Skips the post when the application is not initialized yet or the id equals the one
        // already accepted. For example, uploaded "abc" followed by a new report of "abc" posts
        // nothing.
        if (SyrorixApplication.getInstance().initialized&&!TextUtils.equals(uploadedClientId,clientId)) {
            JSONObject object = new JSONObject();


            SyrorixHttpClient client = new SyrorixHttpClient();
            // The id goes into the path, e.g. "abc" gives "/xilin/user/abc/upload/", and the body
            // is an empty JSON object. The callback keeps this id to record on success.
            client.postJson(this, "/xilin/user/{clientId}/upload/".replace("{clientId}", clientId), object, new ClientIdUploadCallback(this, clientId));
            Log.d("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientId);
        }
    }

    /**
     * 接收透传方法
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        MessageItem messageItem = null;

        // new String(byte[]) decodes the payload with the platform default charset, and the same
        // decoding feeds the MessageItem parse below.
        Log.d("nfnf", "onReceiveGetuiMessage "+new String(msg.getPayload()));

        try {
             messageItem=new MessageItem(new String(msg.getPayload()),true);
        } catch (JSONException e) {
            e.printStackTrace();
            // A payload that MessageItem cannot parse ends the call here, with no refresh,
            // broadcast or notification.
            return;
        }
        // The refresh request does not depend on type. After the message is posted, processing
        // continues to the broadcasts and notifications below.
        if (messageItem.isFetchUser()   ){
            Log.d("nfnf","user info start");
             // what = 1 is the one value ServiceHandler acts on.
             Message handlerMessage=new Message();
             handlerMessage.what=1;
             handler.sendMessage(handlerMessage);
        }

        // One of these branches runs per message. Type 8 sends no broadcast and only gets the
        // notification further down.
        if(messageItem.getType()==7) {
            //更新通知数据
            Intent intent=new Intent("android.intent.action.PUSH_MESSAGE_YEWEIHUI_CHANGED");
            // The stored count (0 when absent) is incremented and saved before the broadcast, so
            // it is already updated when receivers get the intent.
            Integer yeweihui= SpUtil.getString(this,"yeweihuiUnreadCount",0);
            yeweihui++;
            SpUtil.putString(this,"yeweihuiUnreadCount",yeweihui);

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        }
        else if(messageItem.getType()==13){
            Intent intent=new Intent("android.intent.action.NOTIFICATION_VISITOR_COME");
            intent.putExtra("isPush",true);

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        else if(messageItem.getType()==8){
            //投票消息只在下面以通知的形式显示
        }
        else if (messageItem.getType()==10){
            Intent intent=null;
            // Only informationType 18 produces a broadcast, and its unreadCount is always 1. Any
            // other type-10 message sends nothing here.
            if (messageItem.getInformationType()== 18){
                intent=new Intent("android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM");
            }

            if (intent!=null) {
                intent.putExtra("unreadCount", 1);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        else {

                // Every remaining type lands here, including 9. A message for another community
                // that is not community "0" has its type reset to 0, which changes all later
                // checks. For example, a foreign type-9 message then misses the unregister check,
                // and offline it falls to the default notification with id 0.
                if (!TextUtils.equals(messageItem.getCommunityId(), User.getInstance().getCurrentCommunityId())&&!"0".equals(messageItem.getCommunityId())){
                    //不属于当前community且不是公共区域的消息
                    messageItem.setType(0);
                }
                // Community "0" messages are not added to the conversation list, but the broadcast
                // below still goes out for them.
                if(!"0".equals(messageItem.getCommunityId())){

                     ConversationListManager.getInstance().addItem(messageItem, this);
                     Log.d("nfnf", "onReceiveGetuiMessage "+new String(msg.getPayload()));
                }


            Intent intent=new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
            // The count is read after the add, so it already includes this message when the
            // message was stored.
            intent.putExtra("unreadCount",ConversationListManager.getInstance().getUnreadCount());

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        }

        // Matches only type-9 messages from the current community or from community "0". Messages
        // from other communities were reset to type 0 above.
        if (messageItem.getType()==9&&messageItem.getInformationType()== 31){

            Intent intent=new Intent("android.intent.action.NOTIFICATION_INFORMATION_UNREGIST");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        }
        // Type 8 is notified whether or not the item is offline. Every other type gets a
        // notification only when isOffline() is true, and its target is chosen by type below.
        if (messageItem.getType()==8){
             NotificationManager notificationManager = (NotificationManager) getSystemService(context.NOTIFICATION_SERVICE);

            Notification.Builder mBuilder = new Notification.Builder(context);
            mBuilder.setPriority(Notification.PRIORITY_HIGH); //高优先级
            mBuilder.setDefaults(Notification.DEFAULT_ALL); //默认声音、震动和灯光
            mBuilder.setContentTitle(messageItem.getTitle())
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_app))
                    .setContentText(messageItem.getSimpleContent())
                    .setSmallIcon(R.drawable.icon_app)
                    .setWhen(System.currentTimeMillis());// 设置显示的时间
            mBuilder.setAutoCancel(true).setShowWhen(true).setVisibility(Notification.VISIBILITY_PUBLIC);//锁屏显示
            mBuilder.setTicker(messageItem.getSimpleTitle());

            Intent intent;
            for (User.CommunitiesBean bean:User.getInstance().getCommunities()){
                if (TextUtils.equals(""+bean.getId(), messageItem.getCommunityId())){
                }
            }
            // A vote from another community opens WelcomeActivity instead of the detail screen,
            // with the same extras.
            if (!TextUtils.equals(messageItem.getCommunityId(), User.getInstance().getCurrentCommunityId())){
                //不是属于当前community的消息，打开欢迎页
                 intent = new Intent(this, WelcomeActivity.class);
            }else {
                intent = new Intent(this, ToupiaoDetailActivity.class);

            }

            intent.putExtra("communityId",messageItem.getCommunityId());
            intent.putExtra("isPushMessage",true);
            intent.putExtra("id",messageItem.getId());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // PendingIntents that differ only in extras count as equal. A random request code from
            // 0 to 9999 makes it unlikely that this tap reuses an earlier notification's intent
            // and its id extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 10000), intent, 0);
            mBuilder.setContentIntent(pendingIntent);
            // Channel ids only apply from API 26, so older builders skip this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String id = "xilinownerappid";
                mBuilder.setChannelId(id);
            }
            // A random notification id, so a new vote usually appears beside earlier ones instead
            // of replacing them.
            notificationManager.notify((int) (Math.random() * 10000), mBuilder.build());

        }
        else  if (messageItem.isOffline()){
            if (messageItem.getType()==7) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(context.NOTIFICATION_SERVICE);

                Notification.Builder mBuilder = new Notification.Builder(context);

                mBuilder.setPriority(Notification.PRIORITY_HIGH); //高优先级
                mBuilder.setDefaults(Notification.DEFAULT_ALL); //默认声音、震动和灯光
                mBuilder.setContentTitle(messageItem.getTitle())
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_app))
                        .setContentText(TextUtils.isEmpty(messageItem.getSimpleContent())?"":messageItem.getSimpleContent())
                        .setSmallIcon(R.drawable.icon_app)
                        .setWhen(System.currentTimeMillis());// 设置显示的时间
                 mBuilder.setTicker(messageItem.getSimpleTitle());

                mBuilder.setAutoCancel(true).setShowWhen(true).setVisibility(Notification.VISIBILITY_PUBLIC);//锁屏显示

                Intent intent;
                for (User.CommunitiesBean bean:User.getInstance().getCommunities()){
                    if (TextUtils.equals(""+bean.getId(), messageItem.getCommunityId())){
                    }
                }
                if (!TextUtils.equals(messageItem.getCommunityId(), User.getInstance().getCurrentCommunityId())){
                    //不是属于当前community的消息，打开欢迎页
                    intent = new Intent(this, WelcomeActivity.class);
                }else {
                    // Starts null, so an informationType the switch does not list leaves it null
                    // and the method returns below without notifying. A message for another
                    // community always gets WelcomeActivity and never returns there.
                    intent = null;
                    switch (messageItem.getInformationType()) {
                        case 4://业委会通知
                            intent = new Intent(this, YeweihuiNotificationDetailActivity.class);
                            intent.putExtra("id",messageItem.getId());
                            break;
                        case 7://财务信息
                            intent = new Intent(this, YeweihuiCaiwuDetialActivity.class);
                            intent.putExtra("id",messageItem.getId());
                            break;
                        case 5://业委会会议纪要
                            intent = new Intent(this, YeweihuiHuiyijiluDetailActivity.class);
                            intent.putExtra("id",messageItem.getId());
                            break;
                        case 10://业主注册
                            intent = new Intent(this, YeweihuiRuzhuActivity.class);
                            break;
                        case 12://警民互动
                            intent = new Intent(this, PoliceAndPeopleInteractionDetailActivity.class);
                            break;
                        case 9://业委会知识

                            intent = new Intent(this, XilinWebviewActivity.class);
                            intent.putExtra("title","业委会知识");
                            intent.putExtra("mode",1);
                            // The id is substituted into the literal before it is appended to
                            // apiBase. For example, id 42 gives apiBase +
                            // "/xilin/ownersCommittee/knowledge/42/detail/".
                            intent.putExtra("url", ServerConfig.apiBase
                                    + "/xilin/ownersCommittee/knowledge/{id}/detail/"
                                    .replace("{id}",""+messageItem.getId())
                                )   ;
                            break;
                        case 8:
                            intent = new Intent(this, MessageDetailActivity.class);
                            intent.putExtra("title","吐槽");
                            intent.putExtra("id",messageItem.getId());
                            break;
                    }
                }
                if (intent == null) {
                    return;
                }
                // Applied to every target chosen above, including WelcomeActivity. Here the type
                // extra carries the informationType, not the message type.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("type",messageItem.getInformationType());
                intent.putExtra("communityid",messageItem.getCommunityId());
                intent.putExtra("isPushMessage",true);
                intent.putExtra("id",messageItem.getId());
                PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 10000), intent, 0);
                mBuilder.setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = "xilinownerappid";
                    mBuilder.setChannelId(id);
                }
                notificationManager.notify((int) (Math.random() * 10000), mBuilder.build());
            }
            else if (messageItem.getType()==10){
                NotificationManager notificationManager = (NotificationManager) getSystemService(context.NOTIFICATION_SERVICE);

                Notification.Builder mBuilder = new Notification.Builder(context);

                mBuilder.setPriority(Notification.PRIORITY_HIGH); //高优先级
                mBuilder.setDefaults(Notification.DEFAULT_ALL); //默认声音、震动和灯光
                mBuilder.setContentTitle(messageItem.getTitle())
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_app))
                        .setContentText(messageItem.getSimpleContent())
                        .setSmallIcon(R.drawable.icon_app)
                        .setWhen(System.currentTimeMillis());// 设置显示的时间
                mBuilder.setTicker(messageItem.getSimpleTitle());

                mBuilder.setAutoCancel(true).setShowWhen(true).setVisibility(Notification.VISIBILITY_PUBLIC);//锁屏显示

                Intent  intent;
                for (User.CommunitiesBean bean:User.getInstance().getCommunities()){
                    if (TextUtils.equals(""+bean.getId(), messageItem.getCommunityId())){
                    }
                }
                if (!TextUtils.equals(messageItem.getCommunityId(), User.getInstance().getCurrentCommunityId())){
                    //不是属于当前community的消息，打开欢迎页
                    intent = new Intent(this, WelcomeActivity.class);
                }else {
                   intent=null;
                    // Only 17, 18 and 19 pick a target; any other informationType leaves intent
                    // null, and the method returns without a notification. 19 opens the same
                    // screen as 18 but with type 2.
                    switch (messageItem.getInformationType()){
                        case 18:
                            intent=new Intent(this, YeweihuiMembersConfirmActivity.class);

                            break;
                        case 19:
                            intent=new Intent(this, YeweihuiMembersConfirmActivity.class);
                            intent.putExtra("type",2);
                            break;
                        case 17:
                            intent=new Intent(this, UserConfirmActivity.class);

                            break;
                    }
                }
                if (intent == null) {
                    return;
                }
                intent.putExtra("communityId",messageItem.getCommunityId());
                intent.putExtra("isPushMessage",true);
                intent.putExtra("id",messageItem.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 10000), intent, 0);
                mBuilder.setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = "xilinownerappid";
                    mBuilder.setChannelId(id);
                }
                notificationManager.notify((int) (Math.random() * 10000), mBuilder.build());
            }
            else if (messageItem.getType()==13){
                Log.d("nfnf","receive message type:"+messageItem.getType());


                NotificationManager notificationManager = (NotificationManager) getSystemService(context.NOTIFICATION_SERVICE);

                Notification.Builder mBuilder = new Notification.Builder(context);

                mBuilder.setPriority(Notification.PRIORITY_HIGH); //高优先级
                mBuilder.setDefaults(Notification.DEFAULT_ALL); //默认声音、震动和灯光
                mBuilder.setContentTitle(messageItem.getTitle())
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_app))
                        .setContentText(messageItem.getSimpleContent())
                        .setSmallIcon(R.drawable.icon_app)
                        .setWhen(System.currentTimeMillis());// 设置显示的时间
                mBuilder.setTicker(messageItem.getSimpleTitle());

                mBuilder.setAutoCancel(true).setShowWhen(true).setVisibility(Notification.VISIBILITY_PUBLIC);//锁屏显示

                Intent  intent;
                for (User.CommunitiesBean bean:User.getInstance().getCommunities()){
                    if (TextUtils.equals(""+bean.getId(), messageItem.getCommunityId())){
                    }
                }
                // Visitor notifications for the current community open the visitor management
                // screen; others open WelcomeActivity.
                if (!TextUtils.equals(messageItem.getCommunityId(), User.getInstance().getCurrentCommunityId())){
                    //不是属于当前community的消息，打开欢迎页
                    intent = new Intent(this, WelcomeActivity.class);
                }else {
                    intent=new Intent(this, VisitorComeManageActivity.class);
                }
                intent.putExtra("communityId",messageItem.getCommunityId());
                intent.putExtra("isPushMessage",true);
                intent.putExtra("id",messageItem.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 10000), intent, 0);
                mBuilder.setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = "xilinownerappid";
                    mBuilder.setChannelId(id);
                }
                notificationManager.notify((int) (Math.random() * 10000), mBuilder.build());
            }
            else {
                NotificationManager notificationManager = (NotificationManager) getSystemService(context.NOTIFICATION_SERVICE);

                Notification.Builder mBuilder = new Notification.Builder(context);

                mBuilder.setPriority(Notification.PRIORITY_HIGH); //高优先级
                mBuilder.setDefaults(Notification.DEFAULT_ALL); //默认声音、震动和灯光
                mBuilder.setContentTitle(messageItem.getTitle())
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_app))
                        .setContentText(messageItem.getSimpleContent())
                        .setSmallIcon(R.drawable.icon_app)
                        .setWhen(System.currentTimeMillis());// 设置显示的时间
                mBuilder.setTicker(messageItem.getSimpleTitle());

                mBuilder.setAutoCancel(true).setShowWhen(true).setVisibility(Notification.VISIBILITY_PUBLIC);//锁屏显示

                Intent  intent;
                for (User.CommunitiesBean bean:User.getInstance().getCommunities()){
                    if (TextUtils.equals(""+bean.getId(), messageItem.getCommunityId())){
                    }
                }
                // Community "0" messages open WelcomeActivity with no extras at all. The extras
                // below are added only for other communities.
                if("0".equals(messageItem.getCommunityId())){
                    intent = new Intent(this, WelcomeActivity.class);

                } else {
                    if (!TextUtils.equals(messageItem.getCommunityId(), User.getInstance().getCurrentCommunityId())){
                        //不是属于当前community的消息，打开欢迎页
                         intent = new Intent(this, WelcomeActivity.class);
                    }else {
                        intent=new Intent(this, CommitMessageListActivity.class);
                    }
                    intent.putExtra("communityId",messageItem.getCommunityId());
                    intent.putExtra("isPushMessage",true);
                    intent.putExtra("id",messageItem.getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // This is the type after any reset above, so a message from another community
                    // carries 0.
                    intent.putExtra("type",messageItem.getType());
                }

                PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math.random() * 10000), intent, 0);
                mBuilder.setContentIntent(pendingIntent);
                Log.d("nfnf","default notification");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = "xilinownerappid";
                    mBuilder.setChannelId(id);
                }
                // Unlike the other branches, the notification id is the message type, so a new
                // default notification of the same type replaces the previous one. All foreign
                // messages share id 0.
                notificationManager.notify(messageItem.getType(), mBuilder.build());
            }

        }

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }




    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //注册本地广播接收器，进入主页时补传个推id
        if (enterMainReceiver == null) {
            // Runs only on the first start command, since enterMainReceiver stays non-null
            // afterwards. onDestroy depends on localBroadcastManager being set here.
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            intentFilter=new IntentFilter();
            intentFilter.addAction("android.intent.action.ENTER_MAIN");
            enterMainReceiver=new EnterMainReceiver(this);
            localBroadcastManager.registerReceiver(enterMainReceiver, intentFilter);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
