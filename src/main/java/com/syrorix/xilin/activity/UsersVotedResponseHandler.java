/*
 * Fills neighberList of UsersVotedListActivity with the users from a vote-detail reply. The body
 * is parsed into the activity's voteDetail. On ret "200" an AdminListAdapter over its vote users
 * is installed, with taps going to a VotedUserClickListener holding this handler. Other rets,
 * failures and parse errors show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.VoteUsersResponse;

import org.json.JSONException;

class UsersVotedResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    UsersVotedResponseHandler(UsersVotedListActivity activity) {
        super();
        this.activity = activity;
    }

    final UsersVotedListActivity activity;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls neighberList.refreshComplete() ahead of the base class's onFinish().
     */
    @Override
    public void onFinish() {
        // This sits in onFinish so the pull-to-refresh indicator stops after success, failure or a
        // parse error alike.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            // voteDetail is replaced before ret is checked. After a non-200 reply it holds that
            // reply while the list keeps its old adapter.
            activity.voteDetail = new VoteUsersResponse(content);
            if(TextUtils.equals("200", activity.voteDetail.getRet())) {
                activity.neighberList.setAdapter(new AdminListAdapter(activity.voteDetail.getVoteUsers(), new VotedUserClickListener(this)));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.publish_fail) + activity.voteDetail.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
