/*
 * Screen listing everyone who voted. onCreate sets up the title and an XRecyclerView with
 * pull-to-refresh but no load-more, installs an AdminListAdapter built with null arguments, and
 * calls refresh(). loadVoters chooses the endpoint from the intent's type extra and passes the
 * reply to UsersVotedResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.VoteUsersResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UsersVotedListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    VoteUsersResponse voteDetail;
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.setContentView(R.layout.vote_user_list);
        ButterKnife.bind(this);
        this.title.setLeftImage(R.mipmap.nav_back);
        this.title.setCenterText("所有投票人");
        this.title.setOnClickLeftListener(new UsersVotedBackListener(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        this.neighberList.setLayoutManager(mLayoutManager);
        this.neighberList.setLoadingMoreEnabled(false);
        this.neighberList.setPullRefreshEnabled(true);
        this.neighberList.setLoadingListener(new UsersVotedListRefreshListener(this));
        neighberList.setAdapter(new AdminListAdapter(null, null));
        this.neighberList.refresh();
    }

    public void loadVoters() {
        com.loopj.android.http.RequestParams localRequestParams = new com.loopj.android.http.RequestParams();
        String str = "";
        // Type 1 lists the voters of a whole vote and type 2 the voters of one option, both using
        // the id extra (0 if missing). Any other type leaves the URL as the empty string.
        if(getIntent().getIntExtra("type",0) == 1){
            str = ServerConfig.apiBase + "/xilin/vote/{id}/voteUser/list/".replace("{id}", "" + getIntent().getIntExtra("id", 0));
        }else if(getIntent().getIntExtra("type",0) == 2){
            str = ServerConfig.apiBase + "/xilin/vote/option/{id}/voteUser/list/".replace("{id}", "" + getIntent().getIntExtra("id", 0));
        }
        new ApiClient().get(this, str, localRequestParams, new UsersVotedResponseHandler(this));
    }
}
