/*
 * Handles the reply to a phone-number identity check from NewPhoneNumCheckActivity. onStart and
 * onFinish wrap the request in the activity's loading indicator, so it is hidden after both
 * success and failure. A 200 reply is parsed as InformationResponse and branched on identity type
 * and status. Types 1 to 3 with status 4 show a dialog wired to ChannelFlagDialogCallback. Those
 * types with any other status open the registered-information preview and close this screen. Any
 * other type shows a dialog wired to DialogFinishListener. Request failures, non-200 replies and
 * parse errors each end in a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.InformationResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PhoneNumCheckResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final NewPhoneNumCheckActivity activity;

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This pairs with the showLoading call in onStart, and the library calls onFinish after
        // both onSuccess and onFailure.
        activity.hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading("\u6B63\u5728\u5904\u7406");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", (new StringBuilder()).append("sendid:").append(s).toString());
        try {
            InformationResponse informationresponse = new InformationResponse(s);
            if (TextUtils.equals("200", informationresponse.getRet()))
            {
                // For example, type 2 with status 4 shows the first dialog, type 2 with status 1
                // opens the preview, and type 0 or 5 falls through to the second dialog below.
                if (informationresponse.getInformation().getIdentityType() == 1 || informationresponse.getInformation().getIdentityType() == 2 || informationresponse.getInformation().getIdentityType() == 3)
                {
                    if (informationresponse.getInformation().getStatus() == 4)
                    {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                        builder.content("\u60A8\u7684\u8EAB\u4EFD\u4FE1\u606F\u5DF2\u88AB\u6CE8\u9500\uFF0C\u5982\u9700\u8BA4\u8BC1\uFF0C\u8BF7\u5230\u7269\u4E1A\u7BA1\u7406\u5904\u91CD\u65B0\u767B\u8BB0");
                        builder.contentColor(0xff000000);
                        builder.positiveText("\u786E\u5B9A");
                        builder.onPositive(new ChannelFlagDialogCallback(this));
                        builder.show();
                        return;
                    } else
                    {
                        Intent intent = new Intent(activity, RegistedInformationPreviewActivity.class);
                        // The whole response goes in as the "personaldetail" extra, which requires
                        // InformationResponse to be Serializable or Parcelable.
                        intent.putExtra("personaldetail", informationresponse);
                        activity.startActivity(intent);
                        // finish follows startActivity, so this check screen leaves the back stack
                        // and pressing back skips it.
                        activity.finish();
                        return;
                    }
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.content("\u60A8\u5728\u7269\u4E1A\u5904\u767B\u8BB0\u7684\u4FE1\u606F\u663E\u793A\u60A8\u4E0D\u662F\u672C\u5C0F\u533A\u5C45\u6C11\uFF0C\u5982\u9700\u53D8\u66F4\u4FE1\u606F\uFF0C\u8BF7\u5230\u7269\u4E1A\u53D8\u66F4\u4FE1\u606F\u3002");
                builder.contentColor(0xff000000);
                builder.positiveText("\u786E\u5B9A");
                builder.onPositive(new DialogFinishListener(this));
                builder.show();
                return;
            } else
            {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + informationresponse.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        // This line is reached only after parsing throws, because every branch above returns.
        Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
    }

    PhoneNumCheckResponseHandler(NewPhoneNumCheckActivity activity) {
        this.activity = activity;
    }
}
