/*
 * Response handler for posting a comment or a reply on a news or knowledge detail page. While the
 * request runs, the activity shows progress and the commit button is disabled. When the body's ret
 * is "200" it builds the new item locally from the typed text and the current user, puts it into
 * commentList, clears and hides the input box, raises the comment count and scrolls to the new
 * entry, so the list updates without a reload. Any other ret, or a body that can't be parsed,
 * shows a toast and leaves the list as it was.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.util.AppUtils;

import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.TextHttpResponseHandler;

import java.text.SimpleDateFormat;

import org.json.JSONException;

class NewsCommentCallback extends TextHttpResponseHandler {

    NewsCommentCallback(NewsAndKnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    private final NewsAndKnowledgeDetailActivity activity;

    @Override
    public void onFailure(int statusCode, Header[] headers, String result, Throwable throwable) {
        // A network failure only shows a toast; the typed text and the input box are left as they
        // are.
        Toast.makeText(activity, activity.getResources().getString(R.string.net_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Undoes onStart(): hides progress and re-enables the commit button.
        super.onFinish();
        activity.dismissProgress();
        activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // The commit button stays disabled from here until onFinish() runs.
        activity.commitNow.setEnabled(false);
        activity.showProgress("正在发表评论");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", "result:" + responseString);
        try {
            IdResponse resp = new IdResponse(responseString);
            // Success is decided by the ret field in the body, not by the HTTP status: a 2xx reply
            // with any other ret is shown as a failure with the server's msg.
            if (!TextUtils.equals("200", resp.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.result_failed_prefix) + resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // replyType 1 appends a top-level comment at the end with item type 1; any other
                // value inserts a reply at replyToId with item type 2.
                if (activity.replyType == 1) {//评论帖子
                    ForumData.KnowledgeData.Comment item = new ForumData.KnowledgeData.Comment();
                    item.setContent(activity.contentToCommit.getText().toString());
                    // The timestamp is the device's current time, formatted as year-month-day
                    // hour:minute.
                    item.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis()));
                    UserProfile replyToUser = new UserProfile();
                    replyToUser.setPhoneNumber(User.getInstance().getPhoneNumber());
                    replyToUser.setAvatar(User.getInstance().getAvator());
                    replyToUser.setId(User.getInstance().getId());
                    replyToUser.setName(User.getInstance().getName());
                    // Only top-level comments carry the current community's name as the user's
                    // address; replies don't set it.
                    replyToUser.setAddress(AppUtils.getCurrentCommunity().getName());
                    item.setUser(replyToUser);
                    activity.commentList.add(new LocationItem(1, item));
                } else {
                    ForumData.KnowledgeData.Comment.CommentReply item = new ForumData.KnowledgeData.Comment.CommentReply();
                    item.setContent(activity.contentToCommit.getText().toString());
                    item.setReplyTarget(activity.replyTarget);
                    UserProfile replyToUser = new UserProfile();
                    replyToUser.setPhoneNumber(User.getInstance().getPhoneNumber());
                    replyToUser.setAvatar(User.getInstance().getAvator());
                    replyToUser.setId(User.getInstance().getId());
                    replyToUser.setName(User.getInstance().getName());
                    item.setUser(replyToUser);
                    // Inserting at replyToId moves the items at and after that index down by one.
                    activity.commentList.add(activity.replyToId, new ReplyItem(2, item));
                }
                activity.contentToCommit.setText("");
                activity.commitContainer.setVisibility(View.GONE);
                // Toggles the soft keyboard for the input's window, which closes it if it is
                // showing.
                activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The count is raised locally so the header matches without a refetch: 4 becomes 5
                // and the text reads "(5)".
                activity.detailData.getData().setCommentCount(activity.detailData.getData().getCommentCount() + 1);
                activity.likeCountText.setText("(" + activity.detailData.getData().getCommentCount() + ")");
                activity.detailAdapter.notifyDataSetChanged();
                activity.detailAdapter.notifyDataSetChanged();
                // For a comment the target is size + 1, so with 10 items it is position 11; for a
                // reply it is replyToId + 2, so a reply at index 3 scrolls to 5.
                if (activity.replyType == 1)
                    activity.layoutManager.scrollToPosition(activity.commentList.size() + 1);
                else
                    activity.layoutManager.scrollToPosition(activity.replyToId + 2);
            }
        } catch (JSONException e) {
            // A body that can't be parsed prints the stack trace and shows the response-exception
            // toast.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.reponse_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
