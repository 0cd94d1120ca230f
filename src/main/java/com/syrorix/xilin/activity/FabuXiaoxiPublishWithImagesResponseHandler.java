/*
 * Handles the reply to a message publish that follows the image uploads, and is created from a
 * FabuXiaoxiUploadCallback. onStart shows the publishing progress, and onFinish hides it and
 * re-enables the title button after every outcome. A "200" reply broadcasts PUBLISHED_MESSAGE and
 * closes the screen. Any other reply, a network failure or an unparsable body only shows a toast
 * and leaves the screen open for another try.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles the publish response. All UI work goes through page.owner.owner.activity.
 */
class FabuXiaoxiPublishWithImagesResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * The upload callback that created this handler, kept only to reach the activity.
     */
    final FabuXiaoxiUploadCallback page;

    FabuXiaoxiPublishWithImagesResponseHandler(FabuXiaoxiUploadCallback fabuxiaoxiuploadcallback)
    {
        super();
        page = fabuxiaoxiuploadcallback;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable)
    {
        // Hiding the progress and re-enabling the title button are done in onFinish(), not here.
        Toast.makeText(page.owner.owner.activity, page.owner.owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        try
        {
            IdResponse idresponse = new IdResponse(s);
            if(!TextUtils.equals("200", idresponse.getRet()))
            {
                // The message is fail_with_reason followed by the server's msg. The literal 0 is
                // the value of Toast.LENGTH_SHORT.
                Toast.makeText(page.owner.owner.activity, (new StringBuilder()).append(page.owner.owner.activity.getResources().getString(R.string.fail_with_reason)).append(idresponse.getMsg()).toString(), 0).show();
            } else
            {
                // The PUBLISHED_MESSAGE broadcast is sent before finish(). The success toast is
                // created after finish(), using the finishing activity as context.
                Intent intent = new Intent("android.intent.action.PUBLISHED_MESSAGE");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(page.owner.owner.activity).sendBroadcast(intent);
                page.owner.owner.activity.finish();
                Toast.makeText(page.owner.owner.activity, "\u53D1\u5E03\u6210\u529F\uFF01", Toast.LENGTH_SHORT).show();
            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            // An unparsable body shows parse_reply_failed and leaves the screen open.
            Toast.makeText(page.owner.owner.activity, page.owner.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        // hideProgress pairs with showProgress in onStart. The HTTP library calls onFinish after
        // both success and failure.
        page.owner.owner.activity.hideProgress();
        page.owner.owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        page.owner.owner.activity.showProgress("\u6B63\u5728\u53D1\u5E03");
    }
}
