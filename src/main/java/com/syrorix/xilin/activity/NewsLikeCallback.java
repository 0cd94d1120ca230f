/*
 * Handles the reply to a like request for NewsAndKnowledgeDetailActivity. When ret is "200", it
 * marks the detail as liked, raises its like count and refreshes the summary text, the like number
 * and the like icon. Any other ret shows the server's reason, HTTP failures show the status code,
 * and bad JSON shows a parse error.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class NewsLikeCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final NewsAndKnowledgeDetailActivity activity;

    NewsLikeCallback(NewsAndKnowledgeDetailActivity newsAndKnowledgeDetailActivity) {
        this.activity = newsAndKnowledgeDetailActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The status code is appended to the failure text; for example, a 404 reply ends in 404.
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            block6: {
                IdResponse idResponse = new IdResponse(responseString);
                if (!TextUtils.equals("200", idResponse.getRet())) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    // Breaking out of the block leaves the liked flag, the counts and the views
                    // untouched.
                    break block6;
                }
                this.activity.detailData.getDetail().setLiked(true);
                // The new like count is getPraiseCount plus one; for example, a praise count of 7
                // gives a like count of 8.
                this.activity.detailData.getDetail().setLikeCount(this.activity.detailData.getDetail().getPraiseCount() + 1);
                // The summary line is rebuilt from the updated like count and the view count of
                // the same detail.
                this.activity.viewCountText.setText("\u8d5e" + this.activity.detailData.getDetail().getLikeCount() + "  \u2022  \u6d4f\u89c8" + this.activity.detailData.getDetail().getViewCount());
                this.activity.reliebleNum.setTextColor(this.activity.getResources().getColor(2131099936));
                this.activity.zanImg.setImageResource(2131231803);
                // Concatenating with "" turns the int into text, because setText with a bare int
                // would be read as a string resource id.
                this.activity.reliebleNum.setText("" + this.activity.detailData.getDetail().getLikeCount());
            }
            return;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
