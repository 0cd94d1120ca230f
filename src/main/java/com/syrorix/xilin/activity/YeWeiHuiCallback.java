/*
 * Handles the reply to a message list request. The body is parsed into a MessageListResponse3 on
 * the activity. When ret is "200" the committee bean is stored, the bottom menu shown, the stored
 * unread count reset and a change broadcast sent, and any returned messages are prepended to the
 * list. Other ret values and malformed JSON end in a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.MessageListResponse3;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SpUtil;

import java.util.Collections;

import org.json.JSONException;
import com.syrorix.xilin.R;
import android.view.View;

class YeWeiHuiCallback extends com.loopj.android.http.TextHttpResponseHandler
{

    final YeWeiHuiActivity activity;

    YeWeiHuiCallback(YeWeiHuiActivity yeweihuiactivity)
    {
        activity = yeweihuiactivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable)
    {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        try
        {
            activity.messageResponse = new MessageListResponse3(s);
            if (TextUtils.equals("200", activity.messageResponse.getRet()))
            {
                // The User singleton gets the bean even when it is null, while committeeState
                // changes only for a non-null bean and otherwise keeps its old value.
                User.getInstance().setOwnersCommitteeBean(activity.messageResponse.getOwnersCommittee());
                if (activity.messageResponse.getOwnersCommittee() != null)
                {
                    activity.committeeState = activity.messageResponse.getOwnersCommittee();
                }
                activity.bottomMenuContainer.setVisibility(View.VISIBLE);
                activity.bottomMenuSep.setVisibility(View.VISIBLE);
                Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_YEWEIHUI_CHANGED");
                // The stored unread count is zeroed before the broadcast goes out.
                SpUtil.putString(activity, "yeweihuiUnreadCount", 0);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                if (activity.messageResponse.getMessages().size() > 0)
                {
                    // The page is reversed in place, its new first id becomes currentId, and the
                    // page is inserted above older messages, e.g. [m5,m4,m3] becomes [m3,m4,m5]
                    // and currentId is m3's id.
                    Collections.reverse(activity.messageResponse.getMessages());
                    activity.currentId = activity.messageResponse.getMessages().get(0).getId();
                    activity.messages.addAll(0, activity.messageResponse.getMessages());
                    activity.adapter.notifyDataSetChanged();
                    YeWeiHuiActivity yeweihuiactivity = activity;
                    // Receives the page size, 3 in that example, after the adapter has been
                    // notified.
                    yeweihuiactivity.onMessagesInserted(activity.messageResponse.getMessages().size());
                }
            } else
            {
                YeWeiHuiActivity yeweihuiactivity1 = activity;
                // Rejected reply: failure prefix plus the server's msg; nothing else changes.
                Toast.makeText(yeweihuiactivity1, (new StringBuilder()).append(yeweihuiactivity1.getResources().getString(R.string.fail_with_reason)).append(activity.messageResponse.getMsg()).toString(), 0).show();
                return;
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Here the base onFinish() runs before B() on the list.
        activity.yeweihuiMessageList.refreshComplete();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }
}
