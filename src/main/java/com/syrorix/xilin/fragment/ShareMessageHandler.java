/*
 * Handles a page of shared messages for ShareMessageFrg. The parsed page lands in
 * selectedCourtInfo; on ret "200" its last id becomes lastMessageId. The page is appended to
 * courtInfo when refresh is true, or becomes courtInfo with a new SharedMessageAdapter when
 * refresh is false. Both the refresh and the load-more indicators of messageList are completed
 * after every reply, success or failure.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.SharedMessageAdapter;
import com.syrorix.xilin.bean.ShareMessageData;

import org.json.JSONException;

class ShareMessageHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ShareMessageFrg fragment;
    /**
     * True makes a reply append to the shown list; false replaces it with a new adapter.
     */
    final boolean refresh;
    /**
     * A value of 1 keeps a malformed reply from showing the JSON-format error toast.
     */
    final int requestType;

    ShareMessageHandler(ShareMessageFrg fragment, boolean refresh, int type) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.requestType = type;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_network_fail), Toast.LENGTH_SHORT).show();

        // Both indicators are completed, so the caller need not say which gesture started the
        // request.
        fragment.messageList.refreshComplete();
        fragment.messageList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        try {
            fragment.selectedCourtInfo = new ShareMessageData(response);
            if (!TextUtils.equals("200", fragment.selectedCourtInfo.getRet())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_fail) + fragment.selectedCourtInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // An empty page leaves lastMessageId as it was.
                if (fragment.selectedCourtInfo.getItems().size() >= 1)
                    fragment.lastMessageId = fragment.selectedCourtInfo.getItems().get(fragment.selectedCourtInfo.getItems().size() - 1).getId();
                if (refresh) {
                    fragment.courtInfo.getItems().addAll(fragment.selectedCourtInfo.getItems());
                    fragment.messageAdapter.notifyDataSetChanged();
                    // Fewer than 30 items turns off loading more: 29 disable it, 30 keep it.
                    if (fragment.selectedCourtInfo.getItems().size() < 30) {
                        fragment.messageList.setLoadingMoreEnabled(false);
                    }
                } else {
                    fragment.courtInfo = fragment.selectedCourtInfo;
                    // ShareMessageItemClickListener gets this handler, through which it can reach
                    // the fragment.
                    fragment.messageList.setAdapter(fragment.messageAdapter = new SharedMessageAdapter(fragment.courtInfo.getItems(), new ShareMessageItemClickListener(this)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (requestType != 1) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_json_format_error), Toast.LENGTH_SHORT).show();
            }
        }
        // Reached after both the success and the JSON-error paths.
        fragment.messageList.refreshComplete();
        fragment.messageList.loadMoreComplete();
    }
}
