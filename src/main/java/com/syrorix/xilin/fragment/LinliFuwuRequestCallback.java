/*
 * Handles one list request that LinliFuwuNewFrg makes for tab 1 or for the other tab, parsing the
 * reply into newPageList or pageList. The constructor fixes which tab the request was for, whether
 * it was a refresh or a load-more, and the error mode. A reply can then be checked against the
 * fragment's state when it arrives. Like LinliFuwuNewListCallback, it bumps the shared pageIndex
 * and draws the list only once that counter reaches 2.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.MutualHelpListResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class LinliFuwuRequestCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final LinliFuwuNewFrg fragment;
    /**
     * When both flags are true, refresh wins in onFailure and only finishRefreshing runs.
     */
    final boolean isRefresh;
    final boolean isLoadMore;
    final int tab;
    /**
     * An error mode of 1 silences the parse-failure toast; any other value shows it.
     */
    final int errorMode;

    LinliFuwuRequestCallback(LinliFuwuNewFrg frg, boolean refresh, boolean loadMore, int requestTab, int mode) {
        this.fragment = frg;
        this.isRefresh = refresh;
        this.isLoadMore = loadMore;
        this.tab = requestTab;
        this.errorMode = mode;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
        // The isAdded check keeps getResources from being called on a detached fragment, while the
        // spinner shutdown below still runs.
        if (this.fragment.isAdded())
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        if (this.isRefresh) {
            this.fragment.refreshLayout.finishRefreshing();
        } else if (this.isLoadMore) {
            this.fragment.refreshLayout.finishLoadmore();
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        // answers for a tab that is no longer shown are ignored
        if (this.tab != this.fragment.currentTab) {
        } else {
            Log.d("nfnf", response);
            if (this.tab == 1) {
                try {
                    // A reply that parses but carries a ret other than "200" still replaces
                    // newPageList before the check below.
                    this.fragment.newPageList = new MutualHelpListResponse(response);
                    if (!TextUtils.equals("200", this.fragment.newPageList.getRet())) {
                        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.newPageList.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        LinliFuwuNewFrg frg;
                        // On the drawing path, isLoadMore is passed to showFirstPage and
                        // showRecommend runs after it, the reverse of the order
                        // LinliFuwuNewListCallback uses.
                        if (++this.fragment.pageIndex >= 2) {
                            frg = this.fragment;
                            frg.refreshLayout.finishRefreshing();
                            this.fragment.showFirstPage(this.isLoadMore);
                            this.fragment.showRecommend();
                        } else {
                            frg = this.fragment;
                            ++frg.pageIndex;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The stack trace is printed unconditionally; only the toast depends on
                    // errorMode.
                    if (this.errorMode != 1) {
                        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                try {
                    // Any tab other than 1 writes pageList and, on the drawing path, calls
                    // showSecondPage with the same load-more flag.
                    this.fragment.pageList = new MutualHelpListResponse(response);
                    if (!TextUtils.equals("200", this.fragment.pageList.getRet())) {
                        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.pageList.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        LinliFuwuNewFrg frg;
                        // Same counter rule as tab 1: from pageIndex 0, one reply leaves it at 2
                        // without drawing, and the next reply draws.
                        if (++this.fragment.pageIndex >= 2) {
                            frg = this.fragment;
                            frg.refreshLayout.finishRefreshing();
                            this.fragment.showSecondPage(this.isLoadMore);
                            this.fragment.showRecommend();
                        } else {
                            frg = this.fragment;
                            ++frg.pageIndex;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (this.errorMode != 1) {
                        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
    }
}
