/*
 * Handles the reply to posting a comment or reply on the meeting record detail, and on a "200" ret
 * adds the new entry to the activity's list locally instead of reloading. onStart() disables
 * commitNow and shows progress, and onFinish() hides progress and enables it again. onSuccess()
 * builds the entry from contentToCommit and the logged-in User, puts it into listItems, updates
 * the count and resets the input. commentMode chooses between a top-level comment appended at the
 * end and a reply inserted at pendingPosition, so both must hold the right values when the reply
 * arrives.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import com.syrorix.xilin.R;
import android.view.View;

class YeweihuiMessageCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiHuiyijiluDetailActivity activity;

    YeweihuiMessageCallback(YeweihuiHuiyijiluDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        YeweihuiHuiyijiluDetailActivity context = this.activity;
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // onFinish() follows both success and failure, so the button comes back and progress is
        // cleared on every outcome.
        super.onFinish();
        this.activity.dismissProgress();
        this.activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // commitNow is disabled before the request and re-enabled in onFinish(), so it cannot be pressed
        // again while a post is in flight.
        this.activity.commitNow.setEnabled(false);
        this.activity.showProgress("正在发表留言");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            // A non-"200" ret leaves the typed text and the input container as they are, and shows
            // the reason from getMsg().
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                UserProfile author;
                // Mode 1 builds a top-level comment stamped with the current time as "yyyy-MM-dd
                // HH:mm" and appends it as a LocationItem of type 1; any other mode builds a reply
                // to replyTarget, with no time, inserted at pendingPosition as a ReplyItem of type
                // 2.
                if (this.activity.commentMode == 1) {
                    ForumData.KnowledgeData.Comment comment = new ForumData.KnowledgeData.Comment();
                    comment.setContent(this.activity.contentToCommit.getText().toString());
                    comment.setTime((new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(System.currentTimeMillis()));
                    author = new UserProfile();
                    author.setPhoneNumber(User.getInstance().getPhoneNumber());
                    author.setAvatar(User.getInstance().getAvator());
                    author.setId(User.getInstance().getId());
                    author.setName(User.getInstance().getName());
                    comment.setUser(author);
                    this.activity.listItems.add(new LocationItem(1, comment));
                } else {
                    ForumData.KnowledgeData.Comment.CommentReply reply = new ForumData.KnowledgeData.Comment.CommentReply();
                    reply.setContent(this.activity.contentToCommit.getText().toString());
                    reply.setReplyTo(this.activity.replyTarget);
                    author = new UserProfile();
                    author.setPhoneNumber(User.getInstance().getPhoneNumber());
                    author.setAvatar(User.getInstance().getAvator());
                    author.setId(User.getInstance().getId());
                    author.setName(User.getInstance().getName());
                    reply.setUser(author);
                    this.activity.listItems.add(this.activity.pendingPosition, new ReplyItem(2, reply));
                }

                // The count is the size of the whole listItems, replies included: 4 items before
                // the post gives "(5)".
                this.activity.statusText.setText("(" + this.activity.listItems.size() + ")");
                // The input is cleared, its container hidden and the soft keyboard toggled for its
                // window before the adapter is told the data changed.
                this.activity.contentToCommit.setText("");
                this.activity.commitContainer.setVisibility(View.GONE);
                this.activity.inputMethodManager.toggleSoftInputFromWindow(this.activity.contentToCommit.getWindowToken(), 0, 2);
                this.activity.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            YeweihuiHuiyijiluDetailActivity context = this.activity;
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
