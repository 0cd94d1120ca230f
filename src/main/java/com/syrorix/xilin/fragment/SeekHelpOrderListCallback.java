/*
 * Handles the help-order list response. A 200 ret stores the parsed bean in the fragment and
 * installs a new adapter over its list. Any other ret, or a parse error, shows a toast. The list's
 * refresh indicator is stopped in every case. Toasts are guarded by isAdded(), since reading
 * resources needs an attached fragment.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MySeekHelpOrderListAdapter;
import com.syrorix.xilin.bean.SeekHelpListBean;

import org.json.JSONException;

class SeekHelpOrderListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final SeekHelpOrderListFrg seekHelpOrderListFrg;
    /** The same fragment, as the item listener reads it. */
    final SeekHelpOrderListFrg fragment;

    SeekHelpOrderListCallback(SeekHelpOrderListFrg seekHelpOrderListFrg) {
        this.seekHelpOrderListFrg = seekHelpOrderListFrg;
        this.fragment = seekHelpOrderListFrg;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The refresh indicator is stopped even when the fragment is detached; only the toast is
        // skipped.
        if (seekHelpOrderListFrg.isAdded())
            Toast.makeText(seekHelpOrderListFrg.getActivity(), seekHelpOrderListFrg.getResources().getString(R.string.network_failure), Toast.LENGTH_SHORT).show();
        seekHelpOrderListFrg.serviceOrderList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            SeekHelpListBean bean = new SeekHelpListBean(content);
            if (!TextUtils.equals("200", bean.getRet())) {
                if (seekHelpOrderListFrg.isAdded())
                    Toast.makeText(seekHelpOrderListFrg.getActivity(), seekHelpOrderListFrg.getResources().getString(R.string.request_failure_prompt) + bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                seekHelpOrderListFrg.seekHelpListBean = bean;
                // A new adapter replaces the old one on each successful load, so the list shows
                // only this response's items. The item listener is given this callback as its way
                // to reach the fragment.
                seekHelpOrderListFrg.serviceOrderList.setAdapter(new MySeekHelpOrderListAdapter(seekHelpOrderListFrg.seekHelpListBean.getList(), new SeekHelpOrderItemClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (seekHelpOrderListFrg.isAdded())
                Toast.makeText(seekHelpOrderListFrg.getActivity(), seekHelpOrderListFrg.getResources().getString(R.string.return_content_failure), Toast.LENGTH_SHORT).show();
        }
        // Sits outside the try, so it runs after success, after a non-200 ret and after a
        // JSONException.
        seekHelpOrderListFrg.serviceOrderList.refreshComplete();
    }
}
