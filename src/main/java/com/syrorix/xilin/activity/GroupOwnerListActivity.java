/*
 * Shows the administrator list in a pull-to-refresh list with load-more turned off. onCreate must
 * call setContentView before ButterKnife.bind, because binding fills title and neighberList from
 * the inflated layout. It then sets the close icon, title text and listeners, installs an empty
 * adapter and calls refresh(). loadAdminList sends an empty-parameter request to the admin list
 * path and passes the reply to GroupListHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.GroupListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

public class GroupOwnerListActivity extends AuthBaseActivity {

    /**
     * Holds the parsed administrator list; it is null until a load has completed.
     */
    GroupListBean adminList;
    /** The adapter of the last loaded list (GroupListHandler sets it). */
    AdminListAdapter adapter;
    CustTitle title;
    XRecyclerView neighberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_owner_list);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.ic_close_white_24dp);
        title.setCenterText("管理员");
        title.setOnClickLeftListener(new GroupOwnerFinishListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(manager);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new GroupOwnerRefreshListener(this));

        // An adapter built with two nulls is installed before any data arrives.
        neighberList.setAdapter(new AdminListAdapter(null, null));
        // refresh() starts the pull-to-refresh cycle, which the loading listener set above
        // handles.
        neighberList.refresh();
    }

    public void loadAdminList() {
        RequestParams params = new RequestParams();
        ApiClient client = new ApiClient();
        // The full URL is ServerConfig.apiBase joined with the path; no request parameters are
        // added.
        client.request(this, ServerConfig.apiBase + "/xilin/user/admin/list/", params, new GroupListHandler(this));
    }
}
