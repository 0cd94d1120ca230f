/*
 * Handles the reply to a vote submission, reaching the activity through owner.page.activity, with
 * a progress dialog shown from onStart to onFinish. On a "200" ret, it sends a local
 * PUBLISHED_TOUPIAO broadcast, shows the results, disables the hint with a voted label and writes
 * the participant total. For votes that are not anonymous, it also fills up to five voter avatars
 * in the stars array and shows a sixth view when at least five voters are listed.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.VoteDetail;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class VoteResponseHandler extends TextHttpResponseHandler {
    final VoteSubmitClickListener owner;

    VoteResponseHandler(VoteSubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.page.activity.hideProgressDialog();
        super.onFinish();
    }

    @Override
    public void onStart() {
        owner.page.activity.showProgressDialog("正在提交投票...");
        super.onStart();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The raw HTTP status code is appended to the error text; a 500 reply shows that text
        // followed by 500.
        Toast.makeText(owner.page.activity, owner.page.activity.getResources().getString(R.string.server_error_tips)+ statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // voteDetail is replaced before ret is checked, so it holds the latest reply even when
            // that reply is an error.
            owner.page.activity.voteDetail = new VoteDetail(responseString);
            if (!TextUtils.equals("200", owner.page.activity.voteDetail.getRet())) {
                Toast.makeText(owner.page.activity, owner.page.activity.voteDetail.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.PUBLISHED_TOUPIAO");
                LocalBroadcastManager.getInstance(owner.page.activity).sendBroadcast(intent);
                owner.page.activity.showVoteResults(owner.page.activity.voteDetail);
                owner.page.activity.voteInfoLayout.setVisibility(View.VISIBLE);
                owner.page.activity.hintText.setEnabled(true);
                // This call overrides the setEnabled(true) just above, so the hint ends up
                // disabled.
                owner.page.activity.hintText.setEnabled(false);
                owner.page.activity.hintText.setText("已投票");
                owner.page.activity.totalText.setText(owner.page.activity.voteDetail.getVote().getVoteCount() + "人参与投票");
                // Anonymous votes skip the voter row entirely, leaving the star views as they
                // were.
                if (!owner.page.activity.voteDetail.getVote().isAnonymous()) {
                    // The count comes from getVoteCount, not from the voters list size, so it can
                    // exceed the five avatars shown.
                    owner.page.activity.voteCountText.setText("投票人(" + owner.page.activity.voteDetail.getVote().getVoteCount() + ")");
                    // n is the voter list size capped at 5; for example, 3 voters give n = 3 and 8
                    // voters give n = 5.
                    int n = owner.page.activity.voteDetail.getVote().getVoters().size() <= 5 ? owner.page.activity.voteDetail.getVote().getVoters().size() : 5;
                    int i;
                    for (i = 0; i < n; i++) {
                        owner.page.activity.stars[i].setVisibility(View.VISIBLE);
                        ImageLoader2.loadRoundedUrl(owner.page.activity, owner.page.activity.voteDetail.getVote().getVoters().get(i).getAvatar(), owner.page.activity.stars[i]);
                    }
                    // With fewer than five voters, slots i through 5 are hidden; for example, 3
                    // voters hide stars[3], stars[4] and stars[5]. Both branches touch index 5, so
                    // stars needs at least six entries.
                    if (i < 5) {
                        for (int j = i; j < 6; j++) {
                            owner.page.activity.stars[j].setVisibility(View.GONE);
                        }
                    } else {
                        // Five or more voters leave stars[0] to stars[4] showing avatars and also
                        // make stars[5] visible.
                        owner.page.activity.stars[5].setVisibility(View.VISIBLE);
                    }
                }
                Toast.makeText(owner.page.activity, "投票成功！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.page.activity, owner.page.activity.getResources().getString(R.string.server_data_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
