/*
 * Handles the HTTP reply for LinliFuwuNewFrg's recommended-category list and parses it into the
 * fragment's recommendData field. It shares the fragment's pageIndex counter with
 * LinliFuwuRequestCallback. Only the reply that raises pageIndex to 2 or more ends the refresh and
 * draws the recommendations, followed by the tab that currentTab selects.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.CategoryListResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class LinliFuwuNewListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final LinliFuwuNewFrg fragment;

    LinliFuwuNewListCallback(LinliFuwuNewFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
        // The toast is skipped once the fragment is detached, because getResources needs an
        // attached fragment; the refresh spinner is stopped either way.
        if (this.fragment.isAdded())
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        this.fragment.refreshLayout.finishRefreshing();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("nfnf", response);

        try {
            this.fragment.recommendData = new CategoryListResponse(response);
            if (!TextUtils.equals("200", this.fragment.recommendData.getRet())) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.recommendData.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (++this.fragment.pageIndex >= 2) {
                LinliFuwuNewFrg frg = this.fragment;
                frg.refreshLayout.finishRefreshing();
                this.fragment.showRecommend();
                if (this.fragment.currentTab == 1) {
                    this.fragment.showFirstPage(false);
                } else {
                    this.fragment.showSecondPage(false);
                }
            } else {
                LinliFuwuNewFrg frg = this.fragment;
                ++frg.pageIndex;
            }
        } catch (JSONException e) {
            // A parse failure is only printed here, with no toast and no change to the spinner.
            e.printStackTrace();
        }

    }
}
