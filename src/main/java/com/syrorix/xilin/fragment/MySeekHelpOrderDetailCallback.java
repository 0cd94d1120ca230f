/*
 * Handles the response of the help-order detail request and fills the fragment's views from it. On
 * success the parsed bean goes into the fragment's response field, where the call and chat
 * listeners attached here read it later. A non-200 ret or an unparseable body shows a toast
 * instead. The status code picks text and icons from lookup tables, the price line comes from the
 * compensation flag and the user's price, and the response list is rebuilt each time.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.util.Dictionaries;

import java.math.BigDecimal;

import org.json.JSONException;

class MySeekHelpOrderDetailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MySeekHelpOrderDetailFragment fragment;

    MySeekHelpOrderDetailCallback(MySeekHelpOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // getResources() throws on a detached fragment, so a failure that arrives after the
        // fragment has left its activity is dropped.
        if (!this.fragment.isAdded()) {
            return;
        }
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.network_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        // Logged before the attachment check, so bodies of dropped responses still reach the log.
        Log.d("nfnf", content);
        if (!this.fragment.isAdded()) {
            return;
        }
        try {
            this.fragment.response = new SeekHelpDetailBean(content);
            if (!TextUtils.equals("200", this.fragment.response.getRet())) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failure_prompt) + this.fragment.response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                this.fragment.headerView.setVisibility(View.VISIBLE);
                // Status is a 1-based numeric string: "1" reads index 0 of each of the three
                // tables. It must therefore parse to a number from 1 up to the table length.
                this.fragment.typeText.setText(Dictionaries.taskStatusTexts[Integer.parseInt(this.fragment.response.getDetail().getStatus()) - 1]);
                this.fragment.typeIcon.setImageResource(Dictionaries.serviceStatusImages[Integer.parseInt(this.fragment.response.getDetail().getStatus()) - 1]);
                this.fragment.statusText.setText(Dictionaries.helpStatusTexts[Integer.parseInt(this.fragment.response.getDetail().getStatus()) - 1]);
                this.fragment.detailText.setText(this.fragment.response.getDetail().getContent());
                this.fragment.serviceTimeView.setText("服务时间：" + (TextUtils.isEmpty(this.fragment.response.getDetail().getServiceTime()) ? "不限" : this.fragment.response.getDetail().getServiceTime()));
                // The call and chat buttons get listeners only when the detail carries a user.
                // Without one they keep whatever listener they had before.
                if (this.fragment.response.getDetail().getUser() != null) {
                    this.fragment.nameView.setText(this.fragment.response.getDetail().getUser().getName());
                    this.fragment.callButton.setOnClickListener(new CallPhoneClickListener(this));
                    this.fragment.chatButton.setOnClickListener(new ChatStartClickListener(this));
                    this.fragment.phoneView.setText(this.fragment.response.getDetail().getUser().getPhone());
                    this.fragment.descView.setText(TextUtils.isEmpty(this.fragment.response.getDetail().getUser().getDesc()) ? "无" : this.fragment.response.getDetail().getUser().getDesc());
                }
                this.fragment.titleView.setText(this.fragment.response.getDetail().getTitle());
                // A compensation of "0" always shows the free label, even when a price is set.
                // Otherwise a missing user or an empty price gives the negotiable label. A price
                // is rounded half-up to two places, so "12.345" becomes 12.35 and "5" becomes
                // 5.00.
                String price = "0".equals(this.fragment.response.getDetail().getCompensation()) ? "免费" :
                        (this.fragment.response.getDetail().getUser() == null || TextUtils.isEmpty(this.fragment.response.getDetail().getUser().getPrice()) ? "面议" : new BigDecimal(this.fragment.response.getDetail().getUser().getPrice()).setScale(2, 4) + "");
                this.fragment.priceView.setText(price);
                this.fragment.compensationView.setText("0".equals(this.fragment.response.getDetail().getCompensation()) ? "免费" : "有偿");

                this.fragment.updateOpButtons(this.fragment.response.getDetail().getStatus());
                // Clearing first keeps a refresh from appending a second copy of the responses.
                this.fragment.responseList.removeAllViewsInLayout();
                int count = this.fragment.response.getDetail().getResponses().size();

                for (int i = 0; i < count; i++) {
                    SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean user = this.fragment.response.getDetail().getResponses().get(i);
                    TextView textView = new TextView(this.fragment.getActivity());
                    textView.setText(user.getName() + " " + user.getTime() + "\n" + user.getContent());
                    // Every row but the last gets the first dotted background. With three
                    // responses, rows 0 and 1 get dotted_line_325cb and row 2 gets dotted_line2.
                    if (i < count - 1) {
                        textView.setBackgroundResource(R.drawable.dotted_line_325cb);
                    } else {
                        textView.setBackgroundResource(R.drawable.dotted_line2);
                    }
                    this.fragment.responseList.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.return_content_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish() {
        // Runs after success and failure alike and without the attachment check, so the
        // pull-to-refresh indicator is stopped either way.
        this.fragment.seekHelpDetailContent.refreshComplete();
        super.onFinish();
    }
}
