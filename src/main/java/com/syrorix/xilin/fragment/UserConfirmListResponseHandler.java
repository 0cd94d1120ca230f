/*
 * Handles the reply for one page of the user confirm list for UserConfirmListFrg. onSuccess parses
 * the reply into a UserCommunitiesResponse kept as pageData. With code "200" it records the last
 * id as the cursor, then either appends the page to dataList or replaces dataList. On a replace it
 * sets a new adapter whose selectability follows isVerifiedList. Every outcome ends by completing
 * both the refresh state and the load-more state of messageList.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.UserConfirmListAdapter;
import com.syrorix.xilin.bean.UserCommunitiesResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Fills the user confirm list, either replacing it or appending a further page.
 */
class UserConfirmListResponseHandler extends TextHttpResponseHandler {
    final UserConfirmListFrg frg;
    final boolean loadMore;
    final int page;

    UserConfirmListResponseHandler(UserConfirmListFrg frg, boolean loadMore, int page) {
        this.frg = frg;
        this.loadMore = loadMore;
        this.page = page;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String data, Throwable e) {
        // The toast needs an attached fragment for getResources(); the completion calls below run
        // either way.
        if (frg.isAdded()) {
            Toast.makeText(frg.getActivity(), frg.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        }
        frg.messageList.refreshComplete();
        frg.messageList.loadMoreComplete();
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String data) {
        Log.d("nfnf", data);

        try {
            frg.pageData = new UserCommunitiesResponse(data);

            if (!TextUtils.equals("200", frg.pageData.getCode())) {
                if (frg.isAdded()) {
                    Toast.makeText(frg.getActivity(), frg.getResources().getString(R.string.fail_with_reason) + frg.pageData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {

                if (frg.pageData.getList().size() >= 1) {
                    frg.lastId = frg.pageData.getList().get(frg.pageData.getList().size() - 1).getId();
                }

                if (loadMore) {
                    // Appending relies on dataList and listAdapter having been set by an earlier
                    // first page; notifyDataSetChanged then redraws the list with the new items.
                    frg.dataList.getList().addAll(frg.pageData.getList());
                    frg.listAdapter.notifyDataSetChanged();
                    // a page shorter than 30 items is the last one
                    if (frg.pageData.getList().size() < 30) {
                        // The replace branch below does not turn load-more back on.
                        frg.messageList.setLoadingMoreEnabled(false);
                    }
                } else {
                    frg.dataList = frg.pageData;

                    frg.listAdapter = new UserConfirmListAdapter(frg.dataList.getList(), new UserConfirmItemClickListener(this));
                    frg.listAdapter.setSelectable(frg.isVerifiedList);
                    frg.messageList.setAdapter(frg.listAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

            // Parse errors on page 1 are silent, while later pages report them with a toast.
            if (this.page != 1) {
                Toast.makeText(frg.getActivity(), frg.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // Both completion calls are made because only loadMore is recorded here, with no separate
        // refresh flag.
        frg.messageList.refreshComplete();
        frg.messageList.loadMoreComplete();
    }
}
