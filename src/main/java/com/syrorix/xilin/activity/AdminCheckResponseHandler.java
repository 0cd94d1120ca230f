package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.UnreadCountResult;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Reads the unread confirmation count and rebroadcasts it locally with the same action
 * MainUnreadCountHandler uses.
 */
class AdminCheckResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final AdminCheckActivity activity;

    AdminCheckResponseHandler(AdminCheckActivity admincheckactivity)
    {
        super();
        activity = admincheckactivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable) {}

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        Log.d("nfnf", (new StringBuilder()).append("unreadabc:").append(s).toString());
        try
        {
            // verifyCount is replaced before ret is checked.
            activity.verifyCount = new UnreadCountResult(s);
            if(!TextUtils.equals("200", activity.verifyCount.getRet()))
            {
                // Unlike the other handlers, the server message is shown without a prefix.
                Toast.makeText(activity, activity.verifyCount.getMsg(), Toast.LENGTH_SHORT).show();
            } else
            {
                Intent intent = new Intent("android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM");
                intent.putExtra("unreadCount", activity.verifyCount.getUnreadCount());
                // The broadcast goes through the application context, so it does not depend on
                // this activity still being alive.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(SyrorixApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
