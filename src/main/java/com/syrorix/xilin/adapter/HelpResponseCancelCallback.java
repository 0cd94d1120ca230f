/*
 * Response handler for cancelling an accept, and the mirror of HelpResponseAcceptCallback. When
 * the reply's ret field is "200", it clears the checked flag on the owner's message location,
 * takes one from its count and redraws the owner's adapter. A reply with another ret shows a toast
 * with the server's msg, and a parse error or a transport failure shows a fixed toast.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class HelpResponseCancelCallback extends com.loopj.android.http.TextHttpResponseHandler {

    final SharedMessageEvaluateListener owner;

    final View view;

    HelpResponseCancelCallback(SharedMessageEvaluateListener owner, View view) {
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
        // Logs the raw body under the tag "nfnf" before it is parsed, so the body is logged even
        // when parsing fails.
        Log.d("nfnf", str);
        try {
            IdResponse idResponse = new IdResponse(str);
            if (TextUtils.equals("200", idResponse.getRet())) {
                owner.message.getLocation().setChecked(false);
                // Takes one away, so a count of 4 becomes 3. The value is written back whatever it
                // is, with no check against zero.
                owner.message.getLocation().setCount(owner.message.getLocation().getCount() - 1);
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
