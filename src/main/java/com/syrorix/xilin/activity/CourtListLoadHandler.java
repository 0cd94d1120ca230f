/*
 * Loads the court list into a pull-to-refresh screen. The reply is parsed into a ComplaintCategory
 * and stored on the activity. When ret is "200", the court names are put into courtList through
 * IdentitySelectNewAdapter; any other ret toasts the server message. Network and parse failures
 * only toast. onFinish stops the refresh animation after success and failure alike, so the layout
 * never stays spinning.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.IdentitySelectNewAdapter;
import com.syrorix.xilin.bean.ComplaintCategory;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CourtListLoadHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ComplaintCategoryRefreshListener outer;
    final TwinklingRefreshLayout layout;

    CourtListLoadHandler(ComplaintCategoryRefreshListener outer, TwinklingRefreshLayout layout) {
        this.outer = outer;
        this.layout = layout;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        // finishRefreshing runs here, not in onSuccess or onFailure, so it happens exactly once
        // whatever the outcome.
        layout.finishRefreshing();
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The parsed reply is kept on the activity so other code there can reach the full
            // court items. It is replaced even when ret is not "200".
            outer.activity.courtResponse = new ComplaintCategory(responseString);
            if (TextUtils.equals("200", outer.activity.courtResponse.getRet())) {
                // Names are added in the order getCourts returns them, so adapter position n
                // corresponds to court n in courtResponse.
                List<String> strings = new ArrayList<>();
                for (ComplaintCategory.CourtItem item : outer.activity.courtResponse.getCourts()) {
                    strings.add(item.getName());
                }
                outer.activity.courtList.setAdapter(new IdentitySelectNewAdapter(strings, new SelectItemClickListener(this)));
            } else {
                // The localized failure prefix is joined directly to the server's message text.
                Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.fail_with_reason) + outer.activity.courtResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed reply leaves the previous adapter in place and only shows the
            // parse-failure toast.
            e.printStackTrace();
            Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }

    }


}
