/*
 * Handles the text reply of the list request made by SealApplyListFrg: it parses the reply into a
 * VoteListResponse, and on status "200" either appends the votes to the shown list (refresh true)
 * or replaces the list and its adapter (refresh false). The id of the last vote received becomes
 * the fragment's pageNumber cursor. Both the failure path and the success path end by calling
 * refreshComplete and loadMoreComplete, which stops the list's refresh and load-more indicators.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.SealApplyListAdapter;
import com.syrorix.xilin.bean.VoteListResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class SealApplyListResponseHandler extends TextHttpResponseHandler {

    final SealApplyListFrg fragment;
    final boolean refresh;
    final int requestMode;

    SealApplyListResponseHandler(SealApplyListFrg frg,boolean refresh,int requestMode){
        fragment=frg;
        this.refresh=refresh;
        this.requestMode=requestMode;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The toast needs the fragment's activity and resources, so it is shown only while the
        // fragment is attached. The list indicators are reset either way.
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        fragment.serviceOrderList.refreshComplete();
        fragment.serviceOrderList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf",responseString);
        try {
            // The parsed reply is stored on the fragment before the status check, so a non-200
            // reply still replaces approvingList.
            fragment.approvingList = new VoteListResponse(responseString);
            if(!TextUtils.equals("200", fragment.approvingList.getStatus())){

                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.fail_with_reason)+ fragment.approvingList.getMessage(), Toast.LENGTH_SHORT).show();
            }
            else{
                // Guarded because get(size-1) throws on an empty page. An empty page leaves
                // pageNumber unchanged.
                if( fragment.approvingList.getVotes().size()>=1){
                    fragment.pageNumber= fragment.approvingList.getVotes().get( fragment.approvingList.getVotes().size()-1).getId();
                }
                // With refresh true the page is appended to finishedList and the adapter is
                // notified. A page shorter than 30 ends load-more: for example, 12 votes disables
                // it and 30 leaves it on.
                if(refresh){

                    fragment.finishedList.getVotes().addAll( fragment.approvingList.getVotes());
                    fragment.adapter.notifyDataSetChanged();
                    if( fragment.approvingList.getVotes().size()<30){
                        fragment.serviceOrderList.setLoadingMoreEnabled(false);
                    }
                }
                else{

                    // With refresh false the new response becomes finishedList, and a new adapter
                    // is built over its votes and set on the list.
                    fragment.finishedList= fragment.approvingList;
                    fragment.adapter=new SealApplyListAdapter( fragment.finishedList.getVotes(), new SealApplyItemClickListener2(this));
                    fragment.serviceOrderList.setAdapter( fragment.adapter);
                }
            }
        }
        catch (JSONException jse){
            jse.printStackTrace();
            // A parse failure shows a toast only when requestMode is not 1.
            if(requestMode!=1){
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }

        // Reached after both a handled reply and a parse failure, so the indicators stop in every
        // case except an exception other than JSONException.
        fragment.serviceOrderList.refreshComplete();
        fragment.serviceOrderList.loadMoreComplete();
    }
}
