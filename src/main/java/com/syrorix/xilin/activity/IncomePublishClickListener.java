/*
 * Submits an income record from CaiwuIncomeFabuSecondActivity. A click disables the title's right
 * button, increments submitCount and resets uploadedCount. With no pictures picked, it posts the
 * record as JSON right away. Otherwise it compresses each picture and hands it to an
 * UploadImageCallback tagged with that picture's index. Amounts and rates come from the activity's
 * intent extras; time, type and description come from its views.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;

import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class IncomePublishClickListener
    implements android.view.View.OnClickListener
{

    final CaiwuIncomeFabuSecondActivity activity;

    IncomePublishClickListener(CaiwuIncomeFabuSecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The button is disabled first so that repeated taps do not start a second submission
        // while this one is running.
        activity.title.setRightTextViewEnable(false);
        activity.submitCount = activity.submitCount + 1;
        activity.uploadedCount = 0;
        if (activity.picPaths == null || activity.picPaths.size() == 0)
        {
            JSONObject object = new JSONObject();
            try
            {
                object.put("title", activity.getIntent().getStringExtra("incomeName"));
                object.put("amount", activity.getIntent().getStringExtra("incomeTotalCount"));
                object.put("taxRate", activity.getIntent().getStringExtra("taxRate"));
                object.put("taxAmount", activity.getIntent().getStringExtra("taxCount"));
                object.put("propertyRate", activity.getIntent().getStringExtra("wuyeRate"));
                object.put("propertyAmount", activity.getIntent().getStringExtra("wuyeCount"));
                object.put("ownerRate", activity.getIntent().getStringExtra("yezhuRate"));
                object.put("ownerAmount", activity.getIntent().getStringExtra("yezhuCount"));
                object.put("realTime", activity.selectedTime.getText().toString());
                // recordType is fixed at 2 for records sent from this listener. category carries
                // the selected type's position index.
                object.put("recordType", "2");
                object.put("category", activity.selectedTypePosition);
                object.put("des", activity.messageContent.getText().toString());
                Log.d("nfnf", object.toString());
            }
            catch (JSONException jsonexception)
            {
                // A JSONException skips the remaining put calls, but the partly filled object is
                // still posted below.
                jsonexception.printStackTrace();
            }
            SyrorixHttpClient client = new SyrorixHttpClient();
            client.postJson(activity, "/xilin/expenditure/records/publish/", object, new IncomePublishResponseHandler(this));
            return;
        } else
        {
            activity.showLoading("\u6b63\u5728\u4e0a\u4f20\u56fe\u7247");
            int i = 0;
            while (i < activity.picPaths.size())
            {
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.picPaths.get(i)));
                compressor.putGear(3);
                // Each picture gets its own compression and callback, tagged with its index i, so
                // the callbacks can match their results back to positions in picPaths.
                compressor.launch(new UploadImageCallback(this, i));
                i++;
            }
        }
    }
}
