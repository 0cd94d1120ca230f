/*
 * Posts a reply to a message from the comment box. The message's information type picks the
 * endpoint and the JSON key that carries the message id. The payload also holds the typed content,
 * the source id as replyId, and the operator's user id. CommentSendCallback handles the result.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.MessageListResponse2;
import com.syrorix.xilin.utils.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class ReplyPublishClickListener implements View.OnClickListener {
    final CommitMessageItemListener holder;
    final MessageListResponse2.InformationMessage item;

    ReplyPublishClickListener(CommitMessageItemListener holder, MessageListResponse2.InformationMessage item) {
        this.holder = holder;
        this.item = item;
    }

    public void onClick(View v) {
        // Defaults: key "messageId" on the shared-message endpoint. Any type not listed below
        // keeps both.
        String messageId = "messageId";
        String url = "/xilin/sharedMessage/reply/publish/";
        JSONObject paramJsonPublic = new JSONObject();
        switch (item.getInformationType()) {
            case 0:
            case 1:
            case 8:
            case 20:
                // Types 0, 1, 8 and 20 keep the shared-message endpoint and change only the key.
                messageId = "sharedMessageId";
                break;
            case 2:
                url = "/xilin/recommendation/contactInfo/reply/publish/";
                messageId = "contactInfoId";
                break;
            case 3:
                url = "/xilin/seekHelpMessage/reply/publish/";
                messageId = "seekHelpMessageId";
                break;
            case 4:
                // Types 4, 5, 6 and 15 change only the endpoint and keep the "messageId" key.
                url = "/xilin/notices/reply/publish/";
                break;
            case 5:
                url = "/xilin/minutes/reply/publish/";
                break;
            case 6:
                url = "/xilin/complaintsAndSuggestions/reply/publish/";
                break;
            case 15:
                url = "/xilin/property/repair/reply/publish/";
                break;
            default:
                break;
        }

        try {
            // For example, type 3 sends {"seekHelpMessageId": informationId, ...} to the seek-help
            // reply endpoint.
            paramJsonPublic.put(messageId, item.getInformationId());
            paramJsonPublic.put("content", holder.holder.activity.contentToCommit.getText().toString());
            paramJsonPublic.put("replyId", item.getSourceId());
            paramJsonPublic.put("toUserId", item.getOperator().getUserId());
        } catch (JSONException e) {
            // A failed put still lets the partly filled body be posted.
            e.printStackTrace();
        }
        Log.d("nfnf", "paramJsonCommit:" + paramJsonPublic);
        new ApiClient()
                .postJson(holder.holder.activity, url, paramJsonPublic, new CommentSendCallback(this));
    }
}
