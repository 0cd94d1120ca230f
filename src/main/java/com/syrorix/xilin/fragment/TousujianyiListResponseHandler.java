/*
 * Handles a post list reply for TousujianyiNewListFrg and writes its results into that fragment.
 * The body is parsed into postResponse. On a "200" result, the fragment's type picks which of the
 * four lists to use, and lastItemId moves to that list's last id. refresh replaces posts and
 * rebuilds the adapter. loadMore appends and turns paging off on a short page. In every successful
 * path the list view is hidden when posts is empty and shown otherwise.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.PostListResponse;

import java.util.List;

import org.json.JSONException;

class TousujianyiListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final TousujianyiNewListFrg tousujianyiFrg;

    /**
     * refresh and loadMore are independent flags; each one runs its own block below.
     */
    final boolean refresh;
    final boolean loadMore;
    /**
     * The load-more switch is handed in by the caller so a short page can turn further loading
     * off.
     */
    final com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled pager;
    /**
     * A mode of 1 suppresses the parse-error toast.
     */
    final int mode;
    TousujianyiListResponseHandler(TousujianyiNewListFrg tousujianyiNewListFrg, boolean refresh, boolean loadMore, com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled pager, int mode) {
        this.tousujianyiFrg = tousujianyiNewListFrg;
        this.refresh = refresh;
        this.loadMore = loadMore;
        this.pager = pager;
        this.mode = mode;
    }
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        if (tousujianyiFrg.isAdded())
            Toast.makeText(tousujianyiFrg.getActivity(), tousujianyiFrg.getResources().getString(R.string.common_no_network), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            tousujianyiFrg.postResponse = new PostListResponse(responseString);
            // The status is read with getResult, not getRet as in the other handlers, and compared
            // to the string "200".
            if (!TextUtils.equals("200", tousujianyiFrg.postResponse.getResult())) {
                Toast.makeText(tousujianyiFrg.getActivity(), tousujianyiFrg.getResources().getString(R.string.common_reason) + tousujianyiFrg.postResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                List<PostListResponse.Post> items;
                // type 1 uses the hot list, 2 the new list, 3 the completed list and 4 the replied
                // list. Any other value, such as 0, falls back to the hot list.
                switch (tousujianyiFrg.type) {
                    case 1:
                        items = tousujianyiFrg.postResponse.getHotList();
                        break;
                    case 2:
                        items = tousujianyiFrg.postResponse.getNewList();
                        break;
                    case 3:
                        items = tousujianyiFrg.postResponse.getCompletedList();
                        break;
                    case 4:
                        items = tousujianyiFrg.postResponse.getRepliedList();
                        break;
                    default:
                        items = tousujianyiFrg.postResponse.getHotList();
                        break;
                }
                // An empty page leaves lastItemId unchanged, so the next request pages from the
                // same cursor.
                if(items.size()>=1) {
                    tousujianyiFrg.lastItemId = items.get(items.size() - 1).getId();
                }
                if (refresh) {
                    tousujianyiFrg.posts = items;
                    // initAdapter runs after posts is reassigned, so the rebuilt adapter sees the
                    // new list.
                    tousujianyiFrg.initAdapter();
                    if (tousujianyiFrg.posts.size() == 0) {
                        tousujianyiFrg.serviceOrderList.setVisibility(View.GONE);

                    } else {
                        tousujianyiFrg.serviceOrderList.setVisibility(View.VISIBLE);

                    }
                }
                if (loadMore) {
                    tousujianyiFrg.posts.addAll(items);
                    // Fewer than 30 items, for example 12, calls pager.a(false); a full page of 30
                    // keeps load-more on.
                    if (items.size() < 30) {
                        pager.setLoadMoreEnabled(false);
                    }
                    // notifyDataSetChanged assumes an adapter already exists from an earlier
                    // refresh.
                    tousujianyiFrg.adapter.notifyDataSetChanged();
                    if (tousujianyiFrg.posts.size() == 0) {
                        tousujianyiFrg.serviceOrderList.setVisibility(View.GONE);

                    } else {
                        tousujianyiFrg.serviceOrderList.setVisibility(View.VISIBLE);

                    }
                } else {

                    // Without loadMore only the visibility is refreshed; for example, an empty
                    // first refresh leaves the list GONE.
                    if (tousujianyiFrg.posts.size() == 0) {
                        tousujianyiFrg.serviceOrderList.setVisibility(View.GONE);

                    } else {
                        tousujianyiFrg.serviceOrderList.setVisibility(View.VISIBLE);

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // In mode 1 a malformed body is only logged; other modes also show the generic error
            // toast.
            if(mode != 1) {
                Toast.makeText(tousujianyiFrg.getActivity(), tousujianyiFrg.getResources().getString(R.string.default_error_tips), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
