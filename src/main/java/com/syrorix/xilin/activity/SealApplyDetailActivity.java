/*
 * Shows one seal-use application and its vote. onCreate loads the detail for the intent's id and
 * wires the agree, refuse and confirm views to their listeners. refreshStatusViews takes the last
 * reply in applyDetail as voteResponse, and refreshVoteStats switches the screen between voting
 * controls and result bars. The result bars are drawn with layout weights over the total vote
 * count.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.VoteResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.ApiHttpClient;
import com.syrorix.xilin.util.AppUtils;

import com.loopj.android.http.RequestParams;
import com.syrorix.xilin.R;

public class SealApplyDetailActivity extends AuthBaseActivity {
    CustTitle title;
    TextView typeTips;
    TextView sealType;
    TextView channelTips;
    TextView sealChannel;
    TextView decidePerson;
    TextView time;
    TextView content;
    NFNineGridView imgGrid;
    TextView votePersonNum;
    RelativeLayout agreeContainer;
    RelativeLayout refuseContainer;
    LinearLayout optionsContainer;
    Button confirm;
    ImageView agree;
    ImageView refuse;
    TextView voteOptionName;
    RelativeLayout agreePercentContainer;
    RelativeLayout refusePercentContainer;
    View agreePercentIndecator;
    LinearLayout agreeVoteTotalPercent;
    TextView agreeVoteNum;
    TextView refuseOptionName;
    View refusePercentIndecator;
    LinearLayout refuseVoteTotalPercent;
    TextView refuseVoteNum;


    /**
     * The reply that refreshVoteStats reads; refreshStatusViews sets it from applyDetail.
     */
    VoteResponse voteResponse;
    int decision = 0;
    /**
     * The total vote count, last used as the weightSum of both result rows.
     */
    int totalWeight = 0;
    /** The last detail reply; the vote bars are drawn from it. */
    VoteResponse applyDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seal_apply_detail);
        ButterKnife.bind(this);
        title.setCenterText("申请详情");
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new SealApplyDetailBackListener(this));
        loadDetail();

        agreeContainer.setOnClickListener(new SealAgreeClickListener(this));
        refuseContainer.setOnClickListener(new SealRefuseClickListener(this));
        confirm.setOnClickListener(new SealApplyHolder(this));

    }

    /**
     * Builds the detail URL by putting the intent's id into the path, e.g. id 15 gives
     * .../sealManage/15/detail/, and a missing id gives 0. The request carries no params, and
     * SealApplyDetailResponseHandler receives the reply.
     */
    public void loadDetail() {
        RequestParams params = new RequestParams();
        String url = ServerConfig.apiBase + "/xilin/ownersCommittee/sealManage/{id}/detail/";
        url = url.replace("{id}", getIntent().getIntExtra("id", 0) + "");
        ApiHttpClient client = new ApiHttpClient();

        client.request(this, url, params, new SealApplyDetailResponseHandler(this));

    }

    void refreshStatusViews() {
        voteResponse = applyDetail;
        refreshVoteStats();
    }

    public void refreshVoteStats() {
        // voteResponse and its vote must be set before this runs. The participant count is always
        // written but hidden for vote type 1.
        votePersonNum.setText(voteResponse.getVote().getJoinCount() + "人参与");
        if (voteResponse.getVote().getVoteType() == 1) {
            votePersonNum.setVisibility(View.GONE);
        } else {
            votePersonNum.setVisibility(View.VISIBLE);
        }
        // Result bars replace the voting controls when the user has voted, the status is not 1, or
        // the user may not vote: type 2 allows anyone, type 1 only committee members, and any
        // other type nobody. E.g. type 1, status 1, not voted and not a member gives results; the
        // same case for a member shows agree, refuse and confirm.
        if (voteResponse.getVote().isVoted() || voteResponse.getVote().getStatus() != 1 || (voteResponse.getVote().getVoteType() != 2 && (voteResponse.getVote().getVoteType() != 1 || !AppUtils.isCommitteeMember()))) {
            agreeContainer.setVisibility(View.GONE);
            refuseContainer.setVisibility(View.GONE);
            agreePercentContainer.setVisibility(View.VISIBLE);
            refusePercentContainer.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.GONE);
            totalWeight = voteResponse.getVote().getTotalCount();

            // Each row's weightSum is the total and its indicator's weight is that option's count,
            // so with a total of 10 and 3 agrees the agree bar fills 3/10 of its row.
            agreeVoteTotalPercent.setWeightSum(totalWeight);
            refuseVoteTotalPercent.setWeightSum(totalWeight);
            agreeVoteNum.setText(voteResponse.getVote().getAgreeCount() + "");
            refuseVoteNum.setText(voteResponse.getVote().getRefuseCount() + "");
            // The cast needs each indicator to sit directly inside a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) agreePercentIndecator.getLayoutParams();
            layoutParams.weight = voteResponse.getVote().getAgreeCount();
            agreePercentIndecator.setLayoutParams(layoutParams);


            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) refusePercentIndecator.getLayoutParams();
            layoutParams1.weight = voteResponse.getVote().getRefuseCount();
            refusePercentIndecator.setLayoutParams(layoutParams1);
        } else {

            agreeContainer.setVisibility(View.VISIBLE);
            refuseContainer.setVisibility(View.VISIBLE);
            agreePercentContainer.setVisibility(View.GONE);
            refusePercentContainer.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
        }
    }


}
