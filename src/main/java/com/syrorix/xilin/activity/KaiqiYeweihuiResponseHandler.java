/*
 * Handles one page of the confirmation list. It parses the body into KaiqiYeweihuiResponse, keeps
 * the last item's id in the activity's page as the cursor for the next request, and then either
 * appends to the accumulated list or replaces it with a new adapter. Success, server error, parse
 * error and network failure all end by telling the XRecyclerView that refresh and load-more are
 * done.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.KaiqiYeweihuiListAdapter;
import com.syrorix.xilin.bean.KaiqiYeweihuiResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class KaiqiYeweihuiResponseHandler extends TextHttpResponseHandler {
	final YeweihuiKaiqiConfirmActivity activity;
	final boolean loadMore;
	/**
	 * When this is 1, a JSON parse failure is silent instead of showing the data-error toast.
	 */
	final int requestType;

	KaiqiYeweihuiResponseHandler(YeweihuiKaiqiConfirmActivity activity, boolean loadMore, int requestType) {
		this.activity = activity;
		this.loadMore = loadMore;
		this.requestType = requestType;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		Toast.makeText(activity, activity.getResources().getString(R.string.error_network), Toast.LENGTH_SHORT).show();
		activity.recommandList.refreshComplete();
		activity.recommandList.loadMoreComplete();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		Log.d("nfnf", responseString);
		try {
			activity.reportBean = new KaiqiYeweihuiResponse(responseString);
			// Any ret other than the string 200 counts as a server error: the response message is
			// appended to the toast and the list is left as it was.
			if (!TextUtils.equals("200", activity.reportBean.getRet())) {
				Toast.makeText(activity, activity.getResources().getString(R.string.error_server) + activity.reportBean.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				// The cursor moves only when items came back. For example, a page with ids 41 to
				// 70 sets page to 70, while an empty page keeps the old cursor.
				if (activity.reportBean.getList().size() >= 1) {
					activity.page = activity.reportBean.getList().get(activity.reportBean.getList().size() - 1).getId();
				}

				if (loadMore) {
					// Appending needs lastReportBean to be set by an earlier refresh response,
					// since its list is the one the adapter was built from.
					activity.lastReportBean.getList().addAll(activity.reportBean.getList());
					activity.adapter.notifyDataSetChanged();
					// Fewer than 30 items means the last page: 12 rows turn load-more off, but
					// exactly 30 keep it on even if nothing follows.
					if (activity.reportBean.getList().size() < 30) {
						activity.recommandList.setLoadingMoreEnabled(false);
					}
				} else {
					// A refresh replaces the stored list and builds a new adapter, so pages loaded
					// earlier are dropped.
					activity.lastReportBean = activity.reportBean;
					if (activity.lastReportBean.getList().size() == 0) {
						activity.recommandList.setVisibility(View.GONE);
					} else {
						activity.recommandList.setVisibility(View.VISIBLE);
					}
					activity.adapter = new KaiqiYeweihuiListAdapter(activity.lastReportBean.getList(), new YeweihuiKaiqiItemClickListener(this));
					activity.recommandList.setAdapter(activity.adapter);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (requestType != 1) {
				Toast.makeText(activity, activity.getResources().getString(R.string.error_data), Toast.LENGTH_SHORT).show();
			}
		}
		// This is reached after success, server error and parse error alike, so the spinners are
		// always stopped.
		activity.recommandList.refreshComplete();
		activity.recommandList.loadMoreComplete();
	}
}
