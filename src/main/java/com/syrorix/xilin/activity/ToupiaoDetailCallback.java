/*
 * Renders a vote's detail reply on the vote detail activity. The reply is parsed into a VoteDetail
 * stored on the activity, and a non-200 ret either hides the content or shows the server message.
 * On success, the right menu listener is picked by who is viewing. The vote area switches between
 * options and results by status and by whether the user has voted. The header, labels and up to
 * six voter avatar slots are then filled in.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.VoteDetail;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ToupiaoDetailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ToupiaoDetailActivity activity;

    ToupiaoDetailCallback(ToupiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        activity.detailContent.refreshComplete();
        Toast.makeText(activity,activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf",responseString);
        // The refresh is completed before parsing, so it ends even when the reply is unreadable or
        // not 200.
        activity.detailContent.refreshComplete();
        try {
            activity.voteDetail=new VoteDetail(responseString);
            if (!TextUtils.equals("200", activity.voteDetail.getRet())) {
                // Ret 121014 hides the whole content without a toast.
                if(TextUtils.equals("121014",activity.voteDetail.getRet())){
                    activity.detailContent.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.voteDetail.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The checks run creator first, then admin, then anyone else. Each case sets the same
            // right image but a different menu listener, so an admin who created the vote gets the
            // creator's listener.
            if(User.getInstance().getId()==activity.voteDetail.getData().getCreator().getId()){
                activity.title.setRightImage(2131231822);
                activity.title.setOnClickRightListener(new ToupiaoReportMenuClickListener(this));
            }else if(AppUtils.isAdmin()){
                activity.title.setRightImage(2131231822);
                activity.title.setOnClickRightListener(new HouseholdMenuClickListener(this));
            }else{
                activity.title.setRightImage(2131231822);
                activity.title.setOnClickRightListener(new ToupiaoMenuClickListener(this));
            }
            activity.headerView.setVisibility(View.VISIBLE);
            // Only non-anonymous votes let the result area open the voter list.
            if(!activity.voteDetail.getData().isAnonymous()){
                activity.resultContainer.setOnClickListener(new VotedUsersClickListener(this));
            }

            int status=activity.voteDetail.getData().getStatus();
            // Status 1 shows options to a user who has not voted and results to one who has, and
            // the submit listener is attached only when canVote is true. Status 2 shows results.
            // Any other status leaves the vote area untouched.
            if(status==1){
                if(activity.voteDetail.getData().isVoted()){
                    activity.showVoteResults(activity.voteDetail);
                    activity.voteInfoLayout.setVisibility(View.VISIBLE);
                    activity.hintText.setEnabled(false);
                    activity.hintText.setText("已投票");
                }else{
                    activity.showVoteOptions(activity.voteDetail);
                    activity.voteInfoLayout.setVisibility(View.VISIBLE);
                    if(activity.voteDetail.getData().canVote()){
                        activity.hintText.setEnabled(true);
                        activity.hintText.setText("立即投票");
                        activity.hintText.setOnClickListener(new VoteSubmitClickListener(this));
                    }else{
                        activity.hintText.setEnabled(false);
                        activity.hintText.setText("无投票权限");
                    }
                }
            }else if(status==2){
                activity.showVoteResults(activity.voteDetail);
                activity.voteInfoLayout.setVisibility(View.VISIBLE);
                activity.hintText.setEnabled(false);
                if(activity.voteDetail.getData().isVoted()){
                    activity.hintText.setText("已投票");
                }else{
                    activity.hintText.setText("投票已结束");
                }
            }
            ImageLoader2.loadRoundedUrl(activity,activity.voteDetail.getData().getCreator().getAvatar(),activity.headerImage);
            activity.headerImage.setOnClickListener(new OtherPersonIndexOpenListener(this));
            // An empty address makes the creator line show the name alone.
            if(TextUtils.isEmpty(activity.voteDetail.getData().getCreator().getAddress())){
                activity.startTimeText.setText(activity.voteDetail.getData().getCreator().getName());
            }else{
                activity.startTimeText.setText(activity.voteDetail.getData().getCreator().getAddress() + " " + activity.voteDetail.getData().getCreator().getName() );
            }

            // These views receive content other than their names suggest: endTimeText gets the
            // title, titleText the status, statusText the publish time and countText the
            // description.
            activity.endTimeText.setText(activity.voteDetail.getData().getTitle());
            // Any status other than 1, including values besides 2, is labelled as ended.
            activity.titleText.setText(activity.voteDetail.getData().getStatus() == 1 ? "进行中" : "已结束");
            activity.statusText.setText(activity.voteDetail.getData().getPublishTime());
            activity.countText.setText(activity.voteDetail.getData().getDescription());
            // Vote type 1 is labelled single choice and every other value multiple choice, with
            // the anonymous suffix appended when set.
            activity.creatorText.setText((activity.voteDetail.getData().getVoteType() == 1 ? "单选投票":"多选投票")+(activity.voteDetail.getData().isAnonymous()?"(匿名)":""));
            activity.totalText.setText(activity.voteDetail.getData().getVoterCount()+"人参与投票");

            activity.emptyText.setText("截止时间："+activity.voteDetail.getData().getDeadline());
            // For anonymous votes the count view is hidden, though its text is still set below.
            if(activity.voteDetail.getData().isAnonymous()){
                activity.voteCountText.setVisibility(View.GONE);
            }
            activity.voteCountText.setText(activity.voteDetail.getData().getVoterCount()+"人投票");
            // Example: with 3 voters, slots 0 to 2 show avatars and slots 3 to 5 are hidden; with
            // 8 voters, slots 0 to 4 show avatars and slot 5 is made visible.
            int size = activity.voteDetail.getData().getVoters().size();
            int i=0;
            // at most five voter avatars, the sixth slot marks that there are more
            int limit = size <= 5 ? size : 5;
            for (;i<limit;i++) {
                activity.stars[i].setVisibility(View.VISIBLE);
                ImageLoader2.loadRoundedUrl(activity, activity.voteDetail.getData().getVoters().get(i).getAvatar(), activity.stars[i]);
            }
            // The loop leaves i at the number of avatars shown, so below five the remaining slots
            // up to index 5 are hidden; exactly five voters also shows slot 5.
            if(i<5){
                for(;i<6;i++){
                    activity.stars[i].setVisibility(View.GONE);
                }
            }else{
                activity.stars[5].setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
