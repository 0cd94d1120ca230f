/*
 * Shows the property-service screen as an XRecyclerView with load-more off and a header holding
 * name, phone and address text views. onCreate binds the views, attaches the header and a refresh
 * listener, then triggers a refresh. loadMemberInfo sends a request to
 * /xilin/property/info/detail/ with empty parameters and passes the response to
 * WuyeMemberResponseHandler with this activity.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.adapter.WuyeMemberListAdapter;
import com.syrorix.xilin.bean.PropertyResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.loopj.android.http.RequestParams;

public class WuyeMemberListActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView wuyeMemberList;
    TextView nameText;
    TextView phoneText;
    TextView addressText;
    View headerView;
    PropertyResponse propertyInfo;

    public void loadMemberInfo(){
        // No parameters are added, so the request carries only what ApiClient itself supplies.
        RequestParams params = new RequestParams();
        ApiClient httpClient = new ApiClient();
        httpClient.requestWithParams(this, ServerConfig.apiBase + "/xilin/property/info/detail/", params, new WuyeMemberResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuye_member);
        ButterKnife.bind(this);
        title.setLeftImage(R.mipmap.icon_title_return);
        title.setCenterText("物业服务");
        title.setOnClickLeftListener(new WuyeMemberFinishListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        wuyeMemberList.setLayoutManager(layoutManager);
        wuyeMemberList.setLoadingMoreEnabled(false);
        // Passing wuyeMemberList as the parent with attachToRoot false gives the header the list's
        // layout parameters without attaching it; addHeaderView attaches it below.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_wuye_member_list_header, wuyeMemberList, false);
        nameText = (TextView) headerView.findViewById(R.id.wuye_name);
        phoneText = (TextView) headerView.findViewById(R.id.phone_icon_img_phone_text_3);
        addressText = (TextView) headerView.findViewById(R.id.off_01_found_time_text);
        // The listener is set before refresh is called, so the refresh started at the end of
        // onCreate reaches it.
        wuyeMemberList.setLoadingListener(new WuyeMemberRefreshListener(this));
        wuyeMemberList.addHeaderView(headerView);
        // A placeholder adapter built from two nulls gives the list an adapter before any data is
        // set.
        wuyeMemberList.setAdapter(new WuyeMemberListAdapter(null, null));
        wuyeMemberList.refresh();
    }
}
