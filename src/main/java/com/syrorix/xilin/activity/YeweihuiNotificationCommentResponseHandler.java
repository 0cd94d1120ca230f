/*
 * Handles the reply to posting a comment or reply on a committee notification detail screen. While
 * the request runs, the submit button is disabled and a progress dialog is shown, and onFinish
 * undoes both. On ret "200" the text just sent is added locally without reloading. replyMode 1
 * appends a top-level Comment to the end of replies, and any other mode inserts a CommentReply to
 * replyUser at index unusedCounter. The input is then cleared and hidden, the soft keyboard
 * toggled and the adapter told to redraw.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ForumData.KnowledgeData.Comment;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;

import java.text.SimpleDateFormat;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import android.view.View;

class YeweihuiNotificationCommentResponseHandler extends TextHttpResponseHandler {
    final YeweihuiNotificationDetailActivity activity;

    YeweihuiNotificationCommentResponseHandler(YeweihuiNotificationDetailActivity yeweihuinotificationdetailactivity) {
        activity = yeweihuinotificationdetailactivity;

    }

    @Override
    public void onFailure(int i, Header[] ahttpheader, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.xutlis_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        // The button is re-enabled here rather than in onSuccess, so a post that failed can be
        // sent again.
        activity.commitNow.setEnabled(true);
    }

    @Override
    public void onStart() {
        // Disabled while the request runs so one comment is not sent twice. It is re-enabled in
        // onFinish().
        activity.commitNow.setEnabled(false);
        activity.showProgress("正在发表留言");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] ahttpheader, String s) {
        
        try {
        	IdResponse idresponse = new IdResponse(s);
            if (!TextUtils.equals("200",idresponse.getRet())) {
            	// The literal 0 is the value of Toast.LENGTH_SHORT.
            	Toast.makeText(activity, (new StringBuilder()).append(activity.getResources().getString(R.string.server_failure)).append(idresponse.getMsg()).toString(), 0).show();
            } else {
            	if(activity.replyMode == 1){
            		Comment comment = new Comment();
            		comment.setContent(activity.contentToCommit.getText().toString());
            		// The time comes from the device clock in the default time zone on a 24-hour
            		// hour, so 2:05 p.m. shows as 14:05.
            		comment.setTime((new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(Long.valueOf(System.currentTimeMillis())));
            		// The author profile is filled from the User singleton so the new item can be
            		// shown without another request.
            		UserProfile u = new UserProfile();
            		u.setPhoneNumber(User.getInstance().getPhoneNumber());
            		u.setAvatar(User.getInstance().getAvator());
            		u.setId(User.getInstance().getId());
            		u.setName(User.getInstance().getName());
            		comment.setUser(u);
            		// LocationItem is created with 1 here, while the reply branch below uses
            		// ReplyItem with 2.
            		activity.replies.add(new LocationItem(1, comment));
            	}else{
            		
            		Comment.CommentReply cr = new Comment.CommentReply();
            		cr.setContent(activity.contentToCommit.getText().toString());
            		cr.setReplyTo(activity.replyUser);
            		UserProfile u = new UserProfile();
            		u.setPhoneNumber(User.getInstance().getPhoneNumber());
            		u.setAvatar(User.getInstance().getAvator());
            		u.setId(User.getInstance().getId());
            		u.setName(User.getInstance().getName());
            		cr.setUser(u);
            		// The reply goes in at position unusedCounter rather than at the end; add with
            		// an index moves later items back one, so with unusedCounter 3 the reply
            		// becomes the fourth entry.
            		activity.replies.add(activity.unusedCounter, new ReplyItem(2, cr));
            	}
            	// The text is cleared only after both branches have read it, so the added item
            	// keeps the submitted content.
            	activity.contentToCommit.setText("");
            	activity.commitContainer.setVisibility(View.GONE);
            	// Flags 0 and 2 (HIDE_NOT_ALWAYS) toggle the keyboard's state rather than forcing
            	// it closed.
            	activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, 2);
            	// The whole list is refreshed because the new item may land at the end or at
            	// unusedCounter.
            	activity.adapter.notifyDataSetChanged();
            }
        }
        catch (JSONException jsonexception)
        {
        	jsonexception.printStackTrace();
        	Toast.makeText(activity, activity.getResources().getString(R.string.bad_request), Toast.LENGTH_SHORT).show();
        }
    }
}
