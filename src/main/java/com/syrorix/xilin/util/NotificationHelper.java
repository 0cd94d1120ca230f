/*
 * Posts system notifications for incoming IM messages and builds the intent that opens
 * ChatActivity when one is tapped. notifyMessage chooses the mode and large icon. With mute set,
 * showNotification posts one notification per chat, keyed by the hash of the chat id. Otherwise it
 * cancels everything and posts a single summary under id 0. pendingMessages keeps the latest
 * message of each chat until clearNotifications and supplies the summary counts. Building the
 * intent also writes the current user's record into the application's user box.
 */
package com.syrorix.xilin.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.activity.ChatActivity;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.User;

import java.util.HashMap;
import java.util.Map;
import com.syrorix.xilin.R;

public class NotificationHelper {

    private SyrorixApplication application;

    /**
     * Keyed by chat id, so a newer message from the same chat replaces the older entry.
     */
    private Map<String, LTMessage> pendingMessages = new HashMap<>();

    public NotificationHelper(SyrorixApplication application) {
        this.application = application;
    }

    public void notifyMessage(LTMessage message, boolean mute) {
        if (mute) {

            // Both chat-type branches make the same call with no large icon, so showNotification
            // falls back to the logo.
            if (message.getChatType() == LTChatType.DISCUSS) {
                showNotification(message, true, null);
            } else {
                showNotification(message, true, null);
            }
        } else {
            // The unmuted path uses a dedicated large icon and the single summary notification.
            showNotification(message, false, BitmapFactory.decodeResource(application.getResources(), R.mipmap.ic_notify_large));
        }
    }

    private void showNotification(LTMessage message, boolean mute, Bitmap icon) {
        if (icon == null) {
            icon = BitmapFactory.decodeResource(application.getResources(), R.drawable.logonew180);
        }

        NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        pendingMessages.put(message.getChatWithId(), message);

        int id = 0;
        String title = "";
        String content = "";
        // Per-chat mode cancels the summary notification (id 0). It then uses the chat id's hash
        // as the id, so each new message from a chat replaces that chat's earlier notification.
        if (mute) {
            nm.cancel(0);
            title = message.getChatWithName();
            int count = LTIMClient.getChatManager().countUnRead(message.getChatWithId(), message.getChatType());

            content = new MessageSummaryGenerator().getSummary(message).replaceAll("", "");
            // With 3 unread messages the content starts with [3. A single unread message shows
            // only the summary.
            if (count > 1) {
                content = "[" + count + "" + content;
            }
            id = message.getChatWithId().hashCode();
        } else {

            // Summary mode cancels all of the app's notifications and totals unread counts over
            // every chat in pendingMessages. Example: two chats with 3 and 2 unread give content
            // starting 2个联系人发来了5.
            nm.cancelAll();
            int totalCount = 0;
            for (String key : pendingMessages.keySet()) {
                LTMessage notification = pendingMessages.get(key);
                totalCount += LTIMClient.getChatManager().countUnRead(key, notification.getChatType());
            }

            content = pendingMessages.size() + "个联系人发来了" + totalCount + "";
            id = 0;
        }

        Intent intent = new Intent(application, ChatActivity.class);
        if (message.getChatType() != LTChatType.USER) {
            intent.putExtra("xilinUserId",  User.getInstance().getId());
            intent.putExtra("avator",User.getInstance().getAvator());
            intent.putExtra("nickname",User.getInstance().getName());
            User.CommunityGroupBean myGroup = null;
            // Searches the user's groups in order for the one whose id equals the chat id. If none
            // matches, the title stays the chat name in per-chat mode or empty in summary mode.
            for (int i = 0, j = User.getInstance().getGroups().size(); i < j; i++) {
                if (TextUtils.equals(User.getInstance().getGroups().get(i).getGroupId(),message.getChatWithId())) {
                    myGroup = User.getInstance().getGroups().get(i);
                    break;
                }
            }
            if (myGroup != null) {
                Log.d("","notification group is not null");
                intent.putExtra("groupname",myGroup.getGroupname());
                intent.putExtra("groupId",myGroup.getGroupId()+"");
                intent.putExtra("",myGroup.getId()+"");
                intent.putExtra("groupType",myGroup.getType()+"");
                title = myGroup.getGroupname();
            }

            // Updates the record for the current IM user if one exists, or creates one, then put
            // writes it back; the one-to-one branch below does the same.
            ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId,User.getInstance().getHxUsername()).build().findFirst();
            if (imUserBean == null){
                imUserBean = new ImUserBean();
            }

            imUserBean.setName(User.getInstance().getName());
            imUserBean.setAvator(User.getInstance().getAvator());
            imUserBean.setImUserId(User.getInstance().getHxUsername());
            imUserBean.setXilinUserId(User.getInstance().getId() + "");
            SyrorixApplication.getInstance().getUserBox().put(imUserBean);
        } else {
            intent.putExtra("xilinUserId",  User.getInstance().getId());
            intent.putExtra("avator",User.getInstance().getAvator());
            intent.putExtra("nickname",User.getInstance().getName());

            ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId,User.getInstance().getHxUsername()).build().findFirst();
            if (imUserBean == null){
                imUserBean = new ImUserBean();
            }

            imUserBean.setName(User.getInstance().getName());
            imUserBean.setAvator(User.getInstance().getAvator());
            imUserBean.setImUserId(User.getInstance().getHxUsername());
            imUserBean.setXilinUserId(User.getInstance().getId() + "");
            SyrorixApplication.getInstance().getUserBox().put(imUserBean);
            // For one-to-one chats the title always comes from the nickname in the message extra,
            // replacing the value set above.
            title = message.getExtra().get("nickname");
        }
        intent.putExtra("chat_info", new ChatUserInfo(User.getInstance().getId() + "", message.getChatWithId(), message.getChatType().toString(), message.getChatWithName()));

        // A random request code from 0 to 9999 makes it unlikely that two notifications share a
        // PendingIntent. With the same code and an equal intent, Android would return the earlier
        // one with its extras.
        PendingIntent pi = PendingIntent.getActivity(application, (int) (Math.random() * 10000), intent, 0);

        Notification.Builder builder = new Notification.Builder(application).setPriority(Notification.PRIORITY_HIGH).setWhen(message.getTime())
                .setDefaults(Notification.DEFAULT_ALL).setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(content).setContentIntent(pi)
                .setSmallIcon(R.drawable.logonew180).setTicker(content);
        // Notification channels exist from Android 8.0, so only on those versions is the channel
        // id set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("xilinownerappid");
        }
        // Posting with an id already in use replaces that notification.
        nm.notify(id, builder.build());
    }

    public void clearNotifications(){
        // Cancels all of this app's notifications and empties pendingMessages, so the next summary
        // counts only chats that message afterwards.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(application);
        notificationManagerCompat.cancelAll();
        pendingMessages.clear();
    }
}
