/*
 * Fills the news or knowledge detail page from the server's reply. Both callbacks first end the
 * detailContent refresh. On success the body is parsed into activity.detailData and the article
 * HTML goes into the web view with an image-scaling script. The header texts, publisher avatar and
 * action bars are then shown, and the comment list is rebuilt through activity.buildCommentList
 * with a new adapter. The like counter and heart icon follow the article's liked flag.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.NewsAndKnowledgeDetailAdapter;
import com.syrorix.xilin.bean.KnowledgeDetail;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class NewsAndKnowledgeDetailHandler extends TextHttpResponseHandler {
    final NewsAndKnowledgeDetailActivity activity;

    NewsAndKnowledgeDetailHandler(NewsAndKnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        // This handler has no onFinish override, so each callback ends the refresh itself.
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        activity.detailContent.refreshComplete();
        try {
            // Stored on the activity before ret is checked, so it also holds a failed reply.
            activity.detailData = new KnowledgeDetail(responseBody);
            if (!TextUtils.equals("200", activity.detailData.getRet())) {
                // Ret "121014" hides the content container without a toast; any other non-200 code
                // shows the server message.
                if (TextUtils.equals("121014", activity.detailData.getRet())) {
                    activity.contentContainer.setVisibility(View.GONE);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.operateFailed) + activity.detailData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Scales every image of the article to the width of the page
                String html = "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                        "for(var i = 0; i<imgs.length; i++){" +
                        "imgs[i].style.width = '100%';" +
                        "imgs[i].style.height = 'auto';" +
                        "}</script>";
                // The script is appended after the article so the img elements before it already
                // exist when it runs.
                activity.contentWebView.loadData(activity.detailData.getData().getContent() + html, "text/html; charset=UTF-8", null);
                // authorText receives the title and timeText the publisher's name.
                activity.authorText.setText(activity.detailData.getData().getTitle());
                activity.timeText.setText(activity.detailData.getData().getPublisher().getName());
                activity.sourceText.setText(activity.detailData.getData().getSource());
                // e.g. 12 likes and 340 views give "赞12  •  浏览340".
                activity.viewCountText.setText("赞" + activity.detailData.getData().getLikeCount() + "  •  浏览" + activity.detailData.getData().getViewCount());
                // likeCountText shows the comment count in parentheses, e.g. "(5)".
                activity.likeCountText.setText("(" + activity.detailData.getData().getCommentCount() + ")");
                ImageLoader2.loadRoundedUrl(activity, activity.detailData.getData().getPublisher().getAvatar(), activity.shareIcon);
                activity.headerView.setVisibility(View.VISIBLE);
                activity.opbuttonContainer.setVisibility(View.VISIBLE);
                activity.opbuttonContainerSep.setVisibility(View.VISIBLE);

                // The comment list must be built before the adapter that wraps it; the reply
                // listener gets this handler to reach the activity.
                activity.commentList = activity.buildCommentList(activity.detailData);
                activity.detailContent.setAdapter(activity.detailAdapter = new NewsAndKnowledgeDetailAdapter(activity.commentList, new NewsReplyItemClickListener(this)));
                activity.reliebleNum.setText(activity.detailData.getData().getLikeCount() + "");

                // A liked article gets the theme colour and filled heart; otherwise the accent
                // colour and outline heart.
                if (activity.detailData.getData().isLiked()) {
                    activity.reliebleNum.setTextColor(activity.getResources().getColor(R.color.message_food_theme_color));
                    activity.zanImg.setImageResource(R.drawable.ic_liked_heart);
                } else {
                    activity.reliebleNum.setTextColor(activity.getResources().getColor(R.color.accent_text_color));
                    activity.zanImg.setImageResource(R.drawable.ic_like_heart);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
