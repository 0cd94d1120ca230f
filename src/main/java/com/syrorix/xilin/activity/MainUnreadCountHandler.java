package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UnreadCountResult;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Reads the unread count for MainActivity and rebroadcasts it with the same action
 * AdminCheckResponseHandler uses.
 */
class MainUnreadCountHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MainActivity activity;

    MainUnreadCountHandler(MainActivity mainactivity)
    {
        super();
        activity = mainactivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable)
    {
        // A request failure only logs the status code.
        Log.d("nfnf", (new StringBuilder()).append("unreadabc:error").append(i).toString());
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        Log.d("nfnf", (new StringBuilder()).append("unreadabc:").append(s).toString());
        try
        {
            // userInfo is replaced before ret is checked.
            activity.userInfo = new UnreadCountResult(s);
            // A non-200 reply is silently ignored; only parse errors show a toast.
            if(TextUtils.equals("200", activity.userInfo.getRet()))
            {
                Intent intent = new Intent("android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM");
                intent.putExtra("unreadCount", activity.userInfo.getUnreadCount());
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
