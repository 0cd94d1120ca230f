/*
 * Posts a comment or reply on NeignberRecommandDetailActivity and shows the result in the list.
 * onStart disables the commit button and shows progress. onFinish, which the loopj handler calls
 * after either onSuccess or onFailure, dismisses the progress and enables the button again. On ret
 * "200", onSuccess builds the new entry from the typed text and the current User, puts it into
 * commentList according to commitType, clears and hides the input, raises the reply count and
 * scrolls to the entry.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ForumData.KnowledgeData.Comment;
import com.syrorix.xilin.bean.ForumData.KnowledgeData.Comment.CommentReply;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;

import java.text.SimpleDateFormat;

import org.json.JSONException;

class NeighborRecommandCommentHandler extends com.loopj.android.http.TextHttpResponseHandler {

   final NeignberRecommandDetailActivity activity;

    NeighborRecommandCommentHandler(NeignberRecommandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[]  headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
        this.activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // The button is disabled before the request starts and only enabled again in onFinish(), so a
        // second tap cannot post twice.
        this.activity.commitNow.setEnabled(false);
        this.activity.showProgress("正在发表评论");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[]  headers, String responseString) {
        Log.d("nfnf", "result:" + responseString);
        try {
            // Only ret and msg of the response are read; the inserted entry is assembled on the
            // client rather than taken from the server reply.
            IdResponse commitResult = new IdResponse(responseString);
            if (TextUtils.equals("200", commitResult.getRet())) {
                Comment comment;
                UserProfile user;
                // commitType 1 appends a top-level Comment as a LocationItem of type 1 at the end;
                // any other value inserts a CommentReply as a ReplyItem of type 2 at
                // replyPosition, which shifts later items down.
                if (this.activity.commitType == 1) {
                    comment = new Comment();
                    comment.setContent(this.activity.contentToCommit.getText().toString());
                    // The stamp is the device's current time in the default time zone, formatted
                    // as year-month-day and a 24-hour hour:minute.
                    comment.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis())));
                    user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    comment.setUser(user);
                    this.activity.commentList.add(new LocationItem(1, comment));
                } else {
                    CommentReply comment2 = new CommentReply();
                    comment2.setContent(this.activity.contentToCommit.getText().toString());
                    comment2.setReplyTarget(this.activity.replyTarget);
                    user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    comment2.setUser(user);
                    this.activity.commentList.add(this.activity.replyPosition, new ReplyItem(2, comment2));
                }
                this.activity.contentToCommit.setText("");
                this.activity.commitContainer.setVisibility(View.GONE);
                // Toggles the soft keyboard for the input field's window once the input panel has
                // been hidden.
                this.activity.inputMethodManager.toggleSoftInputFromWindow(this.activity.contentToCommit.getWindowToken(), 0, 2);

                // The reply count goes up locally for both comments and replies; for example, 4
                // becomes 5 and the label then reads "(5)".
                this.activity.contactInfo.getContactInfo().setReplyNum(this.activity.contactInfo.getContactInfo().getReplyNum() + 1);
                this.activity.commitNumText.setText("(" + this.activity.contactInfo.getContactInfo().getReplyNum() + ")");
                this.activity.adapter.notifyDataSetChanged();
                if (this.activity.commitType == 1) {
                    // For a new comment the scroll target is one past the list size, so a list
                    // that now holds 6 items scrolls to position 7; a reply scrolls two past its
                    // insertion index.
                    this.activity.layoutManager.scrollToPosition(this.activity.commentList.size() + 1);
                } else {
                    this.activity.layoutManager.scrollToPosition(this.activity.replyPosition + 2);
                }
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_fail) + commitResult.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
