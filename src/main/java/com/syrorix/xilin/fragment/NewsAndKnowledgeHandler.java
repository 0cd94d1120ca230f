/*
 * Handles one page of news and knowledge articles for NewsAndKnowledgeListFrg. The parsed reply is
 * kept in knowledgeBeanCache; on ret "200" its last item id becomes lastItemId for the next page.
 * The page is then appended to knowledgeBean with a data refresh, or becomes knowledgeBean behind
 * a new NewsAndKnowledgeAdapter. The matching spinner of refreshLayout is stopped after every
 * reply, including a parse error.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.NewsAndKnowledgeAdapter;
import com.syrorix.xilin.bean.KnowledgeListBean;

import org.json.JSONException;

class NewsAndKnowledgeHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final NewsAndKnowledgeListFrg fragment;
    final boolean refresh;
    final boolean loadMore;
    /**
     * A value of 1 keeps a malformed reply from showing the JSON-format error toast.
     */
    final int requestType;

    NewsAndKnowledgeHandler(NewsAndKnowledgeListFrg fragment, boolean refresh, boolean loadMore, int type) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.loadMore = loadMore;
        this.requestType = type;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_network_fail), Toast.LENGTH_SHORT).show();
        // Stops only the spinner that started the request; with neither flag set nothing is
        // stopped.
        if (refresh) {
            fragment.refreshLayout.finishRefreshing();
        } else if (loadMore) {
            fragment.refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            fragment.knowledgeBeanCache = new KnowledgeListBean(response);
            if (!TextUtils.equals("200", fragment.knowledgeBeanCache.getRet())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_fail) + fragment.knowledgeBeanCache.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // An empty page keeps the previous lastItemId, so a later load-more repeats the
                // same cursor.
                if (fragment.knowledgeBeanCache.getList().size() >= 1)
                    fragment.lastItemId = fragment.knowledgeBeanCache.getList().get(fragment.knowledgeBeanCache.getList().size() - 1).getId();
                // Appending needs an existing first page; if knowledgeBean is still null the reply
                // is used as a fresh list even on load-more.
                if (loadMore && fragment.knowledgeBean != null) {
                    fragment.knowledgeBean.getList().addAll(fragment.knowledgeBeanCache.getList());
                    fragment.knowledgeAdapter.notifyDataSetChanged();
                    // Fewer than 30 items ends paging: 30 keep load-more enabled, 29 disable it.
                    if (fragment.knowledgeBeanCache.getList().size() < 30) {
                        fragment.refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    // Replacing the bean goes with a new adapter because the old adapter still
                    // refers to the previous list.
                    fragment.knowledgeBean = fragment.knowledgeBeanCache;
                    // NewsItemClickListener reads knowledgeBean through this handler, so click
                    // positions index the same list the adapter shows.
                    fragment.linliFuwuList.setAdapter(fragment.knowledgeAdapter = new NewsAndKnowledgeAdapter(fragment.knowledgeBean.getList(), new NewsItemClickListener(this)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (requestType != 1) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_json_format_error), Toast.LENGTH_SHORT).show();
            }
        }
        // Placed after the try block so a parse error still ends the spinner.
        if (refresh) {
            fragment.refreshLayout.finishRefreshing();
        } else if (loadMore) {
            fragment.refreshLayout.finishLoadmore();
        }
    }
}
