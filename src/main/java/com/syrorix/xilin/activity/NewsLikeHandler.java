/*
 * Handles the server's reply to a request whose success clears the like on
 * NewsAndKnowledgeDetailActivity. With ret "200" it marks the detail data as not liked and stores
 * a like count one below getCount(). It then refreshes the stats line, the like number's colour
 * and the like icon. Other rets and JSON errors show toasts, and network failures toast without
 * touching the like state.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class NewsLikeHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final NewsAndKnowledgeDetailActivity activity;

    NewsLikeHandler(NewsAndKnowledgeDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[]  headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[]  headers, String responseString) {
        try {
            IdResponse commitResult = new IdResponse(responseString);
            if (TextUtils.equals("200", commitResult.getRet())) {
                
                // 取消点赞成功，更新点赞状态和显示
                this.activity.detailData.getData().setLiked(false);
                this.activity.detailData.getData().setLikeCount(this.activity.detailData.getData().getCount() - 1);
                // The stats line joins likes and views; for example, 3 likes and 40 views read "赞3
                // •  浏览40".
                this.activity.viewCountText.setText("赞" + this.activity.detailData.getData().getLikeCount() + "  •  浏览" + this.activity.detailData.getData().getViewCount());
                this.activity.reliebleNum.setTextColor(this.activity.getResources().getColor(R.color.imageTextColor));
                this.activity.zanImg.setImageResource(R.drawable.like_default);
                // The count is concatenated into a String first because setText with an int would
                // be read as a string resource id.
                this.activity.reliebleNum.setText("" + this.activity.detailData.getData().getLikeCount());
                
                
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_fail) + commitResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
