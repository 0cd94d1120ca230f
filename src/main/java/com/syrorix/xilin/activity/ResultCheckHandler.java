/*
 * Response handler held by a CallClickListener that parses each successful reply as an IdResponse;
 * a JSON error only prints its stack trace, and onFailure does nothing.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class ResultCheckHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final CallClickListener owner;

    ResultCheckHandler(CallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {

        try {
            TextUtils.equals("200", new IdResponse(s).getRet());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
    }

}
