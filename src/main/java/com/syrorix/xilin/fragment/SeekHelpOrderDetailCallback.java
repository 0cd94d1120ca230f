/*
 * Loads a seek-help order's detail into the accept-detail fragment and stores the parsed
 * SeekHelpDetailBean on fragment.response. On code "200" it fills the title, fee label, type text,
 * service time and responder list, then shows the header. Other codes show the server message, and
 * parse errors show a fixed toast.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.MySeekHelpResponseUsersAdapter;
import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.util.Dictionaries;

import org.json.JSONException;
import com.syrorix.xilin.R;
import android.view.View;

/**
 * Fills the accept-detail header from the seek-help detail response. acceptUserList.refreshComplete() is called
 * after a failed request and after every success path, including a parse error.
 */
class SeekHelpOrderDetailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MySeekHelpOrderAcceptDetailFragment fragment;

    SeekHelpOrderDetailCallback(MySeekHelpOrderAcceptDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // TextHttpResponseHandler
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Only the toast is guarded by isAdded(); refreshComplete() still runs when the fragment
        // is detached.
        if (this.fragment.isAdded())
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        this.fragment.acceptUserList.refreshComplete();
    }

    @Override // TextHttpResponseHandler
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            this.fragment.response = new SeekHelpDetailBean(responseString);
            // This reply is checked through getCode(), where the other handlers here check
            // getRet().
            if (!TextUtils.equals("200", this.fragment.response.getCode())) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                this.fragment.titleView.setText(this.fragment.response.getData().getTitle());
                // Fee type "0" picks the first label, and any other value, null included, picks
                // the second.
                this.fragment.compensationView.setText("0".equals(this.fragment.response.getData().getFeeType()) ? "免费" : "有偿");
                // The type is 1-based, so type "1" reads taskStatusTexts[0] and type "3" reads
                // index 2. The value must be numeric and fall within the table.
                this.fragment.typeText.setText(Dictionaries.taskStatusTexts[Integer.parseInt(this.fragment.response.getData().getType()) - 1]);
                // A null or empty service time shows the fallback label instead of a blank.
                this.fragment.serviceTimeView.setText("服务时间：" + (TextUtils.isEmpty(this.fragment.response.getData().getServiceTime()) ? "不限" : this.fragment.response.getData().getServiceTime()));
                // A fresh adapter is built on every successful load, so rows from an earlier reply
                // are replaced, not merged. Row clicks go to NoOpItemClickListener.
                this.fragment.acceptUserList.setAdapter(new MySeekHelpResponseUsersAdapter(this.fragment.response.getData().getResponseUsers(), new NoOpItemClickListener(this)));
                // This handler only ever shows the header; on failure it leaves the visibility as
                // it was.
                this.fragment.headerView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
        this.fragment.acceptUserList.refreshComplete();
    }
}
