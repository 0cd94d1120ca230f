/*
 * Handles the text reply of the category request for a WentilanFrg. When the result is "200", it
 * stores the parsed response on the fragment, shows the scrollable layout, builds or refreshes the
 * tabs and binds the category list, whose click listener reads back that stored response. Any
 * other result, a failed request or a JSON parse error shows a toast instead. Every path ends the
 * fragment's pull-to-refresh.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.adapter.TousuCategoryAdapter;
import com.syrorix.xilin.bean.PostListResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CategoryResponseHandler extends TextHttpResponseHandler {
    final WentilanFrg fragment;

    CategoryResponseHandler(WentilanFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String bodyString, Throwable error) {
        // The failure toast is shown only while the fragment is attached, since getResources needs
        // a host; refreshComplete runs either way.
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        fragment.refreshLayout.refreshComplete();
    }


    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        try {
            PostListResponse response = new PostListResponse(responseBody);
            // The result is compared as the string "200"; any other value appends the server
            // message to the failure text.
            if (!TextUtils.equals("200", response.getResult())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                fragment.postListResponse = response;
                fragment.scrollableLayout.setVisibility(View.VISIBLE);
                // tabs are built on the first load only, later loads just refresh them
                if (fragment.tabs.getTabCount() == 0){
                    fragment.initTabs();
                    // The first tab fragment becomes the scroll target, so tabFragments must be
                    // non-empty after initTabs and its first entry must be a ScrollableContainer.
                    fragment.scrollableLayout.getHelper().setCurrentScrollableContainer((com.cpoopc.scrollablelayoutlib.ScrollableHelper.ScrollableContainer) fragment.tabFragments.get(0));
                }
                else {
                    fragment.refreshTabs();
                }

                fragment.tousuType.setAdapter(new TousuCategoryAdapter(fragment.postListResponse.getCategories(), new CategoryItemClickListener(this)));


            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
        fragment.refreshLayout.refreshComplete();
    }
}
