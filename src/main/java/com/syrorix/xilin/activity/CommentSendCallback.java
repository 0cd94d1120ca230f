/*
 * Handles the HTTP reply for posting a comment: onStart shows a progress message, onFinish
 * dismisses it, and onSuccess parses the body as an IdResponse and branches on its ret code. Every
 * piece of UI is reached through owner.holder.parent.activity, so that chain from the reply
 * publish listener must still lead to the activity when the reply arrives.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class CommentSendCallback extends TextHttpResponseHandler {
    final ReplyPublishClickListener owner;
    CommentSendCallback(final ReplyPublishClickListener ReplyPublishClickListener){
            owner=ReplyPublishClickListener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A transport or HTTP failure shows only the generic request_fail string; the status code
        // and body are not shown.
        Toast.makeText(owner.holder.parent.activity, owner.holder.parent.activity.getResources().getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Dismisses the progress that onStart() shows, before the superclass call runs.
        owner.holder.parent.activity.dismissProgress();
        super.onFinish();
    }

    @Override
    public void onStart() {
        owner.holder.parent.activity.showProgress("正在发表评论");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", "responseString:"+responseString);
        // ret is compared as the string "200", so a reply that arrives with HTTP 200 but reports a
        // server-side error still shows that error's msg instead of the success toast.
        try {
            IdResponse response = new IdResponse(responseString);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.holder.parent.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(owner.holder.parent.activity, "回复成功！", Toast.LENGTH_SHORT).show();
                // On success the typed reply is cleared first, then the input container is hidden.
                owner.holder.parent.activity.contentToCommit.setText("");
                owner.holder.parent.activity.commitContainer.setVisibility(View.GONE);
                // The input's window token is used to toggle the soft keyboard, with 0 as the show
                // flag and HIDE_NOT_ALWAYS as the hide flag.
                owner.holder.parent.activity.inputMethodManager.toggleSoftInputFromWindow(owner.holder.parent.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (JSONException e) {
            // A body that fails to parse is only logged, with no toast, unlike the failure path.
            e.printStackTrace();
        }
    }
}
