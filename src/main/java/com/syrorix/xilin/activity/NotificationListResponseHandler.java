/*
 * Handles one page of notices for the notification list. A first load (loadMore false) makes the
 * fresh response the shown data and installs a new adapter. A load-more call appends the page to
 * noticeDataCopy and refreshes the existing adapter. Refresh and load-more indicators are ended on
 * every path, including failures.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiNotificationListAdapter;
import com.syrorix.xilin.bean.NoticeListResponse;

import org.json.JSONException;

/**
 * 获取通知列表回调
 */

class NotificationListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler
{
    final YeweihuiNotificationListActivity activity;
    private final boolean loadMore;
    /**
     * This value only decides whether a parse failure is shown: the json_parse_err toast is
     * suppressed when it equals 1.
     */
    private final int requestPage;

    NotificationListResponseHandler(YeweihuiNotificationListActivity activity, boolean loadMore, int requestPage)
    {
        this.activity = activity;
        this.loadMore = loadMore;
        this.requestPage = requestPage;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable error)
    {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_err), Toast.LENGTH_SHORT).show();
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response)
    {
        Log.d("nfnf",response);
        try {
            // noticeData always holds only the latest page, while noticeDataCopy holds the
            // accumulated list that the adapter shows.
            activity.noticeData = new NoticeListResponse(response);

            if (!TextUtils.equals("200", activity.noticeData.getRet())){
                Toast.makeText(activity, activity.getResources().getString(R.string.unexpected_error) + activity.noticeData.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                if (activity.noticeData.getNotices().size() >= 1) {
                    // The id of the last notice in the page is stored in activity.lastId; an empty
                    // page leaves the previous value in place.
                    activity.lastId = activity.noticeData.getNotices().get(activity.noticeData.getNotices().size() - 1).getId();
                }

                if (loadMore) {
                    activity.noticeDataCopy.getNotices().addAll(activity.noticeData.getNotices());

                    activity.adapter.notifyDataSetChanged();
                    // Only a load-more page is checked: for example, 12 notices arrive, are
                    // appended, and since 12 is below 30 further loading is turned off. A short
                    // first page does not turn it off.
                    if (activity.noticeData.getNotices().size() < 30) {
                        activity.neighberList.setLoadingMoreEnabled(false);
                    }
                } else {
                    activity.noticeDataCopy = activity.noticeData;
                    activity.adapter = new YeweihuiNotificationListAdapter(activity.noticeDataCopy.getNotices(), new YeweihuiNotificationItemClickListener(this));
                    activity.neighberList.setAdapter(activity.adapter);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (requestPage != 1){
                Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_err), Toast.LENGTH_SHORT).show();
            }
        }

        // These calls sit after the try, so they run for non-200 replies and parse failures as
        // well.
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }
}
