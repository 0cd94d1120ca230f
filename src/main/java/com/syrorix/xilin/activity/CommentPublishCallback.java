/*
 * HTTP response handler for posting a comment or a reply on YeweihuiTousujianyiDetailActivity.
 * onStart disables the commit button and shows a progress dialog, and onFinish undoes both. On a
 * "200" ret, the new entry is built locally from the typed text, the id returned by the server and
 * the current User's profile. It is then put into the activity's listItems, so the list updates
 * without a reload. Finally the input is cleared and hidden, and the list scrolls to the new
 * entry.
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

class CommentPublishCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousujianyiDetailActivity activity;

    CommentPublishCallback(YeweihuiTousujianyiDetailActivity owner){
        super();
        activity = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.tipNoConnection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        // Re-enables the commit button that onStart() disabled.
        activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // Disabled before the request goes on, so further taps cannot submit again until onFinish()
        // re-enables it.
        activity.commitNow.setEnabled(false);
        activity.showProgress("正在发表评论");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "responseString:" + responseString);
        try {
            IdResponse idResponse = new IdResponse(responseString);
            if(!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.errorHead) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }else{//成功
                // commitMode 1 means a top-level comment, appended at the end of the list as a
                // type-1 LocationItem. Any other mode adds a type-2 ReplyItem at index
                // pendingState, addressed to replyTarget.
                if(activity.commitMode == 1) {
                    ForumData.KnowledgeData.Comment comment = new ForumData.KnowledgeData.Comment();
                    comment.setId(idResponse.getId());
                    comment.setContent(activity.contentToCommit.getText().toString());
                    // The time shown is the device clock when the response arrives, formatted to
                    // the minute, rather than a time sent by the server.
                    comment.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis()));
                    UserProfile profile = new UserProfile();
                    profile.setPhoneNumber(User.getInstance().getPhoneNumber());
                    profile.setAvatar(User.getInstance().getAvator());
                    profile.setId(User.getInstance().getId());
                    profile.setName(User.getInstance().getName());
                    comment.setUser(profile);
                    activity.listItems.add(new LocationItem(1, comment));
                }else{
                    ForumData.KnowledgeData.Comment.CommentReply commentReply = new ForumData.KnowledgeData.Comment.CommentReply();
                    commentReply.setId(idResponse.getId());
                    commentReply.setContent(activity.contentToCommit.getText().toString());
                    commentReply.setReplyTarget(activity.replyTarget);
                    UserProfile profile = new UserProfile();
                    profile.setPhoneNumber(User.getInstance().getPhoneNumber());
                    profile.setAvatar(User.getInstance().getAvator());
                    profile.setId(User.getInstance().getId());
                    profile.setName(User.getInstance().getName());
                    commentReply.setUser(profile);
                    // List.add(index, item) shifts the item at pendingState, and every item after
                    // it, one place down. pendingState must lie between 0 and listItems.size(), or
                    // this throws.
                    activity.listItems.add(activity.pendingState, new ReplyItem(2, commentReply));
                }
                // The text is cleared only after it has been copied into the new item. The input
                // container is then hidden and the soft keyboard toggled off.
                activity.contentToCommit.setText("");
                activity.commitContainer.setVisibility(View.GONE);
                activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                activity.detailAdapter.notifyDataSetChanged();
                if(activity.commitMode == 1){
                    // Scroll targets are offsets from listItems indexes: with 10 items after the
                    // append, this asks for position 11.
                    activity.detailLayoutManager.scrollToPosition(activity.listItems.size() + 1);
                }else{
                    // A reply inserted at pendingState 4 asks for position 6, two past its list
                    // index.
                    activity.detailLayoutManager.scrollToPosition(activity.pendingState + 2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.strangeError), Toast.LENGTH_SHORT).show();
        }
    }
}
