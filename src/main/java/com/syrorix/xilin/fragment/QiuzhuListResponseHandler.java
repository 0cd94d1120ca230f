/*
 * Handles the reply for one page of the help request list for LinliQiuzhuListNewFrg. Each handler
 * is built with flags for a pull refresh or a load-more, plus the page number. onSuccess parses
 * the reply into pageData and records the last item id as the cursor. It then either appends the
 * page to dataList, or replaces dataList and rebuilds the list adapter and the recommendation
 * adapter. Both the success path and the failure path end by finishing whichever of refresh or
 * load-more was requested.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.adapter.QiuzhuListAdapter;
import com.syrorix.xilin.adapter.SeekHelpRecommendAdapter;
import com.syrorix.xilin.bean.MessageListData;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Fills the help request list and its recommendations, either replacing them or appending a further page.
 */
class QiuzhuListResponseHandler extends TextHttpResponseHandler {
    final LinliQiuzhuListNewFrg frg;
    final boolean loadMore;
    final int page;
    final boolean refresh;

    QiuzhuListResponseHandler(LinliQiuzhuListNewFrg frg, boolean refresh, boolean loadMore, int page) {
        this.frg = frg;
        this.refresh = refresh;
        this.loadMore = loadMore;
        this.page = page;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String data, Throwable e) {
        if (frg.isAdded())
            Toast.makeText(frg.getActivity(), frg.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        if (refresh) {
            frg.refreshLayout.finishRefreshing();
        } else if (loadMore) {
            frg.refreshLayout.finishLoadmore();
        }
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String data) {
        Log.d("nfnf", data);
        try {
            frg.pageData = new MessageListData(data);
            if (!TextUtils.equals("200", frg.pageData.getCode())) {
                Toast.makeText(frg.getActivity(), frg.getResources().getString(R.string.fail_with_reason) + frg.pageData.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                if (frg.pageData.getList().size() >= 1) {
                    // lastId is left unchanged on an empty page; for a page that ends with ids 41
                    // and 42, it becomes 42.
                    frg.lastId = frg.pageData.getList().get(frg.pageData.getList().size() - 1).getId();
                }
                // Appending needs a dataList that already exists. If none has been loaded yet, a
                // load-more reply falls through to the replace branch and starts the list afresh.
                if (loadMore && frg.dataList != null) {
                    frg.dataList.getList().addAll(frg.pageData.getList());
                    frg.listAdapter.refresh();
                    // a page shorter than 30 items is the last one
                    if (frg.pageData.getList().size() < 30) {
                        frg.refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    frg.dataList = frg.pageData;
                    // An empty page hides the refresh layout entirely, while the empty views below
                    // are made visible in its place.
                    if(frg.pageData.getList().size()==0){
                        frg.refreshLayout.setVisibility(View.GONE);
                    }else
                    {
                        frg.refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // The click listener reads dataList when a click happens, not when the adapter
                    // is built, so pages appended later are visible to the same listener.
                    frg.listAdapter = new QiuzhuListAdapter(frg.dataList.getList(), frg.emptyView,new QiuzhuItemClickListener2(this));
                    frg.listAdapter.setFinished(frg.isFinished);
                    frg.messageList.setAdapter(frg.listAdapter);
                    // The recommendation list and its container are shown only when
                    // no help requests came back. Its adapter is replaced either way.
                    if (frg.dataList.getList().size() == 0) {
                        frg.emptyList.setVisibility(View.VISIBLE);
                        frg.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        frg.emptyList.setVisibility(View.GONE);
                        frg.emptyLayout.setVisibility(View.GONE);
                    }
                            SeekHelpRecommendAdapter mAdapter = new SeekHelpRecommendAdapter(frg.dataList.getList(), new SeekHelpItemClickListener(this));
                            frg.emptyList.setAdapter(mAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error on page 1 stays silent; on any later page it shows a toast.
            if (page != 1) {
                Toast.makeText(frg.getActivity(), frg.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // When neither flag is set, neither finish call runs and the indicator is left as it is.
        if (refresh) {
            frg.refreshLayout.finishRefreshing();
        } else if (loadMore) {
            frg.refreshLayout.finishLoadmore();
        }
    }
}
