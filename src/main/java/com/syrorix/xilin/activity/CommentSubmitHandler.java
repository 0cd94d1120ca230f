/*
 * Handles the HTTP response for posting a comment or a reply on the interaction detail screen.
 * onStart disables the submit button and shows progress, and onFinish reverses both. onSuccess
 * parses an IdResponse; on ret "200" it builds a local Comment or CommentReply from the input text
 * and the User singleton and puts it into the activity's items, so the list shows it without
 * reloading. It then clears and hides the input, raises the reply count, rewrites the matching
 * header and scrolls to the new row. The activity's commitMode, pendingIndex and replyTarget must
 * be set before the request is sent.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.HeaderItem;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.ForumData.KnowledgeData.Comment;
import com.syrorix.xilin.bean.ForumData.KnowledgeData.Comment.CommentReply;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;

import java.text.SimpleDateFormat;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class CommentSubmitHandler extends TextHttpResponseHandler {
    final PoliceAndPeopleInteractionDetailActivity activity;

    CommentSubmitHandler(final PoliceAndPeopleInteractionDetailActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onFailure(int i, Header[] headers, String t, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Undoes what onStart() sets up: hides the progress dialog and enables the submit button that onStart()
     * disabled.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // Disabling the button before progress appears means a second tap cannot send the same
        // text again while this request runs.
        activity.commitNow.setEnabled(false);
        activity.showProgress("正在发表评论");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String t) {
        String TAG = "nfnf";
        Log.d(TAG, "responseString:" + t);
        try {
            // A body that fails to parse drops to the JSONException branch, which shows the
            // generic server error and changes no rows.
            IdResponse response = new IdResponse(t);
            if (TextUtils.equals("200", response.getRet())) {
                // commitMode 1 adds a new top-level comment; any other mode adds a reply under the
                // comment chosen earlier.
                if (activity.commitMode == 1) {
                    Comment comment = new Comment();
                    comment.setId(response.getId());
                    comment.setContent(activity.contentToCommit.getText().toString());
                    comment.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis()));
                    UserProfile user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    comment.setUser(user);
                    // A new comment is appended as a type 1 row at the end of the list.
                    activity.items.add(new LocationItem(1, comment));
                } else {
                    CommentReply reply = new CommentReply();
                    reply.setId(response.getId());
                    reply.setContent(activity.contentToCommit.getText().toString());
                    reply.setReplyTo(activity.replyTarget);
                    UserProfile user = new UserProfile();
                    user.setPhoneNumber(User.getInstance().getPhoneNumber());
                    user.setAvatar(User.getInstance().getAvator());
                    user.setId(User.getInstance().getId());
                    user.setName(User.getInstance().getName());
                    reply.setUser(user);
                    // A reply is inserted as a type 2 row at pendingIndex, which shifts every
                    // later row down by one.
                    activity.items.add(activity.pendingIndex, new ReplyItem(2, reply));
                }
                activity.contentToCommit.setText("");
                activity.commitContainer.setVisibility(View.GONE);
                // The keyboard is open while the user types, so toggling the soft input here
                // closes it.
                activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                activity.messageDetail.getMessage().setReplyNum(activity.messageDetail.getMessage().getReplyNum() + 1);
                int total = activity.items.size();
                // Only a header whose text starts with 评价 is rewritten, so when the count reaches
                // 5 it reads 评价(5), and other headers stay as they are.
                for (int j = 0; j < total; j++) {
                    // type 3 rows are section headers
                    if (activity.items.get(j).getItemType() == 3) {
                        HeaderItem item = (HeaderItem) activity.items.get(j);
                        if (item.getText().startsWith("评价")) {
                            item.setText("评价(" + activity.messageDetail.getMessage().getReplyNum() + ")");
                        }
                    }
                }
                activity.answerAdapter.notifyDataSetChanged();
                // A new comment scrolls past the last row; a reply scrolls two rows past its
                // index, so pendingIndex 6 scrolls to 8.
                if (activity.commitMode == 1) {
                    activity.layoutManager.scrollToPosition(activity.items.size() + 1);
                } else {
                    activity.layoutManager.scrollToPosition(activity.pendingIndex + 2);
                }
            } else {
                // A ret other than "200" shows the server's message after the fixed prefix and
                // leaves the typed text in place.
                Toast.makeText(activity, activity.getResources().getString(R.string.server_error_msg_missing_msg) + response.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_error_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
