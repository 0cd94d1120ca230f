/*
 * Response handler for the court search that IdentitySelectRefreshHandler starts; that handler
 * supplies the activity, the refresh layout and the keyword. A success stores the parsed reply in
 * the activity's courtInfo and rebuilds courtList's adapter from the comment names. A non-200 ret
 * or bad JSON shows a toast instead. onFinish always ends the pull-to-refresh animation, so the
 * layout is not left spinning after any outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.IdentitySelectNewAdapter;
import com.syrorix.xilin.bean.CommentListResponse;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Loads the court list matching the keyword into courtList.
 */
class IdentityListCallback extends TextHttpResponseHandler {
    /**
     * Gives access to the activity whose courtInfo and courtList are written.
     */
    final IdentitySelectRefreshHandler outer;
    final TwinklingRefreshLayout refreshLayout;
    final String keyword;
    IdentityListCallback(IdentitySelectRefreshHandler outer, TwinklingRefreshLayout refreshLayout,String keyword){
        this.outer=outer;
        this.refreshLayout=refreshLayout;
        this.keyword=keyword;
    }
    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        refreshLayout.finishRefreshing();
        super.onFinish();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf",s);
        try {
            // The keyword is handed to the response parser along with the body.
            outer.activity.courtInfo=new CommentListResponse(s,keyword);
            if(!TextUtils.equals("200",outer.activity.courtInfo.getRet())){
                Toast.makeText(outer.activity,outer.activity.getResources().getString(R.string.fail_with_reason)+outer.activity.courtInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                List<String> data=new ArrayList<>();
                // Only the names go to the adapter. Taps are handled through
                // CategorySelectListener.
                for(CommentListResponse.Comment comment:outer.activity.courtInfo.getData()){
                    data.add(comment.getName());
                }
                // A new adapter replaces the old one on every success, and the tap listener is
                // given this callback. Example: a reply with three comments gives the adapter
                // three names in reply order.
                outer.activity. courtList.setAdapter(new IdentitySelectNewAdapter(data,new CategorySelectListener(this)));

            }
        } catch (JSONException e) {
            // A parse error leaves the current list in place and only shows a toast.
            e.printStackTrace();
            Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
