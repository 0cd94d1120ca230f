/*
 * Response handler for an accept request made from a SharedMessageEvaluateListener. When the
 * reply's ret field is "200", it marks the owner's message location as checked, adds one to its
 * count and redraws the owner's adapter. Any other reply, a parse error or a transport failure
 * only shows a toast, built from the context of the view that was tapped.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class HelpResponseAcceptCallback extends com.loopj.android.http.TextHttpResponseHandler {

    final SharedMessageEvaluateListener owner;

    final View view;

    HelpResponseAcceptCallback(SharedMessageEvaluateListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        Context context = this.view.getContext();
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        try {
            IdResponse idResponse = new IdResponse(str);
            // TextUtils.equals accepts null, so a reply that has no ret field goes to the toast
            // path and does not throw.
            if (TextUtils.equals("200", idResponse.getRet())) {
                owner.message.getLocation().setChecked(true);
                // Adds one, so a count of 3 becomes 4. The adapter then redraws every row so the
                // new checked state and count appear.
                owner.message.getLocation().setCount(owner.message.getLocation().getCount() + 1);
                owner.adapter.notifyDataSetChanged();
                return;
            }
            Context context = this.view.getContext();
            Toast.makeText(context, context.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Context context2 = this.view.getContext();
            Toast.makeText(context2, context2.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
