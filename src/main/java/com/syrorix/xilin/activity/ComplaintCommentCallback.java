/*
 * Handles the reply to posting a comment or a reply on YeweihuiTousujianyiDetailNewActivity.
 * onStart disables commitNow and shows progress, and onFinish undoes both, so the button cannot
 * start a second post while one is running. On ret "200" the new entry is built locally from the
 * typed text, the server-assigned id and the current User, then added to detailItems. The input is
 * then cleared and hidden before the adapter is notified. Error replies and unparsable bodies only
 * show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.syrorix.xilin.bean.ForumData.KnowledgeData.Comment;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ComplaintCommentCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousujianyiDetailNewActivity activity;

    ComplaintCommentCallback(YeweihuiTousujianyiDetailNewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s, final Throwable throwable) {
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
        // The button is disabled before anything else so a quick second tap cannot send the same
        // text twice.
        activity.commitNow.setEnabled(false);
        activity.showProgress("正在发表评论");
        super.onStart();

    }

    @Override
    public void onSuccess(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s) {
        Log.d("nfnf", "responseString:" + s);
        try {
            IdResponse response = new IdResponse(s);
            if(!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Mode 1 appends a new comment, otherwise a reply is inserted at the chosen position
                if (activity.replyMode == 1) {
                    Comment row = new Comment();
                    row.setId(response.getId());

                    // The text is read from contentToCommit only when the reply arrives, so the
                    // field must keep its text until this point; it is cleared further down, after
                    // both branches have used it.
                    row.setContent(activity.contentToCommit.getText().toString());
                    // The timestamp is the device clock when the reply arrives, formatted with the
                    // pattern "yyyy-MM-dd HH:mm".
                    row.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis()));

                    // The poster's profile is copied from the User singleton so the new row shows
                    // the author without reloading the page.
                    UserProfile userProfile = new UserProfile();
                    userProfile.setPhoneNumber(User.getInstance().getPhoneNumber());
                    userProfile.setAvatar(User.getInstance().getAvator());
                    userProfile.setId(User.getInstance().getId());
                    userProfile.setName(User.getInstance().getName());
                    row.setUser(userProfile);

                    // A new comment is tagged 1 and goes to the end of detailItems.
                    activity.detailItems.add(new LocationItem(1, row));
                } else {
                    Comment.CommentReply row = new Comment.CommentReply();
                    row.setId(response.getId());

                    row.setContent(activity.contentToCommit.getText().toString());
                    row.setReplyTarget(activity.replyTarget);

                    UserProfile userProfile = new UserProfile();
                    userProfile.setPhoneNumber(User.getInstance().getPhoneNumber());
                    userProfile.setAvatar(User.getInstance().getAvator());
                    userProfile.setId(User.getInstance().getId());
                    userProfile.setName(User.getInstance().getName());
                    row.setUser(userProfile);

                    // A reply is tagged 2. The index unusedCount must lie between 0 and
                    // detailItems.size(), or add throws IndexOutOfBoundsException.
                    activity.detailItems.add(activity.unusedCount, new ReplyItem(2, row));
                }

                // The count shows the size of detailItems, so replies count too. For example, 4
                // comments and 2 replies display "(6)".
                activity.tvAttitudeCount.setText("(" + activity.detailItems.size() + ")");
                activity.contentToCommit.setText("");
                activity.commitContainer.setVisibility(View.GONE);
                // toggleSoftInputFromWindow switches the keyboard's state rather than only hiding
                // it, using HIDE_NOT_ALWAYS.
                activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                activity.detailAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
