/*
 * Handles the server reply after a service's open switch is toggled through
 * ServiceOpenCheckedListener. A failed request or an unparsable body shows a toast and leaves the
 * list as it was. When ret is "200", it flips the status of the adapter item at the listener's
 * position between "0" and "1", redraws the list and sends a local PUBLISHED_FUWU broadcast.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PublishServiceCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ServiceOpenCheckedListener outer;
    final CompoundButton button;

    PublishServiceCallback(ServiceOpenCheckedListener outer, CompoundButton button) {
        super();
        this.outer = outer;
        this.button = button;
    }

    public void onFailure(int i, cz.msebera.android.httpclient.Header[] requestHeaders, String s, Throwable e) {
        Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.request_failed_toast),
                Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] requestHeaders, String s) {
        // The raw reply body is logged at debug level before it is parsed.
        Log.d("nfnf", s);
        try {
            IdResponse serverResponse = new IdResponse(s);
            if (!TextUtils.equals("200", serverResponse.getRet())) {
                Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.fail_with_reason) + serverResponse.getMsg(),
                        Toast.LENGTH_SHORT).show();
            } else {
                // Toggle the open state of the changed item
                outer.adapter.items.get(outer.position).setStatus("0".equals(outer.info.getStatus()) ? "1" : "0");
                // The flip above reads outer.info rather than the list item. An info status of "0"
                // gives "1", and any other value, null included, gives "0".
                outer.adapter.notifyDataSetChanged();
                Intent ff = new Intent("android.intent.action.PUBLISHED_FUWU");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(button.getContext()).sendBroadcast(ff);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.parse_reply_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
