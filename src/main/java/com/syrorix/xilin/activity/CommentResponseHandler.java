/*
 * Handles the HTTP request that posts a comment or a reply on the message detail screen. onStart
 * locks the send button and shows progress, and onFinish undoes both. When ret is "200", it builds
 * the new item locally from the returned id, the typed text and the User singleton, then adds it
 * to the activity's dataList. It then clears and hides the input box, toggles the keyboard and
 * scrolls to the new row. replyMode 1 means a comment and any other value means a reply.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

class CommentResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MessageDetailActivity activity;

    CommentResponseHandler(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // This only shows a toast; the library calls onFinish after a failure as well, so the
        // button and progress are still restored.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // The send button is disabled before the request starts, so it can't be sent twice; onFinish()
        // enables it again.
        activity.commitNow.setEnabled(false);
        activity.showProgress("正在发表评论");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "responseString:" + responseString);
        try {
            IdResponse response = new IdResponse(responseString);
            // ret is compared as a string. Any other value shows the server's msg after the
            // localized failure prefix and leaves the typed text and the list unchanged.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // replyMode 1 appends a top-level comment at the end of dataList as a LocationItem
                // of type 1; any other value inserts a reply at replyPosition as a ReplyItem of
                // type 2.
                if (activity.replyMode == 1) {
                    ForumData.KnowledgeData.Comment comment = new ForumData.KnowledgeData.Comment();
                    comment.setId(response.getId());
                    comment.setContent(activity.contentToCommit.getText().toString());
                    // The displayed time is taken from the device clock when the success arrives,
                    // in year-month-day hour:minute form, not from the server response.
                    comment.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis()));
                    // The author profile is copied field by field from the User singleton so the
                    // new row has a user to show without another request.
                    UserProfile user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    comment.setUser(user);
                    activity.dataList.add(new LocationItem(1, comment));
                } else {
                    ForumData.KnowledgeData.Comment.CommentReply reply = new ForumData.KnowledgeData.Comment.CommentReply();
                    reply.setId(response.getId());
                    reply.setContent(activity.contentToCommit.getText().toString());
                    reply.setReplyTo(activity.replyTarget);

                    UserProfile user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    reply.setUser(user);
                    // add(index, item) shifts the later rows down; replyPosition must lie between
                    // 0 and dataList.size(), or add throws IndexOutOfBoundsException.
                    activity.dataList.add(activity.replyPosition, new ReplyItem(2, reply));
                }
                // The count shown is dataList.size() after the insert, so it counts every row in
                // the list, replies included.
                activity.timeText.setText("(" + activity.dataList.size() + ")");
                activity.contentToCommit.setText("");
                activity.commitContainer.setVisibility(View.GONE);
                // This toggles the soft keyboard: it hides the keyboard when shown and would show
                // it when hidden.
                activity.inputMethodManager.toggleSoftInputFromWindow(
                        activity.contentToCommit.getWindowToken(), 0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                activity.adapter.notifyDataSetChanged();
                // The scroll target is offset from the list index: after a comment it is size()+1,
                // and after a reply it is replyPosition+2, so replyPosition 3 scrolls to 5.
                if (activity.replyMode == 1) {
                    activity.layoutManager.scrollToPosition(activity.dataList.size() + 1);
                } else {
                    activity.layoutManager.scrollToPosition(activity.replyPosition + 2);
                }

            }
        } catch (JSONException e) {
            // A body that can't be parsed leaves the input and the list untouched and shows only
            // the parse-error toast.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
