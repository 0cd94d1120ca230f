/*
 * Loads the visitor list into neighberList. Each parsed response is stored on the activity as
 * visitorBean before ret is checked. Only ret "200" sets a new MyVisitorsListAdapter with a
 * VisitorSelectListener and an ItemActionDialogListener, both built from this handler. onFinish
 * ends the list's refresh whatever the outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.MyVisitorsListAdapter;
import com.syrorix.xilin.bean.VisitorListResponse2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class VisitorsListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MyVisitorsListActivity activity;

    VisitorsListResponseHandler(MyVisitorsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // There is no refreshComplete call here because onFinish also runs after a failure and
        // does it.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // neighberList.refreshComplete() runs before super.onFinish(), whereas the handlers above call super first.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {

        // onStart adds nothing to the base behaviour, so no progress is shown for this request.
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // On a non-200 reply visitorBean still holds that response; a JSONException leaves the
            // previous value in place.
            activity.visitorBean = new VisitorListResponse2(responseString);
            if (!TextUtils.equals("200", activity.visitorBean.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.visitorBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity.neighberList.setAdapter(new MyVisitorsListAdapter(
                        activity.visitorBean.getVisitors(),
                        new VisitorSelectListener(this),
                        new ItemActionDialogListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
