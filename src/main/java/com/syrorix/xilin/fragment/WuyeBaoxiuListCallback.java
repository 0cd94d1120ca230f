/*
 * Applies a repair-list reply to WuyeBaoxiuListFrg. A parsed reply with ret "200" advances the
 * fragment's lastId cursor, then either appends to repairBeanCache or replaces it with a new
 * adapter, depending on refresh. Every path taken while the fragment is attached ends by closing
 * both the refresh and the load-more indicators. Nothing is touched once the fragment is detached.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.WuyeBaoxiuListAdapter;
import com.syrorix.xilin.bean.RepairListResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class WuyeBaoxiuListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final int errorMode;
    final WuyeBaoxiuListFrg frg;
    /**
     * When true the page is appended to repairBeanCache; when false it replaces the cache and the
     * adapter.
     */
    final boolean refresh;

    WuyeBaoxiuListCallback(WuyeBaoxiuListFrg frg, boolean refresh, int errorMode) {
        this.frg = frg;
        this.refresh = refresh;
        this.errorMode = errorMode;
    }

    @Override // TextHttpResponseHandler
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        if (!this.frg.isAdded()) {
            return;
        }
        Toast.makeText(this.frg.getActivity(), this.frg.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        this.frg.serviceOrderList.refreshComplete();
        this.frg.serviceOrderList.loadMoreComplete();
    }

    @Override // TextHttpResponseHandler
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        if (!this.frg.isAdded()) {
            return;
        }
        try {
            this.frg.repairBean = new RepairListResponse(responseString);
            if (!TextUtils.equals("200", this.frg.repairBean.getRet())) {
                Toast.makeText(this.frg.getActivity(), this.frg.getResources().getString(R.string.fail_with_reason) + this.frg.repairBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // lastId moves only when the page has rows, so an empty page keeps the previous
                // cursor. For example, rows with ids 90, 85 and 61 set lastId to 61.
                if (this.frg.repairBean.getRepairs().size() >= 1) {
                    this.frg.lastId = this.frg.repairBean.getRepairs().get(this.frg.repairBean.getRepairs().size() - 1).getId();
                }
                if (this.refresh) {
                    // Appends to the cached list the adapter already holds, so
                    // notifyDataSetChanged is enough and no new adapter is built.
                    this.frg.repairBeanCache.getRepairs().addAll(this.frg.repairBean.getRepairs());
                    this.frg.orderAdapter.notifyDataSetChanged();
                    // A page shorter than 30 rows turns off load-more, while a full page of
                    // exactly 30 leaves it on.
                    if (this.frg.repairBean.getRepairs().size() < 30) {
                        this.frg.serviceOrderList.setLoadingMoreEnabled(false);
                    }
                } else {
                    // The reply object itself becomes the cache, and the adapter is built over its
                    // list, so later appends show through the same adapter.
                    this.frg.repairBeanCache = this.frg.repairBean;
                    this.frg.orderAdapter = new WuyeBaoxiuListAdapter(this.frg.repairBeanCache.getRepairs(), new WuyeBaoxiuItemClickListener(this));
                    this.frg.serviceOrderList.setAdapter(this.frg.orderAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // errorMode 1 keeps parse errors silent, and the indicators below still close either
            // way.
            if (this.errorMode != 1) {
                Toast.makeText(this.frg.getActivity(), this.frg.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
        this.frg.serviceOrderList.refreshComplete();
        this.frg.serviceOrderList.loadMoreComplete();
    }
}
