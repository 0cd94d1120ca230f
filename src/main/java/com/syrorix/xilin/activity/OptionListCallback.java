/*
 * Response handler for the option-list request started by GeneralSelectRefreshListener. On success
 * it parses the body into the activity's optionList, then does one of three things: shows the
 * server message, closes the picker with an empty choice when there are no options, or fills
 * courtList with an IdentitySelectNewAdapter whose taps go to CategoryPickListener. onFinish stops
 * the pull-to-refresh animation whether the request succeeded or failed.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.IdentitySelectNewAdapter;
import com.syrorix.xilin.bean.OptionListResponse;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Loads the option list for GeneralSelectRefreshListener's activity. It either returns an empty
 * choice at once or shows the option names in courtList.
 */
class OptionListCallback extends TextHttpResponseHandler {
    /**
     * The layout whose pull started this request; it is stopped in onFinish.
     */
    final TwinklingRefreshLayout refreshLayout;
    final GeneralSelectRefreshListener owner;
    final String extraParam;
    OptionListCallback(final GeneralSelectRefreshListener GeneralSelectRefreshListener ,TwinklingRefreshLayout refreshLayout,String extraParam){
            owner=GeneralSelectRefreshListener;
            this.refreshLayout=refreshLayout;
            this.extraParam=extraParam;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A failed request leaves optionList and the list adapter as they were; only a toast is
        // shown.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The HTTP library calls onFinish after both success and failure, so the refresh indicator
        // never keeps spinning.
        refreshLayout.finishRefreshing();
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The parsed list replaces the activity's optionList even when ret is not "200".
            // extraParam is handed to the parser.
            owner.activity.optionList = new OptionListResponse(responseString, extraParam);
            // TextUtils.equals accepts null, so a missing ret counts as not "200" instead of
            // throwing.
            if (!TextUtils.equals("200", owner.activity.optionList.getRet())) {
                Toast.makeText(owner.activity, owner.activity.optionList.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // With no options the screen closes at once with RESULT_OK, categoryId 0 and an
                // empty name, so callers get 0 rather than a cancel.
                if (owner.activity.optionList.getItems().size() == 0) {
                    Intent intent = new Intent();
                    //选择结果
                    intent.putExtra("categoryId", 0);
                    //选择名称
                    intent.putExtra("categoryName", "");
                    // The result is set before finish() so it reaches the caller.
                    owner.activity.setResult(Activity.RESULT_OK, intent);
                    owner.activity.finish();
                    // The return skips building the adapter, since the screen is already closing.
                    return;

                }
                // Adapter rows follow the order of optionList items, so a row index points to the
                // same option.
                List<String> data = new ArrayList<>();
                for (OptionListResponse.Option item : owner.activity.optionList.getItems()) {
                    data.add(item.getName());
                }
                // CategoryPickListener is given this callback, so it reaches the activity and its
                // optionList through owner. A fresh adapter is built on every successful load.
                owner.activity.courtList.setAdapter(new IdentitySelectNewAdapter(data, new CategoryPickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If parsing throws, the assignment never completes and optionList keeps its previous
            // value.
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.program_error), Toast.LENGTH_SHORT).show();
        }
    }
}
