/*
 * Loads a page of messages into MyPoliceQuestionListActivity and ends whichever gesture started
 * the request. The parsed reply goes to extraInfoL, and on ret "200" the postId of its last
 * message becomes pageIndex. A load-more reply is appended to extraInfoK and the adapter is
 * notified. Any other reply replaces extraInfoK, hides the list when it is empty and builds a new
 * adapter. The refresh and loadMore flags choose whether finishRefreshing() or finishLoadmore()
 * runs, on success and failure alike.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.PoliceAnswerListAdapter;
import com.syrorix.xilin.bean.MessageListResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class PoliceAnswerListLoadCallback extends TextHttpResponseHandler {
    final MyPoliceQuestionListActivity activity;
    final int type;
    final boolean refresh;
    final boolean loadMore;
    PoliceAnswerListLoadCallback(MyPoliceQuestionListActivity parent,boolean refresh,boolean loadMore,int type){
        activity=parent;
        this.refresh=refresh;
        this.loadMore=loadMore;
        this.type=type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String res) {
        Log.d("nfnf",res);
        try {

            activity.extraInfoL=new MessageListResponse(res);
            if(!TextUtils.equals("200",activity.extraInfoL.getRet())){
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+activity.extraInfoL.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else{
                if(activity.extraInfoL.getMessageList().size()>=1){
                    // pageIndex holds a post id, not a page number: a page ending with post 812
                    // sets it to 812, and an empty page leaves it unchanged.
                    activity.pageIndex =activity.extraInfoL.getMessageList().get(activity.extraInfoL.getMessageList().size()-1).getPostId();
                }
                // With no earlier list in extraInfoK, a load-more reply is handled like a first
                // load instead of being appended to nothing.
                if(loadMore && activity.extraInfoK != null){
                    activity.extraInfoK.getMessageList().addAll(activity.extraInfoL.getMessageList());
                    activity.adapter.notifyDataSetChanged();
                    // A page shorter than 30 messages is taken as the last one, so load-more is
                    // switched off; a full page of 30 leaves it on.
                    if(activity.extraInfoL.getMessageList().size()<30){
                        activity.refreshLayout.setEnableLoadmore(false);
                    }
                }
                else{
                    activity.extraInfoK=activity.extraInfoL;
                    if(activity.extraInfoK.getMessageList().size()==0){
                        activity.refreshLayout.setVisibility(View.GONE);
                    }
                    else{
                        activity.refreshLayout.setVisibility(View.VISIBLE);
                    }
                    activity.adapter=new PoliceAnswerListAdapter(activity.extraInfoK.getMessageList(),activity.getIntent().getIntExtra("type",1),new PoliceInteractionItemClickListener(this));
                    activity.recommandList.setAdapter(activity.adapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // With type 1 a parse error stays silent, and other types show a toast.
            if(type!=1)
                Toast.makeText(activity, activity.getResources().getString(R.string.获取失败), Toast.LENGTH_SHORT).show();
        }
        // This runs after every outcome of the try block, and refresh takes precedence if both
        // flags are set.
        if(refresh) {
            activity.refreshLayout.finishRefreshing();
        }
        else if(loadMore){
            activity.refreshLayout.finishLoadmore();
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        Toast.makeText(activity, activity.getResources().getString(R.string.网络异常), Toast.LENGTH_SHORT).show();
        if(refresh) {
            activity.refreshLayout.finishRefreshing();
        }
        else if(loadMore){
            activity.refreshLayout.finishLoadmore();
        }
    }
}
