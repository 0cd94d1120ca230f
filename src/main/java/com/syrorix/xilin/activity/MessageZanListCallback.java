/*
 * Handles the reply to the member-list request of MessageZanListActivity. A successful reply is
 * parsed into a GroupListBean stored on the activity and shown through a new AdminListAdapter. A
 * ret other than "200", a parse error or a transport failure each ends in a toast instead.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.GroupListBean;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class MessageZanListCallback extends TextHttpResponseHandler {
    final MessageZanListActivity activity;

    MessageZanListCallback(MessageZanListActivity messageZanListActivity) {
        activity = messageZanListActivity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String str, Throwable th) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // This runs after success and failure alike, so the list's refresh indicator stops
        // whatever the outcome.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String str) {
        Log.d("nfnf", str);
        try {
            // The bean is stored on the activity before the ret check, so a reply with an error
            // ret still replaces the previous groupList.
            activity.groupList = new GroupListBean(str);
            if (TextUtils.equals("200", activity.groupList.getRet())) {
                // Item clicks in the new adapter are routed through MemberItemClickListener back
                // to this callback.
                activity.neighberList.setAdapter(new AdminListAdapter(activity.groupList.getList(), new MemberItemClickListener(this)));
                return;
            }
            Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.groupList.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
