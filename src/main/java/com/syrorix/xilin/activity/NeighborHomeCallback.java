package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.adapter.NeignberRecommandListAdapter;
import com.syrorix.xilin.bean.ContactInfoPage;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles the reply for one page of recommended neighbours, where isRefresh and isLoadMore choose
 * which refresh-layout animation to stop. contactInfo holds the list shown by the adapter, and
 * recommendInfo holds only the latest page. A fresh load replaces contactInfo and builds a new
 * adapter. A load-more appends the new page and disables further loading once a page comes back
 * short. The matching animation is stopped after failure, success or a parse error.
 */
class NeighborHomeCallback extends TextHttpResponseHandler {
    final NeighberHomeActivity activity;
    final boolean isRefresh;
    final boolean isLoadMore;
    final int pageIndex;
    NeighborHomeCallback(NeighberHomeActivity activity,boolean isRefresh,boolean isLoadMore,int pageIndex){
        this.activity=activity;
        this.isRefresh=isRefresh;
        this.isLoadMore=isLoadMore;
        this.pageIndex=pageIndex;
    }
    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // On a network failure, the list and the load-more state are left as they were.
        Toast.makeText(activity,activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
        if(isRefresh) {
            activity. refreshLayout.finishRefreshing();
        }else if(isLoadMore){
            activity. refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf",s);
        try {
            // The parsed page is kept in recommendInfo even when ret is not "200".
            activity.recommendInfo=new ContactInfoPage(s);
            if(!TextUtils.equals("200",activity.  recommendInfo.getRet())){
                Toast.makeText(activity,activity.getResources().getString(R.string.fail_with_reason)+activity.recommendInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                if(activity.recommendInfo.getData().size()>=1){
                    // Records the id of the page's last item; an empty page leaves lastContactId
                    // unchanged.
                    activity.lastContactId=activity.recommendInfo.getData().get(activity.recommendInfo.getData().size()-1).getId();
                }
                // A load-more that arrives before any list exists falls through to the replace
                // branch instead.
                if(isLoadMore && activity.contactInfo != null){
                    // Appends into the same list object that was handed to the adapter, so a
                    // notify is enough to show the new rows.
                    activity.contactInfo.getData().addAll(activity.recommendInfo.getData());
                    activity. recommandAdapter.notifyDataSetChanged();
                    // For example, a page of 12 items turns load-more off, while a full page of 30
                    // leaves it on.
                    if (activity.recommendInfo.getData().size() < 30) {
                        //不足30条，说明没有更多数据
                        activity. refreshLayout.setEnableLoadmore(false);
                    }
                }else {
                    activity. contactInfo = activity.recommendInfo;
                    // An empty first page hides the whole refresh layout, including its list.
                    if (activity.contactInfo.getData().size() == 0) {
                        activity. refreshLayout.setVisibility(View.GONE);
                    } else {
                        activity. refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // The adapter is rebuilt around the new data with the shared headerView and an
                    // item listener bound to this callback.
                    activity. recommandAdapter = new NeignberRecommandListAdapter(activity.contactInfo.getData(),activity. headerView,new NeighberRecommendItemListener(this));
                    activity.recommandList.setAdapter(activity. recommandAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error on page 1 fails silently; only later pages show the parse toast.
            if(pageIndex!=1) {
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every success path, so the animation stops even when ret was not "200".
        if(isRefresh) {
            activity. refreshLayout.finishRefreshing();
        }else if(isLoadMore){
            activity. refreshLayout.finishLoadmore();
        }
    }
}
