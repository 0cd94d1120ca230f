/*
 * Reports problems with a request sent from JoinGroupClickListener, reaching the activity through
 * the listener's fragment. A failed request shows a toast with the HTTP status code appended. A
 * reply whose ret is not "200" shows the failure text with the server message, and an unparsable
 * reply shows a parse-error toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.GroupResponse2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class RuzhuInviteFailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final JoinGroupClickListener holder;

    RuzhuInviteFailCallback(final JoinGroupClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(final int n, final cz.msebera.android.httpclient.Header[] array, final String str, final Throwable t) {
        Toast.makeText(this.holder.fragment.activity, this.holder.fragment.activity.getResources().getString(R.string.request_failed_toast) + n, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(final int n, final cz.msebera.android.httpclient.Header[] array, final String str) {
        try {
            final GroupResponse2 groupResponse2 = new GroupResponse2(str);
            // A "200" reply produces no toast or other change here; only problems are reported.
            if (!TextUtils.equals("200", groupResponse2.getRet())) {
                Toast.makeText(this.holder.fragment.activity, this.holder.fragment.activity.getResources().getString(R.string.fail_with_reason) + groupResponse2.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.holder.fragment.activity, this.holder.fragment.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
