/*
 * Handles the HTTP reply for the police list of PoliceAndPeopleInteractionFrg. onSuccess parses
 * the text into a PoliceListResponse and stores it on the fragment. A result other than "200"
 * shows the server message. A result of "200" reveals the scrollable layout, builds the tabs once,
 * refreshes the answer lists and sets the police list on tousuType. Failures and parse errors show
 * a toast, and the refresh indicator is completed after each reply.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.syrorix.xilin.adapter.PoliceListAdapter;
import com.syrorix.xilin.bean.PoliceListResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Loads the police list and sets up the tabs of the police and people interaction page on first load.
 */
class PoliceListResponseHandler extends TextHttpResponseHandler {
    final PoliceAndPeopleInteractionFrg fragment;

    PoliceListResponseHandler(PoliceAndPeopleInteractionFrg fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String data, Throwable e) {
        // The toast is skipped when the fragment is detached, because getResources() needs an
        // attached fragment.
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFinish() {
        // h() is called before the base class's onFinish().
        fragment.refreshLayout.refreshComplete();
        super.onFinish();
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String data) {
        Log.d("nfnf", data);
        try {
            // fragment.data is replaced before the result is checked, so a reply with a non-200
            // result still overwrites the previous data.
            fragment.data = new PoliceListResponse(data);
            if (!TextUtils.equals("200", fragment.data.getResult())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.fail_with_reason) + fragment.data.getMessage(), Toast.LENGTH_SHORT).show();
            } else
            {
                fragment.scrollableLayout.setVisibility(View.VISIBLE);
                // Tabs are built only while the tab layout is empty, so later refreshes keep the
                // first set. Right after building, the first tab fragment becomes the scrollable
                // container, which requires fragments.get(0) to implement ScrollableContainer.
                if(fragment.tabs.getTabCount()==0){
                    fragment.setupTabs();
                    fragment.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment.fragments.get(0));
                }

               fragment.refreshAnswerLists();

                fragment.tousuType.setAdapter(new PoliceListAdapter(fragment.data.getPoliceList(), new PoliceListItemClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
        fragment.refreshLayout.refreshComplete();
    }
}
