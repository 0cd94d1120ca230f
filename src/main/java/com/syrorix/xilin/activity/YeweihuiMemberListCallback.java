/*
 * Handles one of two member-list requests for the committee info screen. A type of 1 fills
 * currentCommittee, and any other type fills ownersCommittee. The two responses share the screen's
 * hasLoaded flag as a latch. The first response with ret "200" only sets its count label, sets the
 * flag and returns. The second resets the flag, shows the header and builds the adapter for the
 * selected tab from both beans. Except on the latch's early return, the list's refresh and
 * load-more states are ended each time.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiMemberListAdapter;
import com.syrorix.xilin.bean.CommitteeBean;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class YeweihuiMemberListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiInfomationActivity activity;
    /**
     * 1 chooses the committee list; any other value chooses the owners' representatives list.
     */
    final int type;
    /**
     * When 1, JSON parse errors are not shown to the user.
     */
    final int errorType;

    YeweihuiMemberListCallback(YeweihuiInfomationActivity yeweihuiInfomationActivity, int type, int errorType) {
        this.activity = yeweihuiInfomationActivity;
        this.type = type;
        this.errorType = errorType;
    }

    @Override // TextHttpResponseHandler
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        YeweihuiInfomationActivity yeweihuiInfomationActivity = this.activity;
        Toast.makeText(yeweihuiInfomationActivity, yeweihuiInfomationActivity.getResources().getString(R.string.http_failure), Toast.LENGTH_SHORT).show();
        // hasLoaded is left as it is here, so a failed request does not count toward the pair.
        this.activity.communityMembersList.refreshComplete();
        this.activity.communityMembersList.loadMoreComplete();
    }

    @Override // TextHttpResponseHandler
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        if (this.type == 1) {
            try {
                this.activity.currentCommittee = new CommitteeBean(response);
                if (!TextUtils.equals("200", this.activity.currentCommittee.getRet())) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.notification_send_error) + this.activity.currentCommittee.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The count shown is the size before any invite placeholder is added below.
                    this.activity.viceChairmanText.setText("业主委员会(" + this.activity.currentCommittee.getMembers().size() + ")");
                    if (this.activity.hasLoaded) {
                        this.activity.hasLoaded = false;
                        this.activity.headerView.setVisibility(View.VISIBLE);
                        // selectedTab 1 shows the committee list; any other value shows the owners
                        // list.
                        if (this.activity.selectedTab == 1) {
                            // When the list is empty and the user holds one of the four managing
                            // roles, a placeholder item is added to the bean's own list. For
                            // example, an admin with no committee members sees one item "邀请业委会" of
                            // type 1, which the adapter shows as an invite entry.
                            if (this.activity.currentCommittee.getMembers().size() == 0 && (AppUtils.isAdmin() || AppUtils.isCommitteeLeader() || AppUtils.isCommitteeMember() || AppUtils.isPropertyManager())) {
                                CommitteeBean.MemberItem memberItem = new CommitteeBean.MemberItem(null);
                                memberItem.setType(1);
                                memberItem.setName("邀请业委会");
                                this.activity.currentCommittee.getMembers().add(memberItem);
                            }
                            // The two branches and the owners path below each pass a different
                            // pair of listener classes, so a change to click handling must be made
                            // in every place.
                            this.activity.communityMembersList.setAdapter(this.activity.memberAdapter = new YeweihuiMemberListAdapter(this.activity.currentCommittee.getMembers(), new OtherPersonItemClickListener(this), new YeweihuiInfomationItemClickListener(this)));
                        } else {
                            if (this.activity.ownersCommittee.getMembers().size() == 0 && (AppUtils.isAdmin() || AppUtils.isCommitteeLeader() || AppUtils.isCommitteeMember() || AppUtils.isPropertyManager())) {
                                CommitteeBean.MemberItem memberItem2 = new CommitteeBean.MemberItem(null);
                                memberItem2.setType(2);
                                memberItem2.setName("邀请业主代表");
                                this.activity.ownersCommittee.getMembers().add(memberItem2);
                            }
                            this.activity.communityMembersList.setAdapter(this.activity.memberAdapter = new YeweihuiMemberListAdapter(this.activity.ownersCommittee.getMembers(), new OtherPersonItemClickListener2(this), new InfomationItemClickListener(this)));
                        }
                    } else {
                        // The other list has not arrived yet; it builds the adapter when it does.
                        this.activity.hasLoaded = true;
                        // This return skips refreshComplete and loadMoreComplete, so the list
                        // stays in its refreshing state until the other response arrives.
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (this.errorType != 1) {
                    YeweihuiInfomationActivity yeweihuiInfomationActivity2 = this.activity;
                    Toast.makeText(yeweihuiInfomationActivity2, yeweihuiInfomationActivity2.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            }
            // Reached after the adapter is built, after a rejected ret, or after a parse error.
            this.activity.communityMembersList.refreshComplete();
            this.activity.communityMembersList.loadMoreComplete();
            return;
        }
        try {
            this.activity.ownersCommittee = new CommitteeBean(response);
            if (!TextUtils.equals("200", this.activity.ownersCommittee.getRet())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.notification_send_error) + this.activity.ownersCommittee.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                this.activity.titleText.setText("业主代表(" + this.activity.ownersCommittee.getMembers().size() + ")");
                // Same latch as the committee path. Reaching the lines below means a committee
                // response with ret "200" has already set currentCommittee.
                if (!this.activity.hasLoaded) {
                    this.activity.hasLoaded = true;
                    // Like the committee path, this early return leaves the list refreshing until
                    // the pair is complete.
                    return;
                }
                this.activity.hasLoaded = false;
                this.activity.headerView.setVisibility(View.VISIBLE);
                if (this.activity.selectedTab == 1) {
                    // currentCommittee was set by the earlier type-1 response, because the latch
                    // flips only on ret "200".
                    if (this.activity.currentCommittee.getMembers().size() == 0 && (AppUtils.isAdmin() || AppUtils.isCommitteeLeader() || AppUtils.isCommitteeMember() || AppUtils.isPropertyManager())) {
                        CommitteeBean.MemberItem memberItem3 = new CommitteeBean.MemberItem(null);
                        memberItem3.setType(1);
                        memberItem3.setName("邀请业委会");
                        this.activity.currentCommittee.getMembers().add(memberItem3);
                    }
                    this.activity.communityMembersList.setAdapter(this.activity.memberAdapter = new YeweihuiMemberListAdapter(this.activity.currentCommittee.getMembers(), new OtherPersonItemClickListener(this), new YeweihuiInfomationItemClickListener2(this)));
                } else {
                    if (this.activity.ownersCommittee.getMembers().size() == 0 && (AppUtils.isAdmin() || AppUtils.isCommitteeLeader() || AppUtils.isCommitteeMember() || AppUtils.isPropertyManager())) {
                        CommitteeBean.MemberItem memberItem4 = new CommitteeBean.MemberItem(null);
                        memberItem4.setType(2);
                        memberItem4.setName("邀请业主代表");
                        this.activity.ownersCommittee.getMembers().add(memberItem4);
                    }
                    // This path's listener classes differ from both of those in the
                    // committee-response path.
                    this.activity.communityMembersList.setAdapter(this.activity.memberAdapter = new YeweihuiMemberListAdapter(this.activity.ownersCommittee.getMembers(), new OtherPersonItemClickListener4(this), new YeweihuiInfomationItemClickListener3(this)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.errorType != 1) {
                YeweihuiInfomationActivity yeweihuiInfomationActivity5 = this.activity;
                Toast.makeText(yeweihuiInfomationActivity5, yeweihuiInfomationActivity5.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        }
        this.activity.communityMembersList.refreshComplete();
        this.activity.communityMembersList.loadMoreComplete();
    }
}
