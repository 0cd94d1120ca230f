/*
 * Loads the committee member list into YeweihuiMemberListActivity. A "200" reply builds a fresh
 * YeweihuiMemberListAdapter from the parsed members and stores both the bean and the adapter on
 * the activity. Other replies and errors show toasts. Whatever the result, the list's refresh and
 * load-more indicators are ended.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiMemberListAdapter;
import com.syrorix.xilin.bean.CommitteeBean;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class YeweihuiMemberListCallback2 extends TextHttpResponseHandler {
    /**
     * A pageType of 1 suppresses the parse-error toast, and any other value shows it.
     */
    final int pageType;
    final YeweihuiMemberListActivity activity;

    YeweihuiMemberListCallback2(YeweihuiMemberListActivity a, int t) {
        super();
        activity = a;
        pageType = t;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error),Toast.LENGTH_SHORT).show();
        activity.recommandList.refreshComplete();
        activity.recommandList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            // The bean is stored before the ret check, so the failure toast can read its message.
            activity.pendingMember = new CommitteeBean(s);
            if (TextUtils.equals("200", activity.pendingMember.getRet())) {

                activity.recommandList.setAdapter(activity.memberAdapter = new YeweihuiMemberListAdapter(activity.pendingMember.getMembers(), new MemberItemClickListener2(this), new YeweihuiMemberListEmptyItemClickListener(this)));

            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.network_request_failed) + activity.pendingMember.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (pageType != 1)
                Toast.makeText(activity, activity.getResources().getString(R.string.network_data_parse_error), Toast.LENGTH_SHORT).show();
        }
        // These calls run after the try block for success, server errors and parse errors alike,
        // matching the calls in onFailure.
        activity.recommandList.refreshComplete();
        activity.recommandList.loadMoreComplete();
    }
}
