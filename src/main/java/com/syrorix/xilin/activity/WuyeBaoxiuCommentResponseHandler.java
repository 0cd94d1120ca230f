/*
 * Handles the server reply to submitting the text in contentToCommit on WuyeBaoxiuDetailActivity.
 * onStart disables the commit button and shows a progress dialog, and onFinish undoes both after
 * success or failure. onSuccess inserts the new entry into the activity's items list locally
 * instead of reloading it. The activity's commitMode chooses between a top-level comment and a
 * reply, and for a reply spareIndex and replyTarget must already be set.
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

import java.text.SimpleDateFormat;

import org.json.JSONException;

class WuyeBaoxiuCommentResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final WuyeBaoxiuDetailActivity activity;

    WuyeBaoxiuCommentResponseHandler(WuyeBaoxiuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // The commit button stays disabled until onFinish() re-enables it, so repeated taps cannot send
        // the comment twice.
        activity.commitNow.setEnabled(false);
        activity.showProgress("正在发表评论");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", "responseString:" + response);
        try {
            IdResponse scr = new IdResponse(response);
            if (!TextUtils.equals("200", scr.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_happen) + scr.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Mode 1 appends a new LocationItem of type 1 at the end of items; any other mode
                // inserts a ReplyItem of type 2 at spareIndex, shifting later rows down.
                if (activity.commitMode == 1) {
                    // The entry is built locally from the id the server returned, the typed text,
                    // the device's current time to the minute and the cached current user, so it
                    // appears without a refetch.
                    ForumData.KnowledgeData.Comment knowledgeComment = new ForumData.KnowledgeData.Comment();
                    knowledgeComment.setId(scr.getId());
                    knowledgeComment.setContent(activity.contentToCommit.getText().toString());
                    knowledgeComment.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis()));
                    UserProfile user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    knowledgeComment.setUser(user);
                    activity.items.add(new LocationItem(1, knowledgeComment));
                } else {
                    ForumData.KnowledgeData.Comment.CommentReply reply = new ForumData.KnowledgeData.Comment.CommentReply();
                    reply.setId(scr.getId());
                    reply.setContent(activity.contentToCommit.getText().toString());
                    reply.setReplyTo(activity.replyTarget);//回复谁
                    UserProfile user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    reply.setUser(user);
                    // spareIndex must lie within 0 to items.size(), or the insert throws
                    // IndexOutOfBoundsException.
                    activity.items.add(activity.spareIndex, new ReplyItem(2, reply));
                }
                // The count shown is the size of items, which includes replies as well as
                // comments; for example 4 rows show "(4)".
                activity.addressText.setText("(" + activity.items.size() + ")");
                // The text is cleared only after it was copied into the new entry, and on an error
                // reply it stays in place so it can be sent again.
                activity.contentToCommit.setText("");
                activity.commitContainer.setVisibility(View.GONE);
                activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
