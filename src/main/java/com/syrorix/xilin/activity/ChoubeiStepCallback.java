/*
 * Handles the reply to a step action on YeweihuiChoubeiStepActivity and moves that activity's step
 * wizard forward. stepType chooses the result: 1 marks the step at position with state 2, and 2
 * marks it with state 3. Both then advance currentStep and call selectStep. The exception is type
 * 1 on the last step, which either opens the next activity when all steps are done or stays put
 * with a message.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ChoubeiFlow;
import com.syrorix.xilin.bean.IdResponse;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ChoubeiStepCallback extends TextHttpResponseHandler
{
    final YeweihuiChoubeiStepActivity activity;
    final int position;
    final int stepType;

    /**
     * The first int becomes stepType and the second becomes position, the index into
     * prepareInfo.getSteps().
     */
    ChoubeiStepCallback(YeweihuiChoubeiStepActivity yeweihuichoubeistepactivity, int i, int j)
    {
        super();
        activity = yeweihuichoubeistepactivity;
        stepType = i;
        position = j;
    }

    @Override
    public void onFailure(int i, Header ahttpheader[], String s, Throwable throwable)
    {
        // The HTTP status code is appended to the failure text.
        Toast.makeText(activity, (new StringBuilder()).append(activity.getResources().getString(R.string.request_failed_toast)).append(i).toString(), 0).show();
    }

    @Override
    public void onSuccess(int i, Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        IdResponse idresponse;
        try
        {
            idresponse = new IdResponse(s);
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            // An unparsable reply is only logged; no toast is shown and the wizard does not move.
            return;
        }
        if (!TextUtils.equals("200", idresponse.getRet()))
        {
            Toast.makeText(activity, idresponse.getMsg(), Toast.LENGTH_SHORT).show();
        } else
        if (stepType == 1)
        {
            // currentStep equal to the last index means the final step; with 4 steps that is
            // currentStep 3.
            if (activity.currentStep == activity.prepareInfo.getSteps().size() - 1)
            {
                // allStepsCompleted runs before this step's state is set, so it sees the list as
                // it was before this reply.
                if (activity.allStepsCompleted(activity.prepareInfo))
                {
                    Intent intent = new Intent(activity, YeweihuiKaiqiFirstStepActivity.class);
                    intent.putExtra("choubeikaiqi", 1);
                    activity.startActivity(intent);
                    activity.finish();
                } else
                {
                    // On the last step the index is not advanced, so the user stays there until
                    // the other steps are finished. A stepType other than 1 or 2 changes nothing.
                    activity.prepareInfo.getSteps().get(position).setState(2);
                    Toast.makeText(activity, "\u64CD\u4F5C\u6210\u529F,\u8FD8\u6709\u5176\u4ED6\u672A\u5B8C\u6210\u7684\u6B65\u9AA4\uFF0C\u8BF7\u5B8C\u6210\u540E\u91CD\u65B0\u5F00\u542F", Toast.LENGTH_SHORT).show();
                }
            } else
            {
                activity.prepareInfo.getSteps().get(position).setState(2);
                activity.currentStep++;
                activity.selectStep(activity.currentStep);
            }
        } else
        if (stepType == 2)
        {
            activity.prepareInfo.getSteps().get(position).setState(3);
            activity.currentStep++;
            activity.selectStep(activity.currentStep);
        }
    }
}
